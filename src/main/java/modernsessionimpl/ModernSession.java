/*
 * Drives the OTP screen through two round trips to the authenticator. create attaches the view.
 * onRefresh calls start for the held step and answers with showOtpInput or showLoadingError.
 * submitOtp calls finish with the step's flow id and the typed OTP, and answers with
 * onStepFinished or showSubmitError. destroy detaches the view. The view field is the only mutable
 * state, and both the entry points and the async callbacks read it.
 */
package modernsessionimpl;

import com.albedor.tpmw.authentication.otp.OtpAuthenticator;

import app.util.functional.ActionChain;
import authflow.AuthStep;
import otpcontract.OtpContract;

/**
 * Presenter of the OTP step, written from its callers (ModernSessionFactory, OtpFragment): starts
 * the step through the OTP authenticator and finishes it with the OTP entered, off the main thread;
 * results reach the view on the main thread, and none after destroy.
 */
public final class ModernSession implements OtpContract.Presenter {

    private final AuthStep authStep;
    private final OtpAuthenticator otpAuthenticator;
    private OtpContract.OtpView view;

    private ModernSession(AuthStep authStep, OtpAuthenticator otpAuthenticator) {
        this.authStep = authStep;
        this.otpAuthenticator = otpAuthenticator;
    }

    public static OtpContract.Presenter create(AuthStep authStep, OtpAuthenticator otpAuthenticator) {
        return new ModernSession(authStep, otpAuthenticator);
    }

    @Override
    public void create(OtpContract.OtpView view) {
        this.view = view;
    }

    @Override
    public void onRefresh() {
        // Needs create to have run and destroy not yet, because the view is used here without the
        // null check that the callbacks make.
        view.showLoading();
        ActionChain.fromCallable(() -> otpAuthenticator.start(authStep))
                .onSuccess(output -> {
                    // destroy may have cleared the view while start was running, and the result is
                    // dropped in that case.
                    if (view != null) {
                        view.showOtpInput(output.getTarget());
                    }
                })
                .onError(error -> {
                    if (view != null) {
                        view.showLoadingError(error);
                    }
                })
                .run();
    }

    @Override
    public void submitOtp(String otp) {
        view.showSubmitProgress();
        ActionChain.fromCallable(() -> otpAuthenticator.finish(
                        OtpAuthenticator.FinishInput.create(authStep.getAuthFlowId(), otp)))
                .onSuccess(result -> {
                    if (view != null) {
                        view.onStepFinished(result);
                    }
                })
                .onError(error -> {
                    if (view != null) {
                        view.showSubmitError(error);
                    }
                })
                .run();
    }

    @Override
    public void destroy() {
        view = null;
    }
}
