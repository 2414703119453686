/*
 * Reads res/raw resources as UTF-8 text. A name is resolved to an id through getIdentifier with
 * type "raw" in the application's own package. An id of 0 means there is no such resource and
 * becomes a ControlledException; an IOException while reading also becomes a ControlledException.
 */
package device2;

import android.content.Context;

import app.errors2.ControlledException;
import app.errors2.CoreError;

import com.google.common.base.Charsets;
import com.google.common.io.CharStreams;
import com.google.common.io.Closeables;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class RawResourceLoader implements TextResourceLoader {
    private Context context;

    private RawResourceLoader(Context context) {
        this.context = context;
    }

    public static TextResourceLoader create(Context context) {
        return new RawResourceLoader(context);
    }

    /**
     * getIdentifier returns 0 when nothing matches, and 0 is never a valid resource id.
     */
    private int getRawResourceId(String name) throws ControlledException {
        final int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());

        if (id == 0) {
            throw ControlledException.builder(CoreError.defaultError()).setFormattedMessage("Raw resource {} does not exist.", name).build();
        }

        return id;
    }

    @Override
    public String readText(String resourceName) throws ControlledException {
        // The id is resolved before the try block, so a missing resource throws before any stream
        // is opened and the finally block never runs.
        final InputStream stream = context.getResources().openRawResource(getRawResourceId(resourceName));

        try {
            return CharStreams.toString(new InputStreamReader(stream, Charsets.UTF_8));
        } catch (IOException ioe) {
            throw ControlledException.builder(CoreError.defaultError())
            .setFormattedMessage("Raw resource {} cannot be loaded.", resourceName).build();
        } finally {
            // closeQuietly swallows errors on close, so the caller sees the text read or the
            // ControlledException from the catch block.
            Closeables.closeQuietly(stream);
        }
    }
}
