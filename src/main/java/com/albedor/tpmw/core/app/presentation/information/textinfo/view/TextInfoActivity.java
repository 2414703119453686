/*
 * Shows a single block of text under a toolbar, driven by a TextInfoConfig that travels in the
 * intent. createIntent stores the config under the key "CONFIG", and getConfig reads it back under
 * that same key. onCreate inflates the toolbar layout, then hands the same config to both
 * setupToolbar and addTextView. The config comes from builder(), whose concrete builder produces a
 * TextInfoConfigParcel.
 */
package com.albedor.tpmw.core.app.presentation.information.textinfo.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.common.base.Preconditions;

import app.databinding.ToolbarWithNestedScrollingBinding;
import app.dimens.SpacingDimens;
import app.text.TextViewFactory;
import app.ui.toolbar.ToolbarActivity;

import app.marker2.IntentExtras;
import app.marker2.ToolbarSetup;

/**
 * Shows static text.
 */
public class TextInfoActivity extends ToolbarActivity {
    /**
     * Creates an intent that opens this activity.
     */
    public static Intent createIntent(Context context, TextInfoConfig config) {
        Intent intent = new Intent(context, TextInfoActivity.class);
        // This key must match the one getConfig reads, or the activity fails on start.
        intent.putExtra("CONFIG", config);
        return intent;
    }

    private TextInfoConfig getConfig() {
        // A missing extra, or one not readable as TextInfoConfig, makes checkNotNull throw a
        // NullPointerException carrying the formatted message.
        return Preconditions.checkNotNull(IntentExtras.getParcelableExtra(getIntent(), "CONFIG", TextInfoConfig.class),
                String.format("TextInfoConfig for key %s not found.", "CONFIG")
        );
    }

    private void addTextView(NestedScrollView nestedScrollView, TextInfoConfig config) {
        // One spacing value pads all four sides of the text.
        int margin = SpacingDimens.getSpacing16(this);
        TextView textView = TextViewFactory.createBodyText(this);
        textView.setPadding(margin, margin, margin, margin);
        textView.setText(config.getText());
        // The text view is the only child this activity adds to the scroll view.
        nestedScrollView.addView(textView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarWithNestedScrollingBinding binding =
                ToolbarWithNestedScrollingBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ToolbarSetup.applyStatusBarPadding(binding.toolbar);

        // The config is read once after the layout is set, so the toolbar and the text come from
        // the same instance.
        TextInfoConfig config = getConfig();
        setupToolbar(binding.toolbar, config);
        addTextView(binding.nestedScrollView, config);
    }

    /**
     * Configures which text should be shown.
     */
    public abstract static class TextInfoConfig implements ToolbarConfig {
        public static TextInfoConfigBuilder builder() {
            // The returned builder's build() yields a TextInfoConfigParcel, which is what
            // createIntent can place in the intent.
            return new TextInfoConfigValue.TextInfoConfigValueBuilder();
        }

        /**
         * Returns the text to show.
         */
        public abstract String getText();

        /**
         * Builds a {@link TextInfoConfig}.
         */
        public abstract static class TextInfoConfigBuilder {
            /**
             * The implementing builder rejects null here with a NullPointerException, and build()
             * fails if this was never called.
             */
            public abstract TextInfoConfigBuilder setText(String text);

            /**
             * Sets the title that appears in the toolbar.
             */
            public abstract TextInfoConfigBuilder setToolbarTitle(String title);

            public abstract TextInfoConfig build();
        }
    }
}
