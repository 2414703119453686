/*
 * Fills both fields in onCreate, so subclasses may use them only after calling super.onCreate.
 */
package com.fensatia.sdk.authapp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fensatia.sdk.authapp.AuthSession;
import com.fensatia.sdk.authapp.MyApplication;

/**
 * The app's screens: each reaches the application hub and the session it keeps.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected MyApplication application;
    protected AuthSession app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the running Application to be a MyApplication; any other class throws
        // ClassCastException here.
        application = (MyApplication) getApplication();
        app = application.getSessionHolder();
    }
}
