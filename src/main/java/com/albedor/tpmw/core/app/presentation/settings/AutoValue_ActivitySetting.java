/*
 * Holds a settings row's model and content as an immutable pair, and supplies the builder that
 * puts them together. The builder holds the model's builder lazily, so callers can set the title,
 * subtitle and icon through it before build. Build then finishes the model and wraps it with the
 * content. Content is checked twice: once when it is set and once at build.
 */
package com.albedor.tpmw.core.app.presentation.settings;

/**
 * The value class of {@link ActivitySetting} (its generated class was missing): the row's model,
 * built from the nested model builder, and its content, which is required.
 */
final class AutoValue_ActivitySetting extends ActivitySetting {

    private final SettingItemModel itemModel;
    private final SettingContent content;

    private AutoValue_ActivitySetting(SettingItemModel itemModel, SettingContent content) {
        this.itemModel = itemModel;
        this.content = content;
    }

    @Override
    public SettingItemModel getItemModel() {
        return itemModel;
    }

    @Override
    public SettingContent getContent() {
        return content;
    }

    static final class Builder extends ActivitySetting.ActivitySettingBuilder {
        private SettingItemModel.SettingItemModelBuilder itemModelBuilder$;
        private SettingContent content;

        @Override
        SettingItemModel.SettingItemModelBuilder getItemModelBuilder() {
            // The nested builder is created on first use and reused after that. Every call
            // therefore edits the same builder, and its values reach build.
            if (itemModelBuilder$ == null) {
                itemModelBuilder$ = SettingItemModel.builder();
            }
            return itemModelBuilder$;
        }

        @Override
        public ActivitySetting.ActivitySettingBuilder setContent(SettingContent content) {
            if (content == null) {
                throw new NullPointerException("Null content");
            }
            this.content = content;
            return this;
        }

        @Override
        public ActivitySetting build() {
            // This check runs before the model is built, so a missing content fails first even
            // when the title is also missing.
            if (content == null) {
                throw new IllegalStateException("Missing required properties: content");
            }
            // Like the model's own builder, this fails when no title was set.
            SettingItemModel itemModel = getItemModelBuilder().build();
            return new AutoValue_ActivitySetting(itemModel, content);
        }
    }
}
