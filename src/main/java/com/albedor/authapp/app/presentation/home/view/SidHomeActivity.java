/*
 * Wires three buttons of the home layout to the screens they start. Two go through the target's
 * own intent factory, and the 3-D Secure home through a plain explicit intent. Home isn't finished
 * when a screen opens, so back returns to it.
 */
package com.albedor.authapp.app.presentation.home.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.albedor.authapp.app.presentation.cards.registered.view.RegisteredCardsActivity;
import com.albedor.tpmw.threeds.auth.ui.presentation.home.view.HomeActivity;
import com.albedor.tpmw.threeds.auth.ui.presentation.settings.view.SettingsActivity;
import com.fensatia.authapp.sparkasse.R;

/**
 * The app's home screen, opened by the launcher once every launch step has passed. It leads to the
 * registered cards, the 3-D Secure home and the settings. Written from its layout
 * (activity_sid_home), its R entries and the screens it opens.
 */
public class SidHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sid_home);
        // The toolbar takes the action bar's place, so the activity's title and menu show in it.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        findViewById(R.id.openRegisteredCards).setOnClickListener(
                v -> startActivity(RegisteredCardsActivity.createIntent(this)));
        // This target is started with a bare explicit intent, without extras.
        findViewById(R.id.openThreeDsHome).setOnClickListener(
                v -> startActivity(new Intent(this, HomeActivity.class)));
        findViewById(R.id.openSettings).setOnClickListener(
                v -> startActivity(SettingsActivity.newIntent(this)));
    }
}
