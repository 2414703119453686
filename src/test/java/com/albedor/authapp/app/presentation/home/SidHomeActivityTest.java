/*
 * Opens the home screen with an explicit intent and taps each of its three buttons in turn. After
 * each tap it checks that the next started activity is the screen that belongs to that button.
 */
package com.albedor.authapp.app.presentation.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.albedor.authapp.app.presentation.cards.registered.view.RegisteredCardsActivity;
import com.albedor.authapp.app.presentation.home.view.SidHomeActivity;
import com.albedor.tpmw.threeds.auth.ui.presentation.home.view.HomeActivity;
import com.albedor.tpmw.threeds.auth.ui.presentation.settings.view.SettingsActivity;
import com.fensatia.authapp.sparkasse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home screen, started as the launcher starts its main activity (AppInitializer names it):
 * its three buttons open the registered cards, the 3-D Secure home and the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SidHomeActivityTest {

    @Test
    public void buttonsOpenCardsThreeDsHomeAndSettings() {
        Activity home = Robolectric.buildActivity(SidHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SidHomeActivity.class)).setup().get();
        // The two arrays are paired by index, so a button and the screen it should open must sit
        // at the same position in both.
        int[] buttons = {R.id.openRegisteredCards, R.id.openThreeDsHome, R.id.openSettings};
        Class<?>[] screens = {RegisteredCardsActivity.class, HomeActivity.class, SettingsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // Each getNextStartedActivity call consumes one started intent, so the check after
            // each tap sees only that tap's activity.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
