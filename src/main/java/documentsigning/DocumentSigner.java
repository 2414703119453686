/*
 * Keeps the request id and challenge as state between two calls. prepareDocuments stores them,
 * taken from the step's start data when present or else from a start call, and returns the
 * documents. signDocuments then signs that challenge through AppInstanceSigner and sends it with
 * the chosen ids. prepareDocuments must therefore run first, and each call to it replaces the
 * stored pair.
 */
package documentsigning;

import app.errors2.ControlledException;
import app.instance.AppInstanceSigner;
import authapi.AuthenticatorApi;
import authflow.AuthStep;
import authflow.AuthStepResult;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.FinishDocumentSigningAuthApi;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.StartDocumentSigningAuthApi;
import sca.model.StartSigningResponse;

import java.util.List;

/**
 * The document signing step against MWS: its documents come with the step's start data, or else
 * from a start call; finishing sends the accepted documents' ids with the signed challenge.
 */
public final class DocumentSigner implements AuthenticatorApi {
    private final StartDocumentSigningAuthApi starter;
    private final FinishDocumentSigningAuthApi finisher;
    private final AppInstanceSigner signer;
    private String requestId;
    private String challenge;

    public DocumentSigner(StartDocumentSigningAuthApi starter, FinishDocumentSigningAuthApi finisher, AppInstanceSigner signer) {
        this.starter = starter;
        this.finisher = finisher;
        this.signer = signer;
    }

    @Override
    public List prepareDocuments(AuthStep step) throws ControlledException {
        // orNull gives null for absent start data, and null fails instanceof, so both missing
        // start data and start data of another type lead to the start call.
        if (step.getStartData().orNull() instanceof DocumentSigningStartDataBase) {
            DocumentSigningStartDataBase startData = (DocumentSigningStartDataBase) step.getStartData().get();
            // getName and getDescription carry the request id and challenge, as
            // DocumentSigningStartDataBase's builder maps them.
            requestId = startData.getName();
            challenge = startData.getDescription();
            return startData.getDocuments();
        }
        StartSigningResponse response = starter.start(step.getAuthFlowId());
        requestId = response.getRequestId();
        challenge = response.getAppInstanceChallenge();
        return response.getDocuments();
    }

    @Override
    public AuthStepResult signDocuments(AuthStep step, List documentIds) throws ControlledException {
        return finisher.finish(requestId, signer.sign(challenge), documentIds, step.getAuthFlowId());
    }
}
