/*
 * Shows a web-based challenge: after an optional intro step, it shows the TAN field together with
 * a bundled HTML page. That page reads the challenge data back through a JavaScript bridge named
 * "Android".
 */
package challenge;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config.TanInputAuthConfig;
import com.albedor.tpmw.threeds.identification.app.presentation.tan.input.config.TanInputOpticAuthConfig;

public final class ChallengeWebFragment extends ChallengeBaseFragment
{
    @SuppressWarnings("checkstyle:UselessParentheses")
    public static ChallengeWebFragment newInstance(TanInputOpticAuthConfig webChallenge)
    {
        ChallengeWebFragment fragment = new ChallengeWebFragment();
        fragment.setAuthConfig(webChallenge);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        TanInputOpticAuthConfig webChallenge = (TanInputOpticAuthConfig) getAuthConfig();
        showExplanationButton(webChallenge.getExplanation());
        // When there is no intro config, the screen skips intro mode and opens the input and web
        // page at once.
        if (webChallenge.getIntroConfig() != null)
        {
            showDetails(webChallenge.getIntroConfig(), (v) -> onDetailsButtonClicked(webChallenge, v));
        }
        else
        {
            showWebView(webChallenge.getTanInputConfig());
        }
        super.onViewCreated(view, savedInstanceState);
    }

    private void onDetailsButtonClicked(TanInputOpticAuthConfig webChallenge, View v)
    {
        showWebView(webChallenge.getTanInputConfig());
    }

    private void showWebView(TanInputAuthConfig challengeInfo)
    {
        showInputFields(challengeInfo);
        // The page is a local asset, so it loads without network access.
        final String url = "file:///android_asset/opttan/opttan.html";
        // The bridge is registered before loadUrl; WebView exposes new interfaces only from the
        // next page load onward.
        getWebView().addJavascriptInterface(new JsBridge(), "Android");
        loadWebPage(url);
    }

    /**
     * Only methods marked JavascriptInterface can be called from the page's JavaScript.
     */
    private class JsBridge
    {
        @JavascriptInterface
        @SuppressWarnings("unused")
        public String finTSData()
        {
            // The value is read from the fragment's auth config on every call, not stored in the
            // bridge.
            return ((TanInputOpticAuthConfig) getAuthConfig()).getFinTsData();
        }
    }
}
