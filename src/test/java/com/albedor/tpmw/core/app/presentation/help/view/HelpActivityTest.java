/*
 * Opens HelpActivity with a HelpConfig that holds only a message. The message must show in the top
 * description, while the contact section and the link are GONE. Each test starts the core app's
 * Koin context through CoreDependencyTest.startCoreApp before opening the screen and stops it
 * afterwards, so the next test can start it again.
 */
package com.albedor.tpmw.core.app.presentation.help.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import app.di4.CoreDependencyTest;
import com.albedor.tpmw.core.app.presentation.R;
import help.HelpConfig;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The help screen as the card help opens it for the cards whose service has no phone of its own:
 * the message is shown, the contact section and the link are hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    private Application app;

    @Before
    public void startTheApp() {
        app = RuntimeEnvironment.getApplication();
        CoreDependencyTest.startCoreApp(app);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private HelpActivity open(HelpConfig config) {
        return Robolectric.buildActivity(HelpActivity.class, HelpActivity.createIntent(app, config)).setup().get();
    }

    private static String text(HelpActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aMessageOnlyHidesContactsAndLink() {
        HelpActivity screen = open(HelpConfig.builder().setMessage(R.string.core_help_linkMessage).build());
        // The text is compared with getString of the same resource id, so the check holds whatever
        // text that resource has.
        assertEquals(app.getString(R.string.core_help_linkMessage), text(screen, R.id.topDescription));
        assertEquals(View.GONE, screen.findViewById(R.id.contactSection).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.link).getVisibility());
    }
}
