/*
 * Plain JUnit tests of the login flow's error codes. Each test builds the smallest collaborators
 * that reach one error path and compares the ControlledException's code with the matching
 * AuthError factory.
 */
package app.auth.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.auth.flow.MwsErrorMapper;
import app.auth.flow.NetworkErrorMapper;
import app.errors2.ControlledException;
import app.headers.ResponseBody2;
import app.info.AdditionalInfo;
import app.request.CallExecutor;
import app.request.MwsError;
import authflow.AuthFlowId;
import authflow.AuthStep;
import authflow.AuthStepResult;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFlowNavigator;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragmentFactory;
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2;
import com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthRepository;
import com.google.common.base.Optional;
import crypto.jwe.Clearable;
import crypto.jwe.JweHeader;
import crypto.jwe.JwePayload;
import device.DeviceAuthenticationFlow;
import device2.SecurityChecks;
import app.keystore.SignatureParams;
import java.security.PublicKey;
import java.util.Collections;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import retrofit2.Call;

/** The login flow's error codes: local codes move into the 105000 block, 101xxx codes stay as they are. */
public class AuthErrorTest {

    @Test
    public void localCodesAreOffsetAndServerCodesKept() {
        // errorCode3 is a local code, so it becomes 105000 + 3 = 105003 and the identifier is
        // TPMW-AUTH: followed by it; 101024 keeps its number.
        AuthError local = AuthError.errorCode3();
        assertEquals(105003, local.getCode());
        assertEquals("TPMW-AUTH:105003", local.getIdentifier());
        assertEquals("TPMW-AUTH:101024", AuthError.errorCode101024().getIdentifier());
    }

    /** The server's 2303 (the OTP timed out) reaches the OTP step as the expired OTP error. */
    @Test
    public void timedOutOtpFailsAsExpired() {
        // The anonymous subclass replaces executeForResponse, so every request through this
        // executor throws MWS error 2303 and no network call is made.
        CallExecutor timedOut = new CallExecutor(Collections.emptyList(),
                new NetworkErrorMapper(new MwsErrorMapper.Companion(null).createMapper()), Collections.emptyList(),
                new SecurityChecks() {
                    @Override public boolean isCompromised() { return false; }
                    @Override public boolean isSuspicious() { return true; }
                }) {
            @Override
            public <T extends ResponseBody2> AuthStepResult executeForResponse(MwsRequestBodyV2 requestBody,
                    Function0<? extends Call<T>> createCall) throws ControlledException {
                throw ControlledException.builder(MwsError.Companion.errorWithCode(2303, null)).build();
            }
        };
        try {
            // The test passes only if the repository turns 2303 into the expired OTP code; fail()
            // throws an AssertionError, which the catch below does not take.
            new FinishOtpAuthRepository(timedOut, null).finishOtpAuth("123456", "signed", AuthFlowId.create("r1", "login"), "r2");
            fail();
        } catch (ControlledException e) {
            assertEquals(AuthError.otpExpired().getCode(), e.getCode());
        }
    }

    /** A step the app has no screen for fails with the login flow's configuration error, before any screen starts. */
    @Test
    public void stepWithoutScreenFailsAsUnconfigured() {
        // An OTP step with empty additional info and no start data, given to a factory below that
        // was built with no screens.
        AuthStep step = AuthStep.builder().setType(AuthStep.AuthStepType.OTP_AUTH).setAuthFlowId(AuthFlowId.create("r1", "login"))
                .setAdditionalInfo(AdditionalInfo.companion.empty()).setStartData(Optional.absent()).build();
        try {
            // The null first argument and the no-op callbacks are enough here, because the step
            // must fail before any of them is used.
            AuthFlowNavigator.create(null, AuthFragmentFactory.builder().build())
                    .start(step, result -> { }, () -> { }, error -> { });
            fail();
        } catch (ControlledException e) {
            assertEquals(AuthError.configurationError().getCode(), e.getCode());
        }
    }

    /** A device step on a device without a key, and with no alternative step, fails as device auth unavailable. */
    @Test
    public void deviceStepWithoutKeyOrAlternativeFailsAsUnavailable() {
        // Signer stub that reports no enrolled key; every other method returns null.
        Clearable noKey = new Clearable() {
            public String sign(JweHeader header, JwePayload payload) { return null; }
            public String sign(byte[] data, SignatureParams params) { return null; }
            public boolean isEnrolled() { return false; }
            public void clear() { }
            public PublicKey enroll() { return null; }
            public PublicKey getPublicKey() { return null; }
        };
        // Unlike the OTP step above, no start data is set here.
        AuthStep step = AuthStep.builder().setType(AuthStep.AuthStepType.DEVICE_AUTH).setAuthFlowId(AuthFlowId.create("r1", "login"))
                .setAdditionalInfo(AdditionalInfo.companion.empty()).build();
        try {
            // The other collaborators are null; if the flow reached them, the test would end in a
            // NullPointerException rather than this ControlledException.
            new DeviceAuthenticationFlow(null, null, null, noKey, null).authenticate(step);
            fail();
        } catch (ControlledException e) {
            assertEquals(AuthError.deviceAuthUnavailable().getCode(), e.getCode());
        }
    }
}
