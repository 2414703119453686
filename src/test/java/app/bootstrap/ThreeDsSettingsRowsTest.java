/*
 * Exercises the settings rows that ThreeDsSetup.buildSettingsCards builds, calling that private
 * static method by reflection with the application. Each row's view is created in a throwaway
 * FrameLayout on a plain AppCompatActivity host and clicked, and the activity the host then starts
 * is recorded. The second test follows the fourth row into HtmlInfoActivity and inspects what its
 * WebView loaded. Koin is stopped after each test because the second one starts the core app.
 */
package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.albedor.authapp.app.presentation.settings.view.faq.FaqCardSelectionActivity;
import com.albedor.authapp.app.presentation.settings.view.help.HelpCardSelectionActivity;
import com.albedor.tpmw.authentication.app.presentation.documents.signed.view.TpmwSignedDocumentsActivity;
import com.albedor.tpmw.core.app.presentation.information.htmlinfo.view.HtmlInfoActivity;
import com.albedor.tpmw.core.app.presentation.settings.ActivitySetting;
import com.albedor.tpmw.core.app.presentation.settings.SettingsItem;
import com.albedor.tpmw.core.app.presentation.tutorial.view.TpmwTutorialActivity;
import com.albedor.tpmw.threeds.auth.ui.presentation.emcert.view.EmCertIdActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

import app.di4.CoreDependencyTest;
import app.settings.SettingsConfig;
import localization.Localization;
import localization.ResourceLocalizer;

/**
 * The 3-D Secure settings rows that the start-up chain hands to ThreeDsAuthUi
 * (ThreeDsSetup.buildSettingsCards): each row, clicked, opens its screen; the data protection page shows
 * its file. (The settings screen itself reads them from ThreeDsAuthUi, which the chain does not reach:
 * it stops at the SDK engine.)
 */
@RunWith(RobolectricTestRunner.class)
public class ThreeDsSettingsRowsTest {

    @After
    public void stopCore() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void eachSettingsRowOpensItsScreen() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Localization is set up before the rows are built and their views created, since this
        // test does not start the core app.
        Localization.init(ResourceLocalizer.create(application));
        // getDeclaredMethod reaches the private method; invoking it with a null receiver works
        // only because it is static.
        Method rows = ThreeDsSetup.class.getDeclaredMethod("buildSettingsCards", Application.class);
        rows.setAccessible(true);
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        List<String> opened = new ArrayList<>();
        // Every item is cast to ActivitySetting, so a row of another kind would end the test with
        // a ClassCastException.
        for (SettingsItem item : ((SettingsConfig) rows.invoke(null, application)).items()) {
            ActivitySetting row = (ActivitySetting) item;
            parent.addView(((ActivitySetting.ViewFactory) row.getContent()).createView(parent, row.getItemModel()));
            // The view just added is always the last child, so it is the one clicked.
            parent.getChildAt(parent.getChildCount() - 1).performClick();
            // getNextStartedActivity consumes the intent, so each pass reads only the activity its
            // own row started.
            opened.add(shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }

        // The rows must open these screens in exactly this order, matching their order in the
        // config.
        assertEquals(List.of(TpmwTutorialActivity.class.getName(), FaqCardSelectionActivity.class.getName(),
                TpmwSignedDocumentsActivity.class.getName(), HtmlInfoActivity.class.getName(),
                HelpCardSelectionActivity.class.getName(), EmCertIdActivity.class.getName()), opened);
    }

    @Test
    public void theDataProtectionRowShowsItsPage() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        CoreDependencyTest.startCoreApp(application);
        Method rows = ThreeDsSetup.class.getDeclaredMethod("buildSettingsCards", Application.class);
        rows.setAccessible(true);
        // Index 3 is the fourth row, which the first test shows opens HtmlInfoActivity.
        ActivitySetting row = (ActivitySetting) ((SettingsConfig) rows.invoke(null, application)).items().get(3);
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        parent.addView(((ActivitySetting.ViewFactory) row.getContent()).createView(parent, row.getItemModel()));
        parent.getChildAt(0).performClick();
        // The intent the row started is fed to a new HtmlInfoActivity so that the page's content
        // can be read.
        Activity page = Robolectric.buildActivity(HtmlInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        // The page's HTML reaches the WebView through loadDataWithBaseURL, whose recorded data
        // must contain the heading.
        assertTrue(shadowOf((WebView) page.findViewById(com.albedor.tpmw.core.app.presentation.R.id.webView))
                .getLastLoadDataWithBaseURL().data.contains("<h1>Data protection</h1>"));
    }
}
