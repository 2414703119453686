package com.albedor.tpmw.core.app.presentation.settings;

import android.view.View;
import android.view.ViewGroup;

/**
 * contains a custom view
 */
public abstract class ComponentSetting implements SettingsItem {

    /**
     * Builder implemented by the generated AutoValue_ComponentSetting.Builder returned from
     * builder().
     */
    public static abstract class ComponentSettingBuilder {


        public abstract ComponentSettingBuilder setViewFactory(ComponentViewFactory viewFactory);

        public abstract ComponentSetting build();
    }

    public static ComponentSettingBuilder builder() {
        return new AutoValue_ComponentSetting.Builder();
    }

    /**
     * Header and footer are component rows whose view factory inflates a fixed divider layout; the
     * same factory is reused for every call.
     */
    public static SettingsItem createHeader() {
        return builder().setViewFactory(ComponentSetting::inflateHeader).build();
    }

    /**
     * Matches ComponentViewFactory.createView, so it can be passed as a method reference.
     */
    private static View inflateHeader(ViewGroup parent) {
        return HeaderViewHolder.inflate(parent).getRoot();
    }

    private static View inflateFooter(ViewGroup parent) {
        return FooterViewHolder.inflate(parent).getRoot();
    }

    public static SettingsItem createFooter() {
        return builder().setViewFactory(ComponentSetting::inflateFooter).build();
    }

    public abstract ComponentViewFactory getViewFactory();

    public interface ComponentViewFactory {

        /**
         * This method will be called to create the actual view for this component.
         *
         * @param parent The parent viewgroup, which will hold the newly created component view
         * @return The inflated view resource
         */
        View createView(final ViewGroup parent);

    }

}
