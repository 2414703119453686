/*
 * Wraps the single view factory of a custom settings row. Its builder rejects null when the
 * factory is set, and refuses to build when the factory never was set.
 */
package com.albedor.tpmw.core.app.presentation.settings;

/**
 * The value class of {@link ComponentSetting} (its generated class was missing): the required view
 * factory of the row.
 */
final class AutoValue_ComponentSetting extends ComponentSetting {

    private final ComponentViewFactory viewFactory;

    private AutoValue_ComponentSetting(ComponentViewFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

    @Override
    public ComponentViewFactory getViewFactory() {
        return viewFactory;
    }

    static final class Builder extends ComponentSetting.ComponentSettingBuilder {
        private ComponentViewFactory viewFactory;

        @Override
        public ComponentSetting.ComponentSettingBuilder setViewFactory(ComponentViewFactory viewFactory) {
            // A null argument fails at this call with a NullPointerException instead of later at
            // build.
            if (viewFactory == null) {
                throw new NullPointerException("Null viewFactory");
            }
            this.viewFactory = viewFactory;
            return this;
        }

        @Override
        public ComponentSetting build() {
            // This is reached only when setViewFactory was never called, because the setter
            // refuses null.
            if (viewFactory == null) {
                throw new IllegalStateException("Missing required properties: viewFactory");
            }
            return new AutoValue_ComponentSetting(viewFactory);
        }
    }
}
