/*
 * Builds a BrowserInfoActivity.Config with a title and URL, opens the screen through createIntent,
 * and checks three things. The toolbar must show the title, and the WebView's last loaded URL, as
 * Robolectric's shadow records it, must be the config's URL. JavaScript must stay off when the
 * config says nothing about it.
 */
package com.albedor.tpmw.core.app.presentation.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.information.browserinfo.view.BrowserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The browser info screen loads its config's URL under its title, with JavaScript off by default. */
@RunWith(RobolectricTestRunner.class)
public class BrowserInfoScreenTest {

    @Test
    public void loadsTheUrlUnderItsTitle() {
        BrowserInfoActivity.Config config = BrowserInfoActivity.Config.newBuilder()
                .setTitle("Terms").setUrl("https://bank.example/terms").build();
        Activity activity = Robolectric.buildActivity(BrowserInfoActivity.class,
                BrowserInfoActivity.createIntent(RuntimeEnvironment.getApplication(), config)).setup().get();

        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("Terms", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("https://bank.example/terms", shadowOf(webView).getLastLoadedUrl());
        // The config never mentions JavaScript, so this checks the screen's default.
        assertFalse(webView.getSettings().getJavaScriptEnabled());
    }
}
