/*
 * Immutable config for a browser info screen, with a builder that enforces one field. The
 * constructor stores its five values as given. The builder holds title, URL and the JavaScript
 * switch, and build passes null for both resource ids.
 */
package com.albedor.tpmw.core.app.presentation.information.browserinfo.view;

/**
 * The value part and builder that AutoValue generates for {@link BrowserInfoActivity.Config}: the
 * info config's title, title resource and navigation icon (each may be null), the URL and the
 * JavaScript switch; {@link AutoValue_BrowserInfoActivity_Config} adds the parceling.
 */
abstract class $AutoValue_BrowserInfoActivity_Config extends BrowserInfoActivity.Config {

    /**
     * A boxed Integer so an absent resource id can be null; the builder never sets it.
     */
    private final Integer titleResId;
    private final String title;
    private final Integer navigationIconResId;
    private final String url;
    private final boolean javaScriptEnabled;

    $AutoValue_BrowserInfoActivity_Config(Integer titleResId, String title, Integer navigationIconResId, String url,
            boolean javaScriptEnabled) {
        this.titleResId = titleResId;
        this.title = title;
        this.navigationIconResId = navigationIconResId;
        this.url = url;
        this.javaScriptEnabled = javaScriptEnabled;
    }

    @Override
    public Integer getTitleResId() {
        return titleResId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Integer getNavigationIconResId() {
        return navigationIconResId;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean getJavaScriptEnabled() {
        return javaScriptEnabled;
    }

    static final class Builder extends BrowserInfoActivity.Config.Builder {
        private String title;
        private String url;
        /**
         * Stays false, as an unset boolean field does, when setJavaScriptEnabled is never called.
         */
        private boolean javaScriptEnabled;

        @Override
        public BrowserInfoActivity.Config.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public BrowserInfoActivity.Config.Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Package-private and not an override, so only code in this package can change the
         * JavaScript switch.
         */
        BrowserInfoActivity.Config.Builder setJavaScriptEnabled(boolean javaScriptEnabled) {
            this.javaScriptEnabled = javaScriptEnabled;
            return this;
        }

        @Override
        public BrowserInfoActivity.Config build() {
            // URL is the one required value. setTitle followed by build throws, while
            // setUrl(u).build() gives title null, JavaScript false and both resource ids null.
            if (url == null) {
                throw new IllegalStateException("Missing required properties: url");
            }
            return new AutoValue_BrowserInfoActivity_Config(null, title, null, url, javaScriptEnabled);
        }
    }
}
