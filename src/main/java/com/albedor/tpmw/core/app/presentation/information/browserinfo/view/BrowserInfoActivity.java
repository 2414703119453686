package com.albedor.tpmw.core.app.presentation.information.browserinfo.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebViewClient;

import com.google.common.base.Preconditions;

import app.databinding.ToolbarWithWebViewBinding;
import com.albedor.tpmw.core.app.presentation.information.InfoActivity;

/**
 * An {@link InfoActivity} displaying an URL in a {@link WebView}.
 *
 * <p>By default, Java Script is disabled.
 */
@Deprecated
public class BrowserInfoActivity extends InfoActivity {

  /**
   * Android Parcelable configuration for the arguments, which are necessary to create a {@link
   * BrowserInfoActivity}.
   */
  public abstract static class Config implements InfoConfig {

    public static Builder newBuilder() {
      // JavaScript defaults to false, so a built config never enables it unless a caller sets it
      // explicitly.
      return new $AutoValue_BrowserInfoActivity_Config.Builder().setJavaScriptEnabled(false);
    }

    public abstract String getUrl();

    /** Enables JavaScript in the {@link WebView} (default: false). */
    public abstract boolean getJavaScriptEnabled();

    public abstract static class Builder {

      public abstract Builder setTitle(String title);

      public abstract Builder setUrl(String url);

      public abstract Config build();
    }
  }

  /**
   * Creates an Intent to open (launch) this activity.
   */
  @Deprecated
  public static Intent createIntent(Context context, Config configuration) {
    Intent intent = new Intent(context, BrowserInfoActivity.class);
    // The key "CONFIG" must match the one read back in getConfig().
    intent.putExtra("CONFIG", configuration);
    return intent;
  }

  private Config getConfig() {
    // Fails fast with a NullPointerException naming the key when the activity was started without
    // a config, for example when createIntent was not used.
    Config config = getIntent().getParcelableExtra("CONFIG");
    Preconditions.checkNotNull(config, "BrowserInfoConfig for key %s not found.", "CONFIG");
    return config;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ToolbarWithWebViewBinding binding = ToolbarWithWebViewBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRoot());
    Config config = getConfig();
    configureToolbar(binding.toolbar, config);
    // A plain WebViewClient keeps followed links inside this WebView instead of handing them to an
    // external browser.
    binding.webView.setWebViewClient(new WebViewClient());
    // The JavaScript setting must be applied before loadUrl so the first page already uses it.
    binding.webView.getSettings().setJavaScriptEnabled(config.getJavaScriptEnabled());
    binding.webView.loadUrl(config.getUrl());
  }

}
