/*
 * Immutable holder of the three values the auth flow asks for through AuthConfig, filled once by
 * its Builder: the intent that opens the auth screen, the DialogController that shows the pending
 * notice, and the launcher activity class. Each getter returns exactly what the builder was given.
 */
package notification;

import android.content.Intent;

import app.config.AuthConfig;
import app.dialog.DialogController;

/**
 * How the 3-D Secure UI brings a pending authentication to the user: the auth screen's intent,
 * the notice shown meanwhile, and the launcher, while whose life the auth screen does not start by
 * itself. Written from its caller (ThreeDsSetup).
 */
public final class AuthNotificationConfig implements AuthConfig {

    private final Intent authIntent;
    private final DialogController notificationFactory;
    private final Class launcherActivity;

    private AuthNotificationConfig(Builder builder) {
        this.authIntent = builder.authIntent;
        this.notificationFactory = builder.notificationFactory;
        this.launcherActivity = builder.launcherActivity;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Intent getIntent() {
        return authIntent;
    }

    @Override
    public DialogController getAuthNotification() {
        return notificationFactory;
    }

    @Override
    public Class getPreventAutomatedStartClass() {
        return launcherActivity;
    }

    /**
     * Every setter is optional and may be called more than once, with the last value winning.
     * build checks nothing, so an unset value stays null in the config and its getter returns
     * null.
     */
    public static final class Builder {
        private Intent authIntent;
        private DialogController notificationFactory;
        private Class launcherActivity;

        /**
         * Private, so builder() is the only way to get one.
         */
        private Builder() {
        }

        public Builder authIntent(Intent authIntent) {
            this.authIntent = authIntent;
            return this;
        }

        public Builder notificationFactory(DialogController notificationFactory) {
            this.notificationFactory = notificationFactory;
            return this;
        }

        public Builder launcherActivity(Class launcherActivity) {
            this.launcherActivity = launcherActivity;
            return this;
        }

        public AuthNotificationConfig build() {
            return new AuthNotificationConfig(this);
        }
    }
}
