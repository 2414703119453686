/*
 * Checks installImageLoaderDefault against Coil's process-wide loader. When no loader is passed,
 * the installed one has disk caching enabled in a directory named image_cache. When a loader is
 * passed, Coil hands back that same object.
 */
package app.marker2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import coil.Coil;
import coil.ImageLoader;
import coil.request.CachePolicy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderKtTest {

    @After
    public void tearDown() {
        // Coil keeps its loader in a singleton. Resetting it stops one test's install from showing
        // up in the next.
        Coil.reset();
    }

    @Test
    public void defaultLoaderCachesOnDiskUnderImageCache() {
        Application application = RuntimeEnvironment.getApplication();
        // The loader argument is null here, so the function builds its own.
        ImageLoaderKt.installImageLoaderDefault(Coil.INSTANCE, application, null, 2, null);
        ImageLoader loader = Coil.imageLoader(application);
        assertEquals(CachePolicy.ENABLED, loader.getDefaults().getDiskCachePolicy());
        // Only the final name of the cache directory is checked, not its full path.
        assertTrue(loader.getDiskCache().getDirectory().toString().endsWith("image_cache"));
    }

    @Test
    public void givenLoaderIsInstalledAsItIs() {
        Application application = RuntimeEnvironment.getApplication();
        ImageLoader given = new ImageLoader.Builder(application).build();
        ImageLoaderKt.installImageLoaderDefault(Coil.INSTANCE, application, given, 0, null);
        // assertSame shows the given loader is installed as-is, not rebuilt.
        assertSame(given, Coil.imageLoader(application));
    }
}
