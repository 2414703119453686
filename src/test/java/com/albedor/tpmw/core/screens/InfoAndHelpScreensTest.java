/*
 * Starts the core dependency graph before each test and stops Koin after it. The tests build the
 * HTML info and help activities from intents made by the activities' own createIntent helpers. The
 * info test checks the toolbar title and the data last handed to the WebView. The help test gives
 * only a phone and a link, then checks which action buttons are visible and what the title and
 * link show.
 */
package com.albedor.tpmw.core.screens;

import app.di4.CoreDependencyTest;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.help.view.HelpActivity;
import com.albedor.tpmw.core.app.presentation.information.htmlinfo.view.HtmlInfoActivity;

import help.HelpConfig;

import localization.Localization;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

/** The HTML info screen loads its config's HTML; the help screen shows only the contacts it is given. */
@RunWith(RobolectricTestRunner.class)
public class InfoAndHelpScreensTest {

    @Before
    public void startCore() {
        CoreDependencyTest.startCoreApp(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopCore() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void htmlInfoLoadsTheRawHtmlUnderItsTitle() {
        // The raw HTML given here is compared verbatim with the data the shadow WebView last
        // received through loadDataWithBaseURL.
        HtmlInfoActivity.HtmlInfoConfig config = HtmlInfoActivity.HtmlInfoConfig.ofRaw("Privacy", "<p>Data</p>").build();
        Activity activity = Robolectric.buildActivity(HtmlInfoActivity.class,
                HtmlInfoActivity.createIntent(RuntimeEnvironment.getApplication(), config)).setup().get();

        assertEquals("Privacy", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("<p>Data</p>", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void helpWithAPhoneAndALinkHidesTheEmailAction() {
        // No email is set, so the email button must be GONE, not merely INVISIBLE, while the phone
        // button stays VISIBLE.
        HelpConfig config = HelpConfig.builder().setPhone("0800 123").setLink("https://bank.example/help").build();
        Activity activity = Robolectric.buildActivity(HelpActivity.class,
                HelpActivity.createIntent(RuntimeEnvironment.getApplication(), config)).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.phoneButton).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.emailButton).getVisibility());
        assertEquals("https://bank.example/help", ((TextView) activity.findViewById(R.id.link)).getText().toString());
        // The title comes from the localized subtitle string, not from the config.
        assertEquals(Localization.getString(R.string.core_help_subtitle),
                ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }
}
