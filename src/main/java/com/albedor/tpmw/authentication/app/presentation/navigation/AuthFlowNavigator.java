/*
 * Turns a requested authentication step into a running screen. start looks up the fragment creator
 * for the step's type and the original use case of its flow. It packs the step, the creator and
 * the three listeners into a NavigationComponent and hands that to an ActivityLauncher. The
 * launcher made by create starts AuthNavigatorActivity through an intent that registers the
 * component, so the listeners are later called from that activity.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

import android.content.Context;

import com.google.common.base.Optional;

import app.auth.error.AuthError;
import authflow.AuthStep;
import app.errors2.ControlledException;
import flow.AuthFlow;

/**
 * Entry point for the UI based authentication process. Uses fragments to process each step of the authentication flow.
 */
public class AuthFlowNavigator implements AuthFlow {

    private final ActivityLauncher step;
    private final AuthFragmentFactory factory;

    /**
     * Takes the launcher as a parameter; create supplies one that starts the activity from the
     * given context.
     */
    AuthFlowNavigator(ActivityLauncher step, AuthFragmentFactory factory) {
        this.step = step;
        this.factory = factory;
    }

    public static AuthFlow create(Context context, AuthFragmentFactory factory) {
        return new AuthFlowNavigator(component -> launchActivity(context, component), factory);
    }

    @Override
    public void start(AuthStep request, FinishListener onFinished, CancelListener onCancelled, FailListener onFailed) throws ControlledException {
        // The use case comes from the flow id's original use case, not from the step itself.
        AuthFragmentFactory.FragmentCreator factory = findCreator(request.getType(), request.getAuthFlowId().getOriginalUseCase());

        NavigationHandle.NavigationComponent navigationStep = NavigationHandle.NavigationComponent.builder()
                .authStep(request)
                .fragmentCreator(factory)
                .finishListener(onFinished)
                .cancelListener(onCancelled)
                .failListener(onFailed)
                .build();

        this.step.launch(navigationStep);
    }

    /**
     * Tries the use-case key first and falls back to the type-only key. For a type printing as
     * OTP_AUTH and the use case login, the keys tried are OTP_AUTH_login and then OTP_AUTH.
     */
    private AuthFragmentFactory.FragmentCreator findCreator(AuthStep.AuthStepType stepType, String useCase) throws ControlledException {
        Optional<AuthFragmentFactory.FragmentCreator> step = this.factory.getCreatorForUseCase(stepType, useCase);
        if (!step.isPresent()) {
            step = this.factory.getCreator(stepType);
        }
        // Neither key is registered, so the step can't be shown; the configuration error names
        // both the type and the use case.
        if (!step.isPresent()) {
            throw ControlledException.builder(AuthError.configurationError())
                    .setFormattedMessage("Auth flow for type {} and use case {} is not configured.", stepType, useCase).build();
        }
        return step.get();
    }

    /**
     * Allows executing a {@link AuthNavigatorActivity} using a given {@link NavigationHandle.NavigationComponent}.
     */
    interface ActivityLauncher {
        void launch(NavigationHandle.NavigationComponent navigationStep);
    }

    private static void launchActivity(Context context, NavigationHandle.NavigationComponent navigationStep) {
        // newIntent registers the component before the activity starts, so onCreate can take it by
        // id.
        context.startActivity(AuthNavigatorActivity.newIntent(context, navigationStep));
    }
}
