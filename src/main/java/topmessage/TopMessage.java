/*
 * Shows at most one top message at a time for a single Activity, placed under that activity's
 * content view. Every show* helper resolves text if needed, fills an error-styled or info-styled
 * TopMessageConfig builder and funnels into show(). show() skips a config whose hash matches the
 * message still visible; otherwise it dismisses any previous message, then builds and shows a new
 * TopMessageView. TopMessageProvider constructs one instance per created activity and calls
 * destroy() when the activity is destroyed, after which show() fails.
 */
package topmessage;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.R;

import localization.Localization;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TopMessage {

    private static final Logger log = LoggerFactory.getLogger(TopMessage.class);

    /**
     * Cleared by destroy(); buildView() checks it so that use after the activity is gone fails
     * fast.
     */
    private View contentView;
    /**
     * Seconds used by the *WithDefaultDuration methods, supplied by TopMessageProvider from its
     * config.
     */
    private final int defaultDuration;
    private TopMessageView shownMessage;
    /**
     * Hash of the config behind shownMessage, null whenever shownMessage is null; the config
     * object itself is not kept.
     */
    private Integer shownMessageHash;

    TopMessage(Activity activity, int defaultDuration) {
        this.defaultDuration = defaultDuration;
        this.contentView = activity.findViewById(android.R.id.content);
    }

    /**
     * Sets the icon and both colour attributes. Since builder() already presets a 0 second
     * duration and dismissible true, only title and message remain before build() succeeds.
     */
    public static TopMessageConfig.ConfigBuilder defaultBuilder() {
        return TopMessageConfig.builder()
                .setIcon(R.drawable.tpmw_ic_error)
                .setBackgroundColorAttribute(R.attr.tpmwColorError)
                .setContentColorAttribute(R.attr.tpmwColorOnError);
    }

    public static TopMessage forActivity(Activity activity) {
        return TopMessageProvider.getTopMessage(activity);
    }

    public static TopMessage forContext(Context context) {
        return TopMessageProvider.getTopMessageFromContext(context);
    }

    public static TopMessageConfig.ConfigBuilder infoBuilder() {
        return TopMessageConfig.builder()
                .setIcon(R.drawable.tpmw_ic_info)
                .setBackgroundColorAttribute(R.attr.tpmwColorInfo)
                .setContentColorAttribute(R.attr.tpmwColorOnInfo);
    }

    private TopMessageView.TopMessageBuilder buildView(TopMessageConfig config) {
        // Guava's checkNotNull throws NullPointerException with this text once destroy() has run.
        Preconditions.checkNotNull(contentView, "Illegal usage of ActivityTopMessage. It was already destroyed.");

        return new TopMessageView.TopMessageBuilder(contentView, config.icon(),
                config.backgroundColorAttribute(), config.contentColorAttribute())
                .setTitle(config.title())
                .setMessage(config.message())
                .setDurationSeconds(config.durationInSeconds())
                .setPrimaryButton(config.primaryButton())
                .setSecondaryButton(config.secondaryButton())
                .setDismissible(config.dismissible());
    }

    void destroy() {
        // Dismisses first, while the view is still reachable, then drops the content view
        // reference.
        dismiss();
        contentView = null;
    }

    public void dismiss() {
        // No-op when nothing is tracked; otherwise it starts the view's slide-out and forgets both
        // the view and its hash.
        if (shownMessage != null) {
            shownMessage.dismiss();
            shownMessage = null;
            shownMessageHash = null;
        }
    }

    public boolean isShowing(TopMessageConfig config) {
        // The view's own isShown() matters because a timer or a tap can dismiss the view without
        // going through this class. Such a message no longer blocks an equal config from being
        // shown again.
        return shownMessage != null
                && shownMessageHash != null
                && shownMessageHash.equals(config.hashCode())
                && shownMessage.isShown();
    }

    public void show(TopMessageConfig config) {
        // Example: calling showErrorText("A", "B") twice while the first banner is still up builds
        // equal configs with equal hashes, so the second call only logs.
        if (isShowing(config)) {
            log.debug("Top message with the same data is currently shown, so it will not be shown again.");
            return;
        }

        // Removing the previous banner keeps at most one TopMessageView per instance.
        dismiss();

        shownMessageHash = config.hashCode();

        shownMessage = buildView(config).build();

        shownMessage.show();
    }

    /**
     * Display an error message at the top of the screen.
     *
     * @param titleCode   the resource id of the error title.
     * @param messageCode the resource id of the error message.
     */
    public void showErrorResources(int titleCode, int messageCode) {
        // A duration of 0 makes TopMessageView start no timer, so the message stays until it is
        // tapped or dismissed.
        showErrorResourcesWithDuration(titleCode, messageCode, 0);
    }

    /**
     * Display an error message at the top of the screen.
     *
     * @param titleCode   the resource id of the error title.
     * @param messageCode the resource id of the error message.
     */
    public void showErrorResourcesWithDuration(int titleCode, int messageCode, int duration) {
        String title = Localization.getString(titleCode);
        String message = Localization.getString(messageCode);

        showErrorTextWithDuration(title, message, duration);
    }

    public void showErrorText(String title, String message) {
        showErrorTextWithDuration(title, message, 0);
    }

    /**
     * Display an error message at the top of the screen.
     *
     * @param titleCode   the resource id of the error title.
     * @param messageCode the resource id of the error message.
     */
    public void showErrorResourcesWithDefaultDuration(int titleCode, int messageCode) {
        String title = Localization.getString(titleCode);
        String message = Localization.getString(messageCode);

        showErrorTextWithDefaultDuration(title, message);
    }

    public void showErrorTextWithDefaultDuration(String title, String message) {
        showErrorTextWithDuration(title, message, defaultDuration);
    }

    public void showErrorTextWithDuration(String title, String message, int durationInSeconds) {
        show(defaultBuilder()
                .setTitle(title)
                .setMessage(message)
                .setDurationInSeconds(durationInSeconds)
                .build());
    }

    public void showInfoText(String title, String message) {
        showInfoTextWithDuration(title, message, 0);
    }

    public void showInfoTextWithDefaultDuration(String title, String message) {
        showInfoTextWithDuration(title, message, defaultDuration);
    }

    public void showInfoTextWithDuration(String title, String message, int durationInSeconds) {
        // NO_ACTION is null, so both buttons stay hidden, the same as when they are left unset.
        show(infoBuilder()
                .setTitle(title)
                .setMessage(message)
                .setDurationInSeconds(durationInSeconds)
                .setPrimaryButton(TopMessageView.NO_ACTION)
                .setSecondaryButton(TopMessageView.NO_ACTION)

                .build());
    }

    /**
     * Abstract value type for one message's settings; ConfigValue supplies the implementation
     * along with its equals and hashCode. The accessors are package-private.
     */
    public abstract static class TopMessageConfig {

        static ConfigBuilder builder() {
            return newBuilder();
        }

        private static ConfigBuilder newBuilder() {
            // Presets durationInSeconds to 0 and dismissible to true, so callers only override
            // them when needed.
            return new ConfigValue.Builder()
                    .setDurationInSeconds(0)
                    .setDismissible(true);
        }

        abstract int icon();

        abstract int contentColorAttribute();

        abstract int backgroundColorAttribute();

        abstract String title();

        abstract String message();

        abstract TopMessageView.TopMessageAction primaryButton();

        abstract TopMessageView.TopMessageAction secondaryButton();

        abstract boolean dismissible();

        abstract int durationInSeconds();

        /**
         * The icon and colour setters are package-private, as is builder(). Code outside this
         * package can only get them set through defaultBuilder() or infoBuilder().
         */
        public abstract static class ConfigBuilder {

            abstract ConfigBuilder setIcon(int icon);

            abstract ConfigBuilder setContentColorAttribute(int textColorAttribute);

            abstract ConfigBuilder setBackgroundColorAttribute(int bgColorAttribute);

            public abstract ConfigBuilder setTitle(String title);

            public abstract ConfigBuilder setMessage(String message);

            public abstract ConfigBuilder setPrimaryButton(TopMessageView.TopMessageAction primaryButton);

            public abstract ConfigBuilder setSecondaryButton(TopMessageView.TopMessageAction secondaryButton);

            public abstract ConfigBuilder setDismissible(boolean dismissible);

            public abstract ConfigBuilder setDurationInSeconds(int durationInSeconds);

            public abstract TopMessageConfig build();
        }
    }
}
