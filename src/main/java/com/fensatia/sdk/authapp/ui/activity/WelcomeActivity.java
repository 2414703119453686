/*
 * Shows the welcome layout. finish passes 0, 0 to overridePendingTransition so the screen closes
 * without an exit animation.
 */
package com.fensatia.sdk.authapp.ui.activity;

import android.os.Bundle;

import com.fensatia.authapp.sparkasse.R;

public class WelcomeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
