package com.fensatia.sdk.authapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.sdk.authapp.ui.activity.MainActivity;
import com.fensatia.sdk.authapp.ui.activity.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.fakes.RoboMenuItem;

import start.SampleAppRunner;
import start.ScreenWalk;

/**
 * The sample app's screens that open without the SDK client: the app is started as its start
 * command does, and MyApplication.onCreate stops at the client (the engine's hidden strings).
 */
@RunWith(SampleAppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SampleAppScreensTest {

    @Before
    public void startApp() {
        assertNotNull("onCreate stops at the SDK client", SampleAppRunner.startApp());
    }

    @Test
    public void homeShowsTheUnregisteredRowsAndTheWelcomeTourOnFirstLaunch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Banner unregistered", ((TextView) activity.findViewById(R.id.home_banner_text)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_add_card_unregistered).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.home_generate_otp).getVisibility());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsTheOtpButtonToARegisteredUser() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("registered", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_generate_otp).getVisibility());
    }

    /** The home screen's ways in, by touch, on a phone of 360 by 740 dp: each control has a size, lies on the screen and takes a touch. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyControlWithinThreeTouchesOfTheHomeScreenCanBeTouched() {
        ScreenWalk.walk(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @Test
    public void welcomeTourClosesOnItsLastPage() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Skip", ((TextView) activity.findViewById(R.id.skip)).getText().toString());
        assertEquals("App long name", ((TextView) pager.getChildAt(0)).getText().toString());
        pager.setCurrentItem(1);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpAndAboutShowsTheVersionAndOpensTheFaq() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_help));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1.1.7 (175)", ((TextView) activity.findViewById(R.id.version)).getText().toString());
        activity.findViewById(R.id.frequently_asked_questions).findViewById(R.id.list_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        android.view.ViewGroup faqs = activity.findViewById(R.id.faqs);
        assertEquals(3, faqs.getChildCount());
        assertEquals("How do I add a card?", ((TextView) ((android.view.ViewGroup) faqs.getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
