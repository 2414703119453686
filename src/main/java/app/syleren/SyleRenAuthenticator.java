/*
 * Runs one authentication step as a single remote call and turns an error that carries a follow-up
 * step into a result. Success yields an empty result, and a ControlledException carrying an
 * MwsError with an auth step yields that step. Every other failure propagates.
 */
package app.syleren;

import app.errors2.ControlledException;
import app.request.MwsError;

import authflow.AuthStepResult;

import auth.step.AuthenticationStep;

import com.google.gson.JsonObject;

import com.albedor.tpmw.mws.v2.custom.CustomCallService;

import java.util.UUID;

public class SyleRenAuthenticator implements AuthenticationStep {

    private final CustomCallService client;

    public SyleRenAuthenticator(CustomCallService client) {
        super();
        this.client = client;
    }

    @Override
    public AuthStepResult authenticate() throws ControlledException {
        try {
            // A fresh random UUID goes with every call, so repeated attempts never share that
            // argument.
            client.execute("finish", "syleren", UUID.randomUUID().toString(), new JsonObject());
            return AuthStepResult.empty();
        } catch (Exception exception) {
            // execute throws ControlledException without declaring it; anything else passes on.
            if (!(exception instanceof ControlledException)) {
                throw exception;
            }
            ControlledException ex = (ControlledException) exception;
            if (ex.getError() instanceof MwsError) {
                MwsError error = (MwsError) ex.getError();
                if (error.getAuthStep() != null) {
                    return AuthStepResult.of(error.getAuthStep());
                }
            }
            throw ex;
        }
    }
}
