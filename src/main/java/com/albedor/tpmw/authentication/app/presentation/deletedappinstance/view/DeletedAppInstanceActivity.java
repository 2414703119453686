/*
 * Full-screen notice that the app instance was deleted, with one action button. onCreate creates
 * the presenter, registers this activity as its listener and shows the notice; onDestroy destroys
 * the presenter. Both the button and the back key lead to subscribeErrors, so back never just
 * closes the screen.
 */
package com.albedor.tpmw.authentication.app.presentation.deletedappinstance.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.albedor.tpmw.authentication.app.R;

import illegalinstance.IllegalAppInstanceContract;
import auth.app.factory.AuthAppFactory;
import app.fullscreen.BaseFullscreenActivity;
import fullscreeninfo.FullscreenInfoConfig;
import localization.Localization;

/**
 * Informs the user that the app instance was deleted.
 */
public class DeletedAppInstanceActivity extends BaseFullscreenActivity implements IllegalAppInstanceContract.Listener {

    private IllegalAppInstanceContract.Presenter authApp;

    public static Intent newIntent(Context context) {
        return new Intent(context, DeletedAppInstanceActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and given this listener before the notice is shown, so the
        // button's reset always has a presenter to call.
        this.authApp = AuthAppFactory.createAuthApp();
        this.authApp.create(this);
        showDeletedInstanceInfo();
    }

    @Override
    protected void onDestroy() {
        this.authApp.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        subscribeErrors();
    }

    private void showDeletedInstanceInfo() {
        showFullscreenInfo(FullscreenInfoConfig.builder()
                .title(Localization.getString(R.string.auth_deletedAppInstance_title))
                .description(Localization.getString(R.string.auth_deletedAppInstance_description))
                .button(FullscreenInfoConfig.ButtonAction.builder()
                        .text(Localization.getString(R.string.auth_deletedAppInstance_action))
                        .onClick(this::subscribeErrors)
                        .build())
                .build());
    }

    /**
     * Asks the presenter for a reset. It is reached from both the button and the back key, and
     * needs the presenter set in onCreate.
     */
    private void subscribeErrors() {
        this.authApp.reset();
    }
}
