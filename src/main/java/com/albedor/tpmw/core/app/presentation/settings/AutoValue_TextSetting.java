/*
 * Pairs a section header with the view factory that draws a text-only settings row. The builder
 * hands out the section's builder lazily so the caller can put a title on it. Build then builds
 * that section and requires the factory, which is also checked for null when it is set.
 */
package com.albedor.tpmw.core.app.presentation.settings;

/**
 * The value class of {@link TextSetting} (its generated class was missing): the section, built from
 * the nested section builder (a section with no title when none was set), and the required view
 * factory.
 */
final class AutoValue_TextSetting extends TextSetting {

    private final SettingSection title;
    private final TextViewFactory viewFactory;

    private AutoValue_TextSetting(SettingSection title, TextViewFactory viewFactory) {
        this.title = title;
        this.viewFactory = viewFactory;
    }

    @Override
    public SettingSection getTitle() {
        return title;
    }

    @Override
    public TextViewFactory getViewFactory() {
        return viewFactory;
    }

    static final class Builder extends TextSetting.TextSettingBuilder {
        private SettingSection.Builder titleBuilder$;
        private TextViewFactory viewFactory;

        @Override
        SettingSection.Builder getTitleBuilder() {
            // The section builder is created on first use, so build still gets a section even when
            // getTitleBuilder was never called. SettingSection.builder returns a
            // SettingSectionViewModel builder.
            if (titleBuilder$ == null) {
                titleBuilder$ = SettingSection.builder();
            }
            return titleBuilder$;
        }

        @Override
        public TextSetting.TextSettingBuilder setViewFactory(TextViewFactory viewFactory) {
            if (viewFactory == null) {
                throw new NullPointerException("Null viewFactory");
            }
            this.viewFactory = viewFactory;
            return this;
        }

        @Override
        public TextSetting build() {
            // This check runs before the section is built, so a missing factory fails without
            // building the section.
            if (viewFactory == null) {
                throw new IllegalStateException("Missing required properties: viewFactory");
            }
            return new AutoValue_TextSetting(getTitleBuilder().build(), viewFactory);
        }
    }
}
