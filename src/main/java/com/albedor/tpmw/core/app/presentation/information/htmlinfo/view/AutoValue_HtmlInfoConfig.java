/*
 * Holds an immutable html info config: the content type and value are required, while the toolbar
 * title resource, title string and icon resource may be null. The constructor rejects a null type
 * or value, and equals, hashCode and toString cover all five fields. The nested builder collects
 * the same fields, checks the required ones in build, and returns a ParcelableHtmlInfoConfig. That
 * subclass adds the Parcel writing and reading so the config can travel as an intent extra.
 */
package com.albedor.tpmw.core.app.presentation.information.htmlinfo.view;

abstract class AutoValue_HtmlInfoConfig extends HtmlInfoActivity.HtmlInfoConfig {

    private final Integer toolbarTitleRes;

    private final String toolbarTitle;

    private final Integer toolbarIcon;

    private final HtmlInfoActivity.HtmlInfoConfig.ContentType type;

    private final String value;

    AutoValue_HtmlInfoConfig(
            Integer toolbarTitleRes,
            String toolbarTitle,
            Integer toolbarIcon,
            HtmlInfoActivity.HtmlInfoConfig.ContentType type,
            String value) {
        this.toolbarTitleRes = toolbarTitleRes;
        this.toolbarTitle = toolbarTitle;
        this.toolbarIcon = toolbarIcon;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    @Override

    public Integer getNavigationIconRes() {
        return toolbarIcon;
    }

    @Override

    public Integer getTitleRes() {
        return toolbarTitleRes;
    }

    @Override

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HtmlInfoActivity.HtmlInfoConfig) {
            HtmlInfoActivity.HtmlInfoConfig that = (HtmlInfoActivity.HtmlInfoConfig) o;
            // Compares through getters against any HtmlInfoConfig, not just this class, so two
            // configs with equal fields match even across subclasses. A null nullable field equals
            // only null.
            return (this.toolbarTitleRes == null ? that.getTitleRes() == null : this.toolbarTitleRes.equals(that.getTitleRes()))
                    && (this.toolbarTitle == null ? that.getTitle() == null : this.toolbarTitle.equals(that.getTitle()))
                    && (this.toolbarIcon == null ? that.getNavigationIconRes() == null : this.toolbarIcon.equals(that.getNavigationIconRes()))
                    && (this.type.equals(that.getType()))
                    && (this.value.equals(that.getValue()));
        }
        return false;
    }

    @Override

    public ContentType getType() {
        return type;
    }

    @Override

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with a null
        // field adding 0. For example, all three toolbar fields null leaves h$ at 1000003 cubed,
        // wrapped to int, before the type step.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (toolbarTitleRes == null) ? 0 : this.toolbarTitleRes.hashCode();
        h$ *= 1000003;
        h$ ^= (toolbarTitle == null) ? 0 : this.toolbarTitle.hashCode();
        h$ *= 1000003;
        h$ ^= (toolbarIcon == null) ? 0 : this.toolbarIcon.hashCode();
        h$ *= 1000003;
        h$ ^= this.type.hashCode();
        h$ *= 1000003;
        h$ ^= this.value.hashCode();
        return h$;
    }

    @Override

    public String getTitle() {
        return toolbarTitle;
    }

    @Override
    public String toString() {
        // The label toolbarTitleStringRes stands for the toolbarTitleRes field.
        return "Config{"
                + "toolbarTitleStringRes=" + toolbarTitleRes + ", "
                + "toolbarTitle=" + toolbarTitle + ", "
                + "toolbarIcon=" + toolbarIcon + ", "
                + "type=" + type + ", "
                + "value=" + value
                + "}";
    }

    /**
     * No setter here assigns toolbarTitleResValue, so every config built through this builder has
     * a null title resource.
     */
    static class AutoValueHtmlInfoConfigBuilder extends HtmlInfoActivity.HtmlInfoConfig.HtmlInfoConfigBuilder {
        private HtmlInfoActivity.HtmlInfoConfig.ContentType type;
        private String value;
        private Integer toolbarTitleResValue;
        private String toolbarTitleValue;
        private Integer toolbarIconValue;

        @Override
        HtmlInfoConfigBuilder setType(HtmlInfoActivity.HtmlInfoConfig.ContentType type) {
            // Required fields are checked twice: a null is rejected here at once, and build
            // reports any field that was never set.
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        @Override
        HtmlInfoConfigBuilder setValue(String value) {
            if (value == null) {
                throw new NullPointerException("Null value");
            }
            this.value = value;
            return this;
        }

        @Override
        public HtmlInfoConfigBuilder setToolbarTitle(String toolbarTitle) {
            this.toolbarTitleValue = toolbarTitle;
            return this;
        }

        @Override
        public HtmlInfoConfigBuilder setToolbarIcon(Integer toolbarIcon) {
            this.toolbarIconValue = toolbarIcon;
            return this;
        }

        @Override
        public HtmlInfoActivity.HtmlInfoConfig build() {
            // Names every missing required property in one message; for example, neither set gives
            // "Missing required properties: type value".
            if (this.type == null
                    || this.value == null) {
                StringBuilder missing = new StringBuilder();
                if (this.type == null) {
                    missing.append(" type");
                }
                if (this.value == null) {
                    missing.append(" value");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ParcelableHtmlInfoConfig(
                    this.toolbarTitleResValue,
                    this.toolbarTitleValue,
                    this.toolbarIconValue,
                    this.type,
                    this.value);
        }
    }

}
