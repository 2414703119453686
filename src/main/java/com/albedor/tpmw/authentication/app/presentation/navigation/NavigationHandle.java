package com.albedor.tpmw.authentication.app.presentation.navigation;

import androidx.fragment.app.o_2;

import authflow.AuthStep;
import authflow.AuthStepResult;

import callbacks.Listeners;

import com.google.auto.value.AutoValue;

import app.errors2.ControlledException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Holds one pending navigation until a fragment takes it by UUID, so only the UUID has to travel
 * through fragment arguments.
 */
final class NavigationHandle {

    // Registered handles, looked up and removed by their UUID
    private static final Map<UUID, NavigationHandle> pendingNavigations = new HashMap<>();

    /**
     * Removes on lookup, so each UUID can be taken once; a second take or an unknown UUID returns
     * null.
     */
    static NavigationHandle take(UUID handle) {
        return pendingNavigations.remove(handle);
    }

    private NavigationComponent navigation;

    private NavigationHandle(NavigationComponent navigation) {
        this.navigation = navigation;
    }

    /**
     * Every terminal call clears navigation, so any later use after finish, cancel, fail or
     * succeed throws here.
     */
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

    /**
     * Calls the success handler and then clears, so a second finish throws instead of notifying
     * twice.
     */
    void finish() {
        requireNavigation().proceed();
        navigation = null;
    }

    o_2 createFragment() {
        NavigationComponent navigation = requireNavigation();
        FragmentNavigator.FragmentCreator fragmentFactory = navigation.getFragmentFactory();

        return fragmentFactory.create(navigation.getStartRequest().getAdditionalInfo());
    }

    /**
     * Unlike finish, this is a no-op when already completed, so it can be called from teardown
     * paths without throwing.
     */
    void cancel() {
        if (navigation != null) {
            navigation.proceed();
            navigation = null;
        }
    }

    /**
     * Reports the error once and then clears.
     */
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

    /**
     * Bundles the callbacks and start data of one navigation; the AutoValue builder creates it.
     */
    @AutoValue
    abstract static class NavigationComponent {

        public static NavigationComponentBuilder builder() {
            return new AutoValue_NavigationHandle_NavigationComponent.Builder();
        }

        abstract Listeners.CancelListener getSuccessHandler();

        /**
         * Runs the handler named success handler, which has the cancel listener type; finish and
         * cancel both end up here.
         */
        void proceed() {
            getSuccessHandler().run();
        }

        abstract Listeners.FailListener getErrorHandler();

        void fail(ControlledException error) {
            getErrorHandler().onFail(error);
        }


        abstract Listeners.FinishListener getResultHandler();

        void succeed(AuthStepResult authResult) {
            getResultHandler().onFinish(authResult);
        }

        abstract FragmentNavigator.FragmentCreator getFragmentFactory();

        abstract AuthStep getStartRequest();

        @AutoValue.Builder
        abstract static class NavigationComponentBuilder {

            abstract NavigationComponentBuilder successHandler(Listeners.CancelListener cancelListener);

            abstract NavigationComponentBuilder errorHandler(Listeners.FailListener failListener);

            abstract NavigationComponentBuilder resultHandler(Listeners.FinishListener finishListener);

            abstract NavigationComponentBuilder fragmentFactory(FragmentNavigator.FragmentCreator fragmentCreator);

            abstract NavigationComponentBuilder startRequest(AuthStep startRequest);

            abstract NavigationComponent build();
        }
    }

}
