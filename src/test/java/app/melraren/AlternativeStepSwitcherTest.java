/*
 * Builds an AlternativeStepSwitcher over a resolver that always returns one OTP step, attaches a
 * callback that logs each call, and switches a flow. The callback must get onStart and then
 * onSuccess with the resolved step's type, and nothing else. The calls arrive on the main looper,
 * which the test idles while polling.
 */
package app.melraren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.errors2.ControlledException;
import app.info.AdditionalInfo;
import app.listener2.StepSwitcher;
import authflow.AuthFlowId;
import authflow.AuthStep;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A remote switch tells the screen it started, then hands it the step the backend switched to. */
@RunWith(RobolectricTestRunner.class)
public class AlternativeStepSwitcherTest {

    @Test
    public void switchGivesTheResolvedStepAfterStart() throws Exception {
        AuthStep otp = AuthStep.builder().setType(AuthStep.AuthStepType.OTP_AUTH)
                .setAuthFlowId(AuthFlowId.create("r1", "LOGIN")).setAdditionalInfo(AdditionalInfo.empty()).build();
        List<String> calls = new ArrayList<>();
        // The resolver ignores the flow id it is given.
        AlternativeStepSwitcher switcher = AlternativeStepSwitcher.create(flowId -> otp);
        // The callback is attached before switchStep, so it receives every call.
        switcher.create(new StepSwitcher.StepCallback() {
            public void onSuccess(AuthStep next) { calls.add("success " + next.getType()); }
            public void onCancelled() { calls.add("cancelled"); }
            public void onStart() { calls.add("start"); }
            public void onError(ControlledException e) { calls.add("error"); }
        });

        switcher.switchStep(AuthFlowId.create("r1", "LOGIN"));
        // Stops once two calls are logged, or after 300 × 10 ms = 3 s. Idling runs the work posted
        // to the main looper.
        for (int i = 0; i < 300 && calls.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Exact list equality checks the order and rules out any cancel or error call.
        assertEquals(List.of("start", "success OTP_AUTH"), calls);
    }
}
