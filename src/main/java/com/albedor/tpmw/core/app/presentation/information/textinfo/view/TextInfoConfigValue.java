/*
 * Holds the four values of a text config: a title resource, a title, an icon resource and the
 * text. Only the text is required, and it is checked both here and in the builder. equals and
 * hashCode compare all four values, reading the other side through the TextInfoConfig getters. The
 * nested builder collects the title and text and builds a TextInfoConfigParcel, the subclass that
 * adds parcel writing.
 */
package com.albedor.tpmw.core.app.presentation.information.textinfo.view;

abstract class TextInfoConfigValue extends TextInfoActivity.TextInfoConfig {
            private final Integer toolbarTitleStringRes;
            private final String toolbarTitle;
            private final Integer toolbarIcon;
            private final String text;

            /*package*/ TextInfoConfigValue(
                    Integer toolbarTitleStringRes,
                    String toolbarTitle,
                    Integer toolbarIcon,
                    String text
            ) {
                this.toolbarTitleStringRes = toolbarTitleStringRes;
                this.toolbarTitle = toolbarTitle;
                this.toolbarIcon = toolbarIcon;
                // Text is the only required field, so getText never returns null and equals and
                // hashCode can call its methods without a null check.
                if (text == null) {
                    throw new NullPointerException("Null text");
                }
                this.text = text;
            }

            @Override
            public Integer getNavigationIconRes() {
                return toolbarIcon;
            }

            @Override
            public Integer getTitleRes() {
                return toolbarTitleStringRes;
            }

            @Override
            public String getText() {
                return text;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                // The check goes through TextInfoConfig getters rather than this class, so any
                // TextInfoConfig with the same four values counts as equal.
                if (o instanceof TextInfoActivity.TextInfoConfig) {
                    TextInfoActivity.TextInfoConfig that = (TextInfoActivity.TextInfoConfig) o;
                    // A nullable field matches when both sides are null or when equals holds. Text
                    // is compared directly because it is never null.
                    return (this.toolbarTitleStringRes == null ? that.getTitleRes() == null : this.toolbarTitleStringRes.equals(that.getTitleRes()))
                            && (this.toolbarTitle == null ? that.getTitle() == null : this.toolbarTitle.equals(that.getTitle()))
                            && (this.toolbarIcon == null ? that.getNavigationIconRes() == null : this.toolbarIcon.equals(that.getNavigationIconRes()))
                            && (this.text.equals(that.getText()));
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Each field is mixed in by multiplying by 1000003 and then XORing its hash, with
                // null adding 0. With all three nullable fields null, h$ ends as 1000003 to the
                // fourth power, wrapped in int, XOR text.hashCode().
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= (toolbarTitleStringRes == null) ? 0 : toolbarTitleStringRes.hashCode();
                h$ *= 1000003;
                h$ ^= (toolbarTitle == null) ? 0 : toolbarTitle.hashCode();
                h$ *= 1000003;
                h$ ^= (toolbarIcon == null) ? 0 : toolbarIcon.hashCode();
                h$ *= 1000003;
                h$ ^= text.hashCode();
                return h$;
            }

            @Override
            public String getTitle() {
                return toolbarTitle;
            }

            @Override
            public String toString() {
                // A null field prints as "null", for example "toolbarIcon=null".
                return "Config{"
                        + "toolbarTitleStringRes=" + toolbarTitleStringRes + ", "
                        + "toolbarTitle=" + toolbarTitle + ", "
                        + "toolbarIcon=" + toolbarIcon + ", "
                        + "text=" + text
                        + "}";
            }

            static class TextInfoConfigValueBuilder extends TextInfoActivity.TextInfoConfig.TextInfoConfigBuilder {
                private Integer toolbarTitleStringRes;
                private String toolbarTitle;
                private Integer toolbarIcon;
                private String text;
                @Override
                public TextInfoActivity.TextInfoConfig build() {
                    // Names of absent required properties are appended one by one. Text is the
                    // only one checked, so the message reads "Missing required properties: text".
                    String missing = "";
                    if (text == null) {
                        missing += " text";
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:" + missing);
                    }
                    // The builder's fields are passed unchanged, so any left unset arrive as null.
                    return new TextInfoConfigParcel(
                            toolbarTitleStringRes,
                            toolbarTitle,
                            toolbarIcon,
                            text);
                }

                @Override
                public TextInfoActivity.TextInfoConfig.TextInfoConfigBuilder setText(String text) {
                    // Null is rejected at set time as well, so build() only sees a missing text
                    // when setText was never called.
                    if (text == null) {
                        throw new NullPointerException("Null text");
                    }
                    this.text = text;
                    return this;
                }

                @Override
                public TextInfoActivity.TextInfoConfig.TextInfoConfigBuilder setToolbarTitle(String title) {
                    // Null is accepted here and simply leaves the title absent.
                    this.toolbarTitle = title;
                    return this;
                }
            }
        }
