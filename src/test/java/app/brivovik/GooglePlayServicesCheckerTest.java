/*
 * Runs GooglePlayServicesChecker under Robolectric, where Play services are absent, and checks
 * that it reports itself disabled with a non-success status and that ensureAvailable throws a
 * ControlledException carrying that status.
 */
package app.brivovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import app.errors2.ControlledException;

import com.google.android.gms.common.ConnectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Play-services check asks the real GoogleApiAvailability; this device has no Play services. */
@RunWith(RobolectricTestRunner.class)
public class GooglePlayServicesCheckerTest {

    @Test
    public void withoutPlayServicesTheCheckFailsWithTheStatusInItsIdentifier() {
        BrivoVikChecker checker = GooglePlayServicesChecker.create(RuntimeEnvironment.getApplication());

        assertFalse(checker.isEnabled());
        int status = checker.getStatusCode();
        assertNotEquals(ConnectionResult.SUCCESS, status);
        try {
            checker.ensureAvailable();
            fail("Play services are not installed");
        } catch (ControlledException e) {
            // The identifier joins the TPMW-GMS prefix, the code 101037 and the status from
            // getStatusCode with colons; a status of 1, for example, gives TPMW-GMS:101037:1.
            assertEquals("TPMW-GMS:101037:" + status, e.getIdentifier());
        }
    }
}
