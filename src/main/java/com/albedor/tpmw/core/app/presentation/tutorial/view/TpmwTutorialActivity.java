/*
 * Hosts the tutorial screen. Callers launch it with the intent from createIntent, and onCreate
 * reads the config back out, failing at once if it is absent. onCreate then puts a
 * TutorialFragment built from that config into the container. An attach listener, registered
 * before the transaction, makes this activity the finish listener of each TutorialFragment that
 * attaches, and the finish callback closes the activity.
 */
package com.albedor.tpmw.core.app.presentation.tutorial.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.TutorialActivityBinding;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.R;

import app.marker2.IntentExtras;

import tutorial.TutorialConfig;

/**
 * Tutorial activity hosting the tutorial fragment.
 */
public class TpmwTutorialActivity extends AppCompatActivity implements TutorialFragment.TutorialFinishListener {
    private TutorialActivityBinding binding;

    public static Intent createIntent(Context context, TutorialConfig config) {
        final Intent intent = new Intent(context, TpmwTutorialActivity.class);
        // The "config" key must match the key that onCreate reads.
        intent.putExtra("config", config);
        return intent;
    }

    /**
     * The fragment manager argument is unused, because the signature only has to fit the
     * fragment-attach listener callback.
     */
    private void attachTutorialListener(final FragmentManager fragmentManager, final Fragment fragment) {
        if (fragment instanceof TutorialFragment) {
            ((TutorialFragment) fragment).setListener(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = TutorialActivityBinding.inflate(LayoutInflater.from(this))).getRoot());

        // checkNotNull throws a NullPointerException with this message when the extra is missing.
        final TutorialConfig config = Preconditions.checkNotNull(IntentExtras.getParcelableExtra(getIntent(), "config", TutorialConfig.class), "TpmwTutorialActivity does not work without the config.");

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The listener must be registered before the commit so that the new fragment gets its
        // finish listener when it attaches.
        fragmentManager.addFragmentOnAttachListener(this::attachTutorialListener);
        // A new fragment replaces whatever is in the container on every onCreate.
        fragmentManager
                .beginTransaction()
                .replace(R.id.container, TutorialFragment.newInstance(config))
                .commit();
    }

    @Override
    public void onTutorialFinished() {
        finish();
    }
}
