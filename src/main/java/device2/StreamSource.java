package device2;

import app.errors2.ControlledException;

import java.io.InputStream;

/**
 * A component that can open an input stream from a location, identified by a text.
 */
public interface StreamSource {

    /**
     * Open the input stream from a location that is identified by the given {@code locator}.
     *
     * @param locator the location (resource).
     * @return the open input stream.
     * @throws ControlledException in case the stream cannot be opened.
     */
    InputStream openStream(String locator) throws ControlledException;
}
