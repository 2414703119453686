package verification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The installation source check behind the launcher's installer step: only a trusted store passes. */
@RunWith(RobolectricTestRunner.class)
public class InstallerSourceCheckTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final InstallerCheck check = InstallerSourceCheck.create(context, List.of("com.android.vending"));

    private void installedBy(String installer) {
        shadowOf(context.getPackageManager()).setInstallSourceInfo(context.getPackageName(), installer, installer);
    }

    @Test
    public void appFromTheTrustedStorePasses() throws Exception {
        installedBy("com.android.vending");
        assertTrue(check.check());
    }

    @Test
    public void appFromAnyOtherSourceFails() throws Exception {
        installedBy("com.example.sideloader");
        assertFalse(check.check());
    }
}
