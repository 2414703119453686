/*
 * Completes an identifiers authentication step by sending the request id, the signed app-instance
 * challenge and the processed identifier values to the finish repository. The request id and
 * challenge come from IdentifiersStartDataBase attached to the step when there is one. Otherwise
 * the start repository is called for the step's flow. The two branches differ in the flow id they
 * use: start data keeps the step's flow id, while the provider branch builds a new one from the
 * response's original request id and use case.
 */
package app.auth4;

import app.errors2.ControlledException;
import app.identifiers.StartIdentifiersAuthResponseV2;
import app.instance.AppInstanceSigner;
import authflow.AuthFlowId;
import authflow.AuthStep;
import authflow.AuthStepResult;
import com.albedor.tpmw.mws.v2.authentication.identifiers.FinishIdentifiersAuthRepository;
import com.albedor.tpmw.mws.v2.authentication.identifiers.StartIdentifiersAuthRepository;

public class IdentifiersRequestFactoryImpl implements IdentifiersRequestFactory {
    private final StartIdentifiersAuthRepository identifiersProvider;
    private final FinishIdentifiersAuthRepository identifiersRequestBuilder;
    private final AppInstanceSigner encoder;
    private final IdentifiersProcessor identifiersProcessor;

    public IdentifiersRequestFactoryImpl(IdentifiersProcessor identifiersProcessor, StartIdentifiersAuthRepository identifiersProvider, FinishIdentifiersAuthRepository identifiersRequestBuilder, AppInstanceSigner encoder) {
        this.identifiersProcessor = identifiersProcessor;
        this.identifiersProvider = identifiersProvider;
        this.identifiersRequestBuilder = identifiersRequestBuilder;
        this.encoder = encoder;
    }


    public AuthStepResult createRequest(AuthStep authStepResult, IdentifiersBase identifier) throws ControlledException {
        String appInstanceChallenge;
        String requestId;
        AuthFlowId authFlowId;
        // Missing start data, or start data of another type, leads to a fresh start call instead.
        if (!authStepResult.getStartData().isPresent() || !(authStepResult.getStartData().get() instanceof IdentifiersStartDataBase)) {
            return createRequestFromProvider(identifiersProvider.startIdentifiersAuth(authStepResult.getAuthFlowId()), identifier);
        }
        IdentifiersStartDataBase startData = (IdentifiersStartDataBase) authStepResult.getStartData().get();
        String appInstanceChallenge2 = startData.getDescription();
        String requestId2 = startData.getName();
        appInstanceChallenge = appInstanceChallenge2;
        requestId = requestId2;
        authFlowId = authStepResult.getAuthFlowId();
        return buildRequest(appInstanceChallenge, requestId, identifier, authFlowId);
    }

    private AuthStepResult createRequestFromProvider(StartIdentifiersAuthResponseV2 response, IdentifiersBase identifier) throws ControlledException {
        // Here the flow id is rebuilt from the start response rather than taken from the step.
        return buildRequest(response.getAppInstanceChallenge(), response.getRequestId(), identifier, AuthFlowId.create(response.getOriginalRequestId(), response.getOriginalUseCase()));
    }

    private AuthStepResult buildRequest(String appInstanceChallenge, String requestId, IdentifiersBase identifier, AuthFlowId authFlowId) throws ControlledException {
        // Only the processed identifiers' map is passed to finish, not the IdentifiersBase object
        // itself.
        return identifiersRequestBuilder.finishIdentifiersAuth(requestId, encoder.sign(appInstanceChallenge), identifiersProcessor.process(identifier).values(), authFlowId);
    }
}
