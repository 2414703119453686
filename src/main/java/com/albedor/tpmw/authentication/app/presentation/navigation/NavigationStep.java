/*
 * Immutable value holding everything one navigation needs: the step to run, the creator of its
 * fragment and the finish, cancel and fail listeners. NavigationStepBuilder collects the five
 * parts and rejects null in each setter. build constructs a NavigationStep only when all five are
 * set, and otherwise names the missing ones in an exception. equals and hashCode are computed from
 * the same five parts, so two components match when each part does.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

import authflow.AuthStep;
import flow.AuthFlow;

/**
 * Implements the getters of the abstract NavigationComponent; the constructor is private, so
 * instances come from NavigationStepBuilder.
 */
final class NavigationStep extends NavigationHandle.NavigationComponent {

    /**
     * All fields are final and checked non-null by the builder, so no getter returns null.
     */
    private final AuthStep authStep;
    private final AuthFragmentFactory.FragmentCreator fragmentCreator;
    private final AuthFlow.FinishListener finishListener;
    private final AuthFlow.CancelListener cancelListener;
    private final AuthFlow.FailListener failListener;

    private NavigationStep(AuthStep authStep, AuthFragmentFactory.FragmentCreator fragmentCreator,
            AuthFlow.FinishListener finishListener, AuthFlow.CancelListener cancelListener,
            AuthFlow.FailListener failListener) {
        this.authStep = authStep;
        this.fragmentCreator = fragmentCreator;
        this.finishListener = finishListener;
        this.cancelListener = cancelListener;
        this.failListener = failListener;
    }

    /**
     * The authentication step to execute.
     */
    @Override
    AuthStep getStartRequest() {
        return authStep;
    }

    /**
     * The factory providing the corresponding fragment.
     */
    @Override
    AuthFragmentFactory.FragmentCreator getFragmentFactory() {
        return fragmentCreator;
    }

    /**
     * The listener getters return the finish, cancel and fail listeners under the names
     * NavigationComponent declares.
     */
    @Override
    AuthFlow.FinishListener getResultHandler() {
        return finishListener;
    }

    @Override
    AuthFlow.CancelListener getCancelHandler() {
        return cancelListener;
    }

    @Override
    AuthFlow.FailListener getErrorHandler() {
        return failListener;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any NavigationComponent and compares through its getters, so another
        // implementation with equal parts compares equal. Listeners use their own equals, which
        // for a lambda is identity, so separately created lambda objects do not match.
        if (o instanceof NavigationHandle.NavigationComponent) {
            NavigationHandle.NavigationComponent that = (NavigationHandle.NavigationComponent) o;
            return authStep.equals(that.getStartRequest())
                    && fragmentCreator.equals(that.getFragmentFactory())
                    && finishListener.equals(that.getResultHandler())
                    && cancelListener.equals(that.getCancelHandler())
                    && failListener.equals(that.getErrorHandler());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each part is mixed in by multiplying by 1000003 and XORing its hash, in the order
        // authStep, fragmentCreator, finishListener, cancelListener, failListener. The order is
        // part of the result, and the same five parts as equals keep the two consistent.
        int hash = 1;
        hash *= 1000003;
        hash ^= authStep.hashCode();
        hash *= 1000003;
        hash ^= fragmentCreator.hashCode();
        hash *= 1000003;
        hash ^= finishListener.hashCode();
        hash *= 1000003;
        hash ^= cancelListener.hashCode();
        hash *= 1000003;
        hash ^= failListener.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "Navigation{authStep=" + authStep + ", fragmentCreator=" + fragmentCreator + ", finishListener="
                + finishListener + ", cancelListener=" + cancelListener + ", failListener=" + failListener + "}";
    }

    /**
     * Holds the parts until build; each field stays null until its setter runs.
     */
    static final class NavigationStepBuilder extends NavigationHandle.NavigationComponent.NavigationComponentBuilder {
        private AuthStep authStep;
        private AuthFragmentFactory.FragmentCreator fragmentCreator;
        private AuthFlow.FinishListener finishListener;
        private AuthFlow.CancelListener cancelListener;
        private AuthFlow.FailListener failListener;

        @Override
        NavigationHandle.NavigationComponent.NavigationComponentBuilder authStep(AuthStep start) {
            // Each setter throws NullPointerException on null at once, so a bad value is reported
            // where it is passed rather than at build.
            if (start == null) {
                throw new NullPointerException("Null authStep");
            }
            this.authStep = start;
            return this;
        }

        @Override
        NavigationHandle.NavigationComponent.NavigationComponentBuilder fragmentCreator(AuthFragmentFactory.FragmentCreator value) {
            if (value == null) {
                throw new NullPointerException("Null fragmentCreator");
            }
            this.fragmentCreator = value;
            return this;
        }

        @Override
        NavigationHandle.NavigationComponent.NavigationComponentBuilder finishListener(AuthFlow.FinishListener finishListener) {
            if (finishListener == null) {
                throw new NullPointerException("Null finishListener");
            }
            this.finishListener = finishListener;
            return this;
        }

        @Override
        NavigationHandle.NavigationComponent.NavigationComponentBuilder cancelListener(AuthFlow.CancelListener cancelListener) {
            if (cancelListener == null) {
                throw new NullPointerException("Null cancelListener");
            }
            this.cancelListener = cancelListener;
            return this;
        }

        @Override
        NavigationHandle.NavigationComponent.NavigationComponentBuilder failListener(AuthFlow.FailListener failListener) {
            if (failListener == null) {
                throw new NullPointerException("Null failListener");
            }
            this.failListener = failListener;
            return this;
        }

        @Override
        NavigationHandle.NavigationComponent build() {
            // All five parts are set, so the value is built directly.
            if (authStep != null && fragmentCreator != null && finishListener != null
                    && cancelListener != null && failListener != null) {
                return new NavigationStep(authStep, fragmentCreator, finishListener, cancelListener, failListener);
            }
            // Otherwise each missing part is appended with a leading space. With only authStep and
            // fragmentCreator set, the message reads: Missing required properties: finishListener
            // cancelListener failListener.
            StringBuilder missing = new StringBuilder();
            if (authStep == null) {
                missing.append(" authStep");
            }
            if (fragmentCreator == null) {
                missing.append(" fragmentCreator");
            }
            if (finishListener == null) {
                missing.append(" finishListener");
            }
            if (cancelListener == null) {
                missing.append(" cancelListener");
            }
            if (failListener == null) {
                missing.append(" failListener");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }

    }
}
