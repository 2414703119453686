/*
 * Decides how to surface a pending authentication request: it either starts the auth activity or
 * shows a notification dialog, based on app foreground state and which activities the state
 * tracker reports alive. Companion.register builds one instance from the AuthConfig. It then
 * subscribes that same instance to activity lifecycle callbacks, the auth presenter's observers
 * and the expiration subject. showAuth reacts when a request arrives, and onActivityResumed
 * retries the launch whenever any activity resumes while a result is still pending. confirm
 * dismisses the notification.
 */
package app.authflow;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import auth.dialog.AuthDialogPresenter;
import app.config.AuthConfig;
import app.dialog.DialogController;
import app.dialog2.Dismissible;
import app.lifecycle2.AppStateTracker;
import app.support.ActivityLifecycleAdapter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Utility to show or start the auth activity.
 *
 * <p>Registration by: AuthActivityLauncher.start(application, authService,
 * applicationStateTracker, authConfig, threeDsAuthExpirationSubject)
 */
public final class AuthActivityLauncher extends ActivityLifecycleAdapter
        implements AuthDialogPresenter.Observer, Dismissible.Callback {

    /**
     * Singleton holder for register; the static start method only delegates to it.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    private final Application application;

    private final AuthDialogPresenter authService;

    private final AppStateTracker applicationStateTracker;

    /**
     * Intent passed to startActivity on every launch; register derives authActivityClass from its
     * component.
     */
    private final Intent intent;

    /**
     * Class looked up in the state tracker to tell whether the auth activity is currently alive.
     */
    private final Class authActivityClass;

    private final DialogController authNotification;

    /**
     * While an activity of this class is alive, the auth activity is not started automatically;
     * showAuth falls back to the notification and onActivityResumed does nothing.
     */
    private final Class preventAutomatedStartClass;

    private final Logger logger;

    /**
     * Only reached through the marker overload, which register calls.
     */
    private AuthActivityLauncher(Application application, AuthDialogPresenter authService, AppStateTracker applicationStateTracker, Intent intent, Class authActivityClass, DialogController authNotification, Class preventAutomatedStartClass) {
        super();
        this.application = application;
        this.authService = authService;
        this.applicationStateTracker = applicationStateTracker;
        this.intent = intent;
        this.authActivityClass = authActivityClass;
        this.authNotification = authNotification;
        this.preventAutomatedStartClass = preventAutomatedStartClass;
        this.logger = LoggerFactory.getLogger(AuthActivityLauncher.class);
    }

    // Overload taking an unused marker argument.
    public AuthActivityLauncher(Application application, AuthDialogPresenter authService, AppStateTracker applicationStateTracker, Intent intent, Class authActivityClass, DialogController authNotification, Class preventAutomatedStartClass, DefaultConstructorMarker marker) {
        this(application, authService, applicationStateTracker, intent, authActivityClass, authNotification, preventAutomatedStartClass);
    }

    /**
     * Convenience entry point that forwards unchanged to Companion.register.
     */
    public static final void start(Application application, AuthDialogPresenter authService, AppStateTracker applicationStateTracker, AuthConfig authConfig, Dismissible threeDsAuthExpirationSubject) {
        Companion.register(application, authService, applicationStateTracker, authConfig, threeDsAuthExpirationSubject);
    }

    /**
     * When true, onActivityResumed only logs and starts nothing.
     */
    private final boolean isNoPendingAuth() {
        return !this.authService.hasPendingResult();
    }

    /**
     * Any tracker state other than APP_IN_FOREGROUND counts as background.
     */
    private final boolean isAppInBackground() {
        return !this.applicationStateTracker.isInState(AppStateTracker.AppState.APP_IN_FOREGROUND);
    }

    private final boolean isAuthActivityActive() {
        return this.applicationStateTracker.isActivityAlive(this.authActivityClass);
    }

    private final boolean isAutomatedStartPrevented() {
        return this.applicationStateTracker.isActivityAlive(this.preventAutomatedStartClass);
    }

    private final void showAuthNotification(String authTitle, String authDescription) {
        this.authNotification.showDialog(authTitle, authDescription);
    }

    private final void launchAuthActivity() {
        this.application.startActivity(this.intent);
    }

    /**
     * Checks run in a fixed order: background, then a live auth activity, then prevention. Because
     * a live auth activity is checked before prevention, it is relaunched to refresh even while
     * the prevent class is alive. Example: in the foreground, with the auth activity not alive and
     * the prevent class alive, the notification is shown.
     */
    @Override
    public void showAuth(String authTitle, String authDescription) {
        Intrinsics.checkNotNullParameter(authTitle, "authTitle");
        Intrinsics.checkNotNullParameter(authDescription, "authDescription");
        if (this.isAppInBackground()) {
            this.logger.debug("Pending auth arrived while app is not in foreground, so show auth notification.");
            this.showAuthNotification(authTitle, authDescription);
            return;
        } else {
            if (this.isAuthActivityActive()) {
                this.logger.debug("Pending auth arrived while AuthActivity is active, so start again to refresh.");
                this.launchAuthActivity();
                return;
            }

            if (this.isAutomatedStartPrevented()) {
                this.logger.debug("Pending auth arrived while automated start is prevented, so show auth notification.");
                this.showAuthNotification(authTitle, authDescription);
                return;
            }

            this.logger.debug("Pending auth arrived, so show auth notification.");
            this.launchAuthActivity();
        }
    }

    /**
     * Dismissible.Callback hook, reached through the expiration-subject registration, that closes
     * the auth notification dialog.
     */
    @Override
    public void confirm() {
        this.authNotification.dismiss();
    }

    /**
     * Runs for every resumed activity, including the auth activity itself, so the alive check
     * stops it relaunching itself. Example: the app was in the background and got a notification,
     * and the result is still pending; the first activity resumed in the foreground then starts
     * the auth activity.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        if (this.isNoPendingAuth()) {
            this.logger.debug("No pending auth detected onActivityResumed.");
        } else {
            if (this.isAuthActivityActive()) {
                this.logger.debug("Pending auth detected onActivityResumed, but AuthActivity is already resumed.");
            } else {
                if (this.isAutomatedStartPrevented()) {
                    this.logger.debug("Pending auth detected onActivityResumed, but automated start is currently prevented.");
                } else {
                    this.logger.debug("Pending auth detected onActivityResumed, so start AuthActivity.");
                    this.launchAuthActivity();
                }
            }
        }
    }

    /**
     * Holds the wiring logic so callers need no instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Every argument must be non-null. The auth activity class is derived from the config
         * intent's component, and the config must also supply a notification and a prevent class.
         * Any failure, including checked ones such as ClassNotFoundException, propagates
         * unwrapped. Nothing here unregisters the launcher.
         */
        public final void register(Application application, AuthDialogPresenter authService, AppStateTracker applicationStateTracker, AuthConfig authConfig, Dismissible threeDsAuthExpirationSubject) {
            try {
                Intrinsics.checkNotNullParameter(application, "application");
                Intrinsics.checkNotNullParameter(authService, "authService");
                Intrinsics.checkNotNullParameter(applicationStateTracker, "applicationStateTracker");
                Intrinsics.checkNotNullParameter(authConfig, "authConfig");
                Intrinsics.checkNotNullParameter(threeDsAuthExpirationSubject, "threeDsAuthExpirationSubject");
                Intent intent = authConfig.getIntent();
                ComponentName componentName = intent.getComponent();
                // An intent without an explicit component cannot name an activity class, so
                // registration fails before any subscription is made.
                if (componentName == null) {
                    throw new NullPointerException("ComponentName is null for intent.");
                } else {
                    Intrinsics.checkNotNull(intent);
                    // The component's class name must be loadable by this class's loader or
                    // Class.forName throws.
                    Class authActivityClass = Class.forName(componentName.getClassName());
                    Intrinsics.checkNotNullExpressionValue(authActivityClass, "forName(...)");
                    DialogController authNotification = authConfig.getAuthNotification();
                    Intrinsics.checkNotNullExpressionValue(authNotification, "authNotification(...)");
                    Class preventAutomatedStartClass = authConfig.getPreventAutomatedStartClass();
                    Intrinsics.checkNotNullExpressionValue(preventAutomatedStartClass, "preventAutomatedStartOfA\u2026hActivityWhileActive(...)");
                    AuthActivityLauncher launcher = new AuthActivityLauncher(application, authService, applicationStateTracker, intent, authActivityClass, authNotification, preventAutomatedStartClass, (DefaultConstructorMarker) null);
                    // All three subscriptions share one launcher, so the lifecycle, presenter and
                    // expiration callbacks read the same state.
                    application.registerActivityLifecycleCallbacks(launcher);
                    authService.addObserver(launcher);
                    threeDsAuthExpirationSubject.addObserver(launcher);
                }
            } catch (Throwable thrown) {
                // rethrow's return type lets this be written as a throw statement, but the
                // original throwable is what actually escapes.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable, checked or not, without wrapping it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is erased, so the cast does nothing at runtime and the original throwable is
            // thrown as is, checked or not.
            throw (T) thrown;
        }
    }

}
