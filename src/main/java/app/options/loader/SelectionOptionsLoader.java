/*
 * Keeps the request id and the challenge from the latest loadOptions call in mutable fields and
 * uses them in load; before any loadOptions both are null. The Koin module binds it as a
 * singleton, so a later loadOptions replaces these values for every caller. Options come from the
 * step's own start data when it is a SelectionStartDataBase. Otherwise they come from a start
 * call, whose MwsOptions are copied into SelectionOption objects with key, title and description.
 */
package app.options.loader;

import java.util.ArrayList;
import java.util.List;

import app.errors2.ControlledException;
import app.instance.AppInstanceSigner;
import authflow.AuthStep;
import authflow.AuthStepResult;
import com.albedor.tpmw.mws.v2.authentication.selection.FinishSelectionAuthClient;
import com.albedor.tpmw.mws.v2.authentication.selection.StartSelectionAuthClient;
import selection.MwsOption;
import selection.SelectionModel.SelectionOption;
import selection.SelectionStartDataBase;
import selection.StartSelectionAuthResponseV2;

/**
 * OptionsLoader over the MWS selection calls: the options come with the step's start data or, without
 * it, from selection/start; the picked key goes to selection/finish with the signed challenge.
 */
public final class SelectionOptionsLoader implements OptionsLoader {

    private final StartSelectionAuthClient starter;
    private final FinishSelectionAuthClient finisher;
    private final AppInstanceSigner signer;
    private String requestId;
    private String appInstanceChallenge;

    public SelectionOptionsLoader(StartSelectionAuthClient starter, FinishSelectionAuthClient finisher, AppInstanceSigner signer) {
        this.starter = starter;
        this.finisher = finisher;
        this.signer = signer;
    }

    @Override
    public List loadOptions(AuthStep authStep) throws ControlledException {
        // orNull gives null for an absent Optional, and instanceof is false for null, so absent
        // start data and start data of another type both fall through to the start call.
        if (authStep.getStartData().orNull() instanceof SelectionStartDataBase) {
            SelectionStartDataBase startData = (SelectionStartDataBase) authStep.getStartData().get();
            requestId = startData.getName();
            appInstanceChallenge = startData.getDescription();
            return startData.getOptions();
        }
        StartSelectionAuthResponseV2 started = starter.start(authStep.getAuthFlowId());
        requestId = started.getRequestId();
        appInstanceChallenge = started.getAppInstanceChallenge();
        List<SelectionOption> options = new ArrayList<>();
        for (MwsOption option : started.getOptions()) {
            options.add(SelectionOption.builder().setKey(option.getKey()).setTitle(option.getTitle())
                    .setDescription(option.getDescription()).build());
        }
        return options;
    }

    @Override
    public AuthStepResult load(AuthStep authStep, String selectionId) throws ControlledException {
        // The challenge is signed at finish time, not when it arrives. requestId and
        // appInstanceChallenge are the values from the latest loadOptions, or null if none ran.
        return finisher.finish(requestId, signer.sign(appInstanceChallenge), selectionId, authStep.getAuthFlowId());
    }
}
