/*
 * Two nested interfaces. The view exposes a loading state and its error for starting the step, a
 * progress state and its error for submitting, and onStepFinished as the end. The presenter is
 * attached with create and released with destroy.
 */
package otpcontract;

import com.google.common.base.Optional;

import app.errors2.ControlledException;
import authflow.AuthStepResult;

/**
 * The OTP step's screen and presenter, written from OtpFragment (the view) and its calls.
 */
public interface OtpContract {

    interface OtpView {
        void showLoading();

        void showLoadingError(ControlledException e);

        /**
         * The OTP was sent; the target it went to, when known.
         */
        void showOtpInput(Optional optional);

        void showSubmitProgress();

        void showSubmitError(ControlledException e);

        void onStepFinished(AuthStepResult result);
    }

    interface Presenter {
        void create(OtpView view);

        /**
         * Starts the OTP step (asks for the OTP to be sent).
         */
        void onRefresh();

        void submitOtp(String otp);

        void destroy();
    }
}
