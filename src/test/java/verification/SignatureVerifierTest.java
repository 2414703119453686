package verification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import com.google.common.hash.Hashing;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

/** The APK signature check behind the launcher's signature step: only a pinned signer passes. */
@RunWith(RobolectricTestRunner.class)
public class SignatureVerifierTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Signature signer = new Signature("0a0b0c0d");

    @Before
    public void signApp() {
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        shadowOf(info.signingInfo).setSignatures(new Signature[] {signer});
    }

    @Test
    public void signerWithThePinnedDigestPasses() {
        String digest = Hashing.sha256().hashBytes(signer.toByteArray()).toString().toUpperCase();
        assertTrue(SignatureVerifier.FACTORY.create(context).check(List.of(digest)));
    }

    @Test
    public void signerWithAnotherDigestFails() {
        assertFalse(SignatureVerifier.FACTORY.create(context)
                .check(List.of("CB9B03E5A3B73544B35F106628A7C3278A7B44B36101B41B7D91854318A353A2")));
    }
}
