/*
 * Tests RegistrationPresenter through a RecordingView, which turns each view call into a string in
 * the list shown. validateCode is checked for enabling the field only on a code of digits, via
 * NumericCodeValidator. submitCode is checked against a CryptoConfig whose register always throws:
 * the view must get showProgress and then showFailure with that exact exception. The wait loop
 * lets the outcome of submitCode reach the view, however it is delivered.
 */
package registration.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.errors2.ControlledException;
import app.presentation.PresenterContract;
import contracts.CryptoConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import registration.core.NumericCodeValidator;

/** The pairing-code screen's presenter, as RegistrationManualCodeActivity drives it. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationPresenterTest {

    /**
     * Each view call appends one entry, so both the order and the count of calls are checked by
     * comparing whole lists.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * Set by showFailure, so the test can check identity as well as the recorded "failure" entry.
     */
    private ControlledException failure;

    @Test
    public void theContinueButtonIsEnabledForDigitsOnly() {
        // The registrar is null because this test only calls validateCode, never submitCode.
        PresenterContract.Presenter presenter = RegistrationPresenter.create(null, new NumericCodeValidator());
        presenter.create(new RecordingView());

        presenter.validateCode("");
        presenter.validateCode("12a4");
        presenter.validateCode("123456");

        // The empty code and "12a4" each give a disabled field, and "123456" enables it, giving
        // one setFieldEnabled call per validateCode.
        assertEquals(List.of("enabled:false", "enabled:false", "enabled:true"), shown);
    }

    @Test
    public void aRegistrationThatFailsHidesTheProgressAndShowsTheError() throws Exception {
        // The exception is built once so assertSame can prove the presenter passes this instance
        // to the view unwrapped.
        ControlledException refused = ControlledException.builder(threeds.registration.ThreeDsError.getRegistrationError()).setMessage("refused").build();
        CryptoConfig registrar = new CryptoConfig() {
            @Override public String getRegisteredName() { return null; }
            // register always throws, so every submitCode ends in the failure path.
            @Override public void register(String code) throws ControlledException { throw refused; }
        };
        PresenterContract.Presenter presenter = RegistrationPresenter.create(registrar, new NumericCodeValidator());
        presenter.create(new RecordingView());

        presenter.submitCode("123456");
        // Waits up to about two seconds (200 rounds of 10 ms) and stops early once two view calls
        // are recorded. The main looper is idled each round so that work posted to it runs.
        for (int i = 0; i < 200 && shown.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The progress entry must come before the failure entry, and no "next" may appear.
        assertEquals(List.of("progress", "failure"), shown);
        assertSame(refused, failure);
    }

    private final class RecordingView implements PresenterContract.View2 {
        @Override public void setFieldEnabled(String field, boolean enabled) { shown.add("enabled:" + enabled); }
        @Override public void showNextStep() { shown.add("next"); }
        @Override public void showProgress() { shown.add("progress"); }
        @Override public void showFailure(ControlledException exception) { shown.add("failure"); failure = exception; }
    }
}
