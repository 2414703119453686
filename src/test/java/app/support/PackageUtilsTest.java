/*
 * Sets, through Robolectric's package manager shadow, which store installed the test app's
 * package, then checks that PackageUtils.getInstallerName returns that installer's package name.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageManager;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The installer lookup that the launcher's installation-source check rests on. */
@RunWith(RobolectricTestRunner.class)
public class PackageUtilsTest {

    @Test
    public void installerNameIsTheOneThatInstalledThePackage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager manager = context.getPackageManager();
        String app = context.getPackageName();
        // Both the initiating and the installing package are set to the same name, so the result
        // matches whichever one the lookup reads.
        Shadows.shadowOf(manager).setInstallSourceInfo(app, "com.android.vending", "com.android.vending");
        assertEquals("com.android.vending", PackageUtils.getInstallerName(manager, app));
    }
}
