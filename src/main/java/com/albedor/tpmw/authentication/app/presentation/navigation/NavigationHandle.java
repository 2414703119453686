/*
 * Keeps navigation requests in a static map keyed by random UUIDs, so a caller can pass just the
 * UUID along and later take the handle back. register stores a NavigationComponent, which bundles
 * cancel, fail and finish listeners, a fragment creator and the starting AuthStep, and take
 * removes and returns the handle. The handle builds the fragment from the step's additional info
 * and ends the navigation through finish, cancel, fail or succeed. After the first of these the
 * component is dropped, so later calls other than cancel throw IllegalStateException.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

import androidx.fragment.app.Fragment;

import authflow.AuthStep;
import authflow.AuthStepResult;

import com.google.auto.value.AutoValue;

import app.errors2.ControlledException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import flow.AuthFlow;

final class NavigationHandle {

    // Registered handles, looked up and removed by their UUID
    private static final Map<UUID, NavigationHandle> pendingNavigations = new HashMap<>();

    /**
     * Removes the entry, so a second take with the same UUID, or a take with an unknown UUID,
     * returns null.
     */
    static NavigationHandle take(UUID handle) {
        return pendingNavigations.remove(handle);
    }

    /**
     * Null once the navigation has ended; requireNavigation guards every use except cancel.
     */
    private NavigationComponent navigation;

    private NavigationHandle(NavigationComponent navigation) {
        this.navigation = navigation;
    }

    private NavigationComponent requireNavigation() {
        if (navigation == null) {
            throw new IllegalStateException("Navigation was either already finished, canceled, failed or destroyed");
        }

        return navigation;
    }

    static UUID register(NavigationComponent action) {
        UUID uuid = UUID.randomUUID();
        NavigationHandle navigationHandle = new NavigationHandle(action);
        pendingNavigations.put(uuid, navigationHandle);

        return uuid;
    }

    void finish() {
        requireNavigation().proceed();
        // Cleared only after proceed returns, so if the listener throws, the handle stays usable.
        navigation = null;
    }

    Fragment createFragment() {
        NavigationComponent navigation = requireNavigation();
        AuthFragmentFactory.FragmentCreator fragmentFactory = navigation.getFragmentFactory();

        // The created fragment gets the start step's additional info as its input.
        return fragmentFactory.create(navigation.getStartRequest().getAdditionalInfo());
    }

    /**
     * Unlike the other endings, this one does nothing when the navigation has already ended, so
     * calling it twice does not throw.
     */
    void cancel() {
        if (navigation != null) {
            navigation.proceed();
            navigation = null;
        }
    }

    void fail(ControlledException error) {
        requireNavigation().fail(error);
        navigation = null;
    }

    void succeed(AuthStepResult authResult) {
        requireNavigation().succeed(authResult);
        navigation = null;
    }

    AuthStep getStartRequest() {
        return requireNavigation().getStartRequest();
    }

    @AutoValue
    abstract static class NavigationComponent {

        public static NavigationComponentBuilder builder() {
            return new NavigationStep.NavigationStepBuilder();
        }

        abstract AuthFlow.CancelListener getCancelHandler();

        /**
         * Runs the cancel handler; finish and cancel both end up here.
         */
        void proceed() {
            getCancelHandler().run();
        }

        abstract AuthFlow.FailListener getErrorHandler();

        void fail(ControlledException error) {
            getErrorHandler().onFail(error);
        }


        abstract AuthFlow.FinishListener getResultHandler();

        void succeed(AuthStepResult authResult) {
            getResultHandler().onFinish(authResult);
        }

        abstract AuthFragmentFactory.FragmentCreator getFragmentFactory();

        abstract AuthStep getStartRequest();

        @AutoValue.Builder
        abstract static class NavigationComponentBuilder {

            abstract NavigationComponentBuilder cancelListener(AuthFlow.CancelListener cancelListener);

            abstract NavigationComponentBuilder failListener(AuthFlow.FailListener failListener);

            abstract NavigationComponentBuilder finishListener(AuthFlow.FinishListener finishListener);

            abstract NavigationComponentBuilder fragmentCreator(AuthFragmentFactory.FragmentCreator fragmentCreator);

            abstract NavigationComponentBuilder authStep(AuthStep startRequest);

            abstract NavigationComponent build();
        }
    }

}
