/*
 * Builds settings rows that start an activity when tapped. createActivity and createHtmlInfo each
 * wrap an IntentFactory, and createFromIntentFactory turns that factory into ViewFactory content.
 * That content inflates a SettingViewHolder row whose click listener builds the intent and calls
 * startActivity. The icon, title and subtitle setters on the builder write into the item model
 * builder, so a caller chains a create method, those setters and then build().
 */
package com.albedor.tpmw.core.app.presentation.settings;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albedor.tpmw.core.app.presentation.information.htmlinfo.view.HtmlInfoActivity;

import text.StringConfig;

/**
 *  contains an activity start setting
 */
public abstract class ActivitySetting implements SettingsItem {

    /**
     * Empty marker type, so setContent can accept either a ViewFactory or a FragmentFactory.
     * IntentFactory does not extend it and must first be wrapped in a ViewFactory, as
     * createFromIntentFactory does.
     */
    public interface SettingContent {
    }

    public interface ViewFactory extends SettingContent {
        View createView(ViewGroup parent, SettingItemModel model);
    }

    public interface IntentFactory {
        Intent createIntent(Context context, SettingItemModel model);
    }

    public interface FragmentFactory extends SettingContent {
        androidx.fragment.app.Fragment createFragment(final Context context, final SettingItemModel model);
    }

    public static abstract class ActivitySettingBuilder {

        /**
         * Every setter below writes into the builder this returns. It must hand back the same
         * instance on each call, or earlier settings are lost.
         */
        abstract SettingItemModel.SettingItemModelBuilder getItemModelBuilder();

        /**
         * Sets the icon of the row as resource id
         *
         * @param icon drawable resource id
         */
        public ActivitySettingBuilder setIconRes(final int icon) {
            getItemModelBuilder().setIconRes(icon);
            return this;
        }

        /**
         * Sets the title of the row as string resource id
         *
         * @param title string resource id
         */
        public ActivitySettingBuilder setTitleRes(final int title) {
            // The resource id is only wrapped here; SettingViewHolder turns it into text later
            // through resolve() when it binds the row.
            getItemModelBuilder().setTitle(StringConfig.ofResource(title));
            return this;
        }

        /**
         * Sets the subtitle of the row as string resource id
         *
         * @param subtitle string resource id
         */
        public ActivitySettingBuilder setSubtitleRes(final int subtitle) {
            // Routes through setSubtitle so that resource subtitles and text subtitles share one
            // path.
            return setSubtitle(StringConfig.ofResource(subtitle));
        }

        /**
         * Sets the subtitle of the row
         *
         * @param subtitle the subtitle text
         */
        public ActivitySettingBuilder setSubtitle(final StringConfig subtitle) {
            getItemModelBuilder().setSubtitle(subtitle);
            return this;
        }

        public abstract ActivitySettingBuilder setContent(final SettingContent content);

        public abstract ActivitySetting build();
    }

    public abstract SettingItemModel getItemModel();

    public abstract SettingContent getContent();

    public static ActivitySettingBuilder builder() {
        return new AutoValue_ActivitySetting.Builder();
    }

    /**
     * The HTML config is captured when the setting is created, and the intent is built from it on
     * each click.
     */
    private static Intent buildHtmlIntent(final HtmlInfoActivity.HtmlInfoConfig htmlInfoConfig, final Context context, final SettingItemModel model) {
        return HtmlInfoActivity.createIntent(context, htmlInfoConfig);
    }

    private static Intent buildIntent(final Class activityClass, final Context context, final SettingItemModel model) {
        return new Intent(context, activityClass);
    }

    /**
     * A fresh intent is created on every tap, so the factory sees the row's current context and
     * model.
     */
    private static void launch(final Context context, final IntentFactory intentFactory, final SettingItemModel model, final View view) {
        context.startActivity(intentFactory.createIntent(context, model));
    }

    private static View createView(final IntentFactory intentFactory, final ViewGroup parent, final SettingItemModel model) {
        final Context context = parent.getContext();
        // The row is inflated detached from the parent and bound to the model. Its context is then
        // reused for launching.
        final SettingViewHolder viewHolder = SettingViewHolder.create(LayoutInflater.from(context),
                parent, model);
        // setClickListener also applies the theme's selectable background and marks the row
        // clickable.
        viewHolder.setClickListener((final View view) ->
                launch(context, intentFactory, model, view)
        );
        return viewHolder.getView();
    }

    public static ActivitySettingBuilder createHtmlInfo(final HtmlInfoActivity.HtmlInfoConfig
                                                                htmlInfoConfig) {
        // The lambda adapts the HTML config to the IntentFactory shape expected by
        // createFromIntentFactory.
        return createFromIntentFactory((context, model) ->
                buildHtmlIntent(htmlInfoConfig, context, model));
    }

    public static ActivitySettingBuilder createFromIntentFactory(final IntentFactory intentFactory) {
        // The cast gives the lambda a functional target type, because setContent takes the
        // method-less SettingContent marker.
        return builder()
                .setContent((ViewFactory) (final ViewGroup parent, final SettingItemModel model) ->
                        createView(intentFactory, parent, model));
    }

    public static ActivitySettingBuilder createActivity(final Class activityClass) {
        // An explicit intent that names the activity class directly.
        return createFromIntentFactory((context, model) -> buildIntent(activityClass, context, model));
    }
}
