/*
 * Opens files from the application's assets by name. An IOException becomes a ControlledException
 * carrying the default core error, with the IOException kept as its cause.
 */
package device2;

import android.content.Context;

import app.errors2.ControlledException;
import app.errors2.CoreError;

import java.io.IOException;
import java.io.InputStream;

public final class AssetLoader implements StreamSource {
    private Context context;

    private AssetLoader(Context context) {
        this.context = context;
    }

    public static AssetLoader create(Context context) {
        return new AssetLoader(context);
    }

    @Override
    public InputStream openStream(String fileName) throws ControlledException {
        try {
            // The caller receives the open AssetManager stream and is responsible for closing it.
            return context.getAssets().open(fileName);
        } catch (IOException ioe) {
            throw ControlledException.builder(CoreError.defaultError())
            .setMessage("Failed to load resource.")
            .setCause(ioe).build();
        }
    }
}
