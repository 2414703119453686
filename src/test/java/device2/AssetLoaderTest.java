/*
 * Checks that AssetLoader.openStream on a missing asset throws a ControlledException whose cause
 * is an IOException.
 */
package device2;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.errors2.ControlledException;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetLoaderTest {

    @Test
    public void missingAssetBecomesControlledExceptionWithCause() {
        AssetLoader loader = AssetLoader.create(RuntimeEnvironment.getApplication());

        // The failure must come from openStream itself, because the name is absent from the app's
        // assets.
        ControlledException e = assertThrows(ControlledException.class, () -> loader.openStream("no-such-asset.txt"));
        // The I/O failure is kept as the cause rather than dropped.
        assertTrue(e.getCause() instanceof IOException);
    }
}
