/*
 * Completes a credentials authentication step by calling the finish API with a request id, a
 * signed app-instance challenge, a signed identifiers-and-secrets value and the flow id. The
 * request id and both challenges come from start data already attached to the step when it is
 * CredentialsStartDataBase. Otherwise they come from a new call to the start API for the step's
 * flow. The app-instance challenge is signed by the app instance signer. Identifiers and secrets
 * first pass through their processors, then RequestSigner combines them with the credentials
 * challenge. Whatever the finish API returns becomes the step result.
 */
package app.auth4;

import app.errors2.ControlledException;
import app.instance.AppInstanceSigner;
import auth.response.StartCredentialsAuthResponse;
import authflow.AuthFlowId;
import authflow.AuthStep;
import authflow.AuthStepResult;
import com.albedor.tpmw.mws.v2.authentication.credentials.FinishCredentialsAuthApi;
import com.albedor.tpmw.mws.v2.authentication.credentials.StartCredentialsAuthApi;

public class CredentialsRequestFactoryImpl implements CredentialsRequestFactory {

    private final IdentifiersProcessor identifiersProcessor;
    private final SecretsProcessor secretsProcessor;
    private final StartCredentialsAuthApi credentialsProvider;
    private final FinishCredentialsAuthApi credentialsSource;
    private final AppInstanceSigner encoder;
    private final RequestSigner signer;

    public CredentialsRequestFactoryImpl(IdentifiersProcessor identifiersProcessor, SecretsProcessor secretsProcessor, StartCredentialsAuthApi credentialsProvider, FinishCredentialsAuthApi credentialsSource, AppInstanceSigner encoder, RequestSigner encrypter) {
        this.identifiersProcessor = identifiersProcessor;
        this.secretsProcessor = secretsProcessor;
        this.credentialsProvider = credentialsProvider;
        this.credentialsSource = credentialsSource;
        this.encoder = encoder;
        this.signer = encrypter;
    }

    public AuthStepResult createRequest(AuthStep authStep, IdentifiersBase identifier, SecretsBase secrets) throws ControlledException {
        String requestId;
        AuthFlowId authFlowId;
        String appInstanceChallenge;
        String credentialsChallenge;
        // Start data is reused only when it is present and is credentials start data. In
        // CredentialsStartData, getName holds the request id and getDescription holds the
        // app-instance challenge.
        if (authStep.getStartData().isPresent() && (authStep.getStartData().get() instanceof CredentialsStartDataBase)) {
            CredentialsStartDataBase credentialsStartData = (CredentialsStartDataBase) authStep.getStartData().get();
            requestId = credentialsStartData.getName();
            authFlowId = authStep.getAuthFlowId();
            appInstanceChallenge = credentialsStartData.getDescription();
            credentialsChallenge = credentialsStartData.getCredentialsChallenge();
        } else {
            // With no usable start data, a fresh start call is made. The flow id is still taken
            // from the step, as in the other branch.
            StartCredentialsAuthResponse startCredentialsAuthResponse = credentialsProvider.start(authStep.getAuthFlowId());
            requestId = startCredentialsAuthResponse.getRequestId();
            authFlowId = authStep.getAuthFlowId();
            appInstanceChallenge = startCredentialsAuthResponse.getAppInstanceChallenge();
            credentialsChallenge = startCredentialsAuthResponse.getCredentialsChallenge();
        }
        // Both branches fill the same four locals, so buildRequest does not know where they came
        // from.
        return buildRequest(requestId, authFlowId, appInstanceChallenge, credentialsChallenge, identifier, secrets);
    }

    private AuthStepResult buildRequest(String requestId, AuthFlowId authFlowId, String appInstanceChallenge, String credentialsChallenge, IdentifiersBase identifiers, SecretsBase secrets) throws ControlledException {
        String encodedInstanceChallenge = this.encoder.sign(appInstanceChallenge);
        // The request id, the signed challenge, the signed identifiers-and-secrets string and the
        // flow id are passed to finish in that order.
        return credentialsSource.finish(requestId, encodedInstanceChallenge, signer.sign(identifiersProcessor.process(identifiers), secretsProcessor.process(secrets), credentialsChallenge), authFlowId);
    }
}
