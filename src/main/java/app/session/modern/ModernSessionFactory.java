package app.session.modern;

import auth.app.config.TpmwAuthApp;

import authflow.AuthStep;

import modernsessionimpl.ModernSession;
import otpcontract.OtpContract;

public abstract class ModernSessionFactory {

    public static OtpContract.Presenter create(
            final AuthStep authStep
    ) {
        // Builds the OTP step's presenter for the given step, wired to the OTP authenticator held by
        // the app-wide auth dependency.
        return ModernSession.create(
                authStep,
                TpmwAuthApp.getTpmwAuthDependency().getOtpAuthenticator()
        );
    }
}
