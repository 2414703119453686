package com.albedor.tpmw.core.app.presentation.information.htmlinfo.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.common.base.Preconditions;

import app.errors2.ControlledException;

import app.config.builder.ConfigBootstrap;

import app.databinding.ToolbarWithWebViewBinding;

import app.ui.toolbar.ToolbarActivity;

import info.InfoCallbacks;

import localization.Localization;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.marker2.IntentExtras;
import app.marker2.ToolbarSetup;

/**
 * Shows html in a web view.
 * <p>
 * To start building the config use the
 * {@link com.albedor.tpmw.core.app.presentation.information.htmlinfo.view.HtmlInfoActivity.HtmlInfoConfig}
 * static methods to create the config and then pass the config into
 * {@link HtmlInfoActivity#createIntent(Context, HtmlInfoConfig)}.
 */
public class HtmlInfoActivity extends ToolbarActivity implements InfoCallbacks.InfoListener {

    private final Logger logger = LoggerFactory.getLogger(HtmlInfoActivity.class);
    private ToolbarWithWebViewBinding binding;
    private InfoCallbacks.InfoPresenter presenter;

    /**
     * Create an intent that will launch the HtmlInfoActivity.
     *
     * @param context The context where the intent will be launched from.
     * @param config  The config for how the html info should be displayed.
     */
    public static Intent createIntent(Context context, HtmlInfoConfig config) {
        Intent intent = new Intent(context, HtmlInfoActivity.class);
        // The key "CONFIG" must match getConfig, which throws when the extra is absent.
        intent.putExtra("CONFIG", config);
        return intent;
    }

    private HtmlInfoConfig getConfig() {
        return Preconditions.checkNotNull(
                IntentExtras.getParcelableExtra(getIntent(), "CONFIG", HtmlInfoConfig.class),
                "HtmlInfoConfig for key %s not found.", "CONFIG"
        );
    }

    /**
     * Passing null as base url and history url; content is given as UTF-8 html text.
     */
    private void loadHtml(String html) {
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void onLoadError(ControlledException e) {
        logger.error("Cannot show html.", e);
        finish();
    }

    @Override
    public void onHtmlResource(int stringResId) {
        loadHtml(Localization.getString(stringResId));
    }

    @Override
    public void onMessage(String message) {
        loadHtml(message);
    }

    /**
     * The toolbar setup needs the config, so the config is read only after the content view is
     * set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ToolbarWithWebViewBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        ToolbarSetup.applyStatusBarPadding(this.binding.toolbar);
        final HtmlInfoConfig config = getConfig();
        setupToolbar(this.binding.toolbar, config);
        // The view is attached before show so results can be delivered to this activity.
        presenter = ConfigBootstrap.builder();
        presenter.create(this);
        presenter.show(config);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released and cleared so no callback reaches the destroyed activity.
        super.onDestroy();
        presenter.destroy();
        presenter = null;
    }

    /**
     * Built only through ofFilename or ofRaw; the type and value setters are package-private.
     */
    public abstract static class HtmlInfoConfig implements ToolbarActivity.ToolbarConfig {

        /**
         * Create a config for showing html that comes from a file.
         *
         * @param toolbarTitle The title to be used for the toolbar.
         * @param fileName     The name of the file.
         */
        public static HtmlInfoConfigBuilder ofFilename(String toolbarTitle, String fileName) {
            return newBuilder()
                    .setToolbarTitle(toolbarTitle)
                    .setType(ContentType.HTML_FILENAME)
                    .setValue(fileName);
        }

        /**
         * Create a config for showing html that comes from a {@code raw} resource.
         *
         * @param toolbarTitle The title to be used for the toolbar.
         * @param rawName      The name of the raw resource.
         */
        public static HtmlInfoConfigBuilder ofRaw(String toolbarTitle, String rawName) {
            return newBuilder()
                    .setToolbarTitle(toolbarTitle)
                    .setType(ContentType.HTML_RAW)
                    .setValue(rawName);
        }

        private static HtmlInfoConfigBuilder newBuilder() {
            return new AutoValue_HtmlInfoConfig.AutoValueHtmlInfoConfigBuilder();
        }

        public abstract ContentType getType();

        public abstract String getValue();

        /**
         * HTML_STRING_RESOURCE has no factory method here, so only raw and file configs are
         * created through this API.
         */
        public enum ContentType {
            HTML_STRING_RESOURCE,
            HTML_RAW,
            HTML_FILENAME;
        }

        public abstract static class HtmlInfoConfigBuilder {
            abstract HtmlInfoConfigBuilder setType(ContentType value);

            abstract HtmlInfoConfigBuilder setValue(String value);

            /**
             * @param toolbarTitle A string for toolbar title.
             */
            public abstract HtmlInfoConfigBuilder setToolbarTitle(String toolbarTitle);

            /**
             * Set a drawable res id to be used as the toolbar icon.
             *
             * @param toolbarIcon A drawable resource id.
             */
            public abstract HtmlInfoConfigBuilder setToolbarIcon(Integer toolbarIcon);

            /**
             * @return {@link HtmlInfoConfig}
             */
            public abstract HtmlInfoConfig build();
        }
    }
}
