/*
 * Callback with a single method, so callers can pass a lambda.
 */
package com.fensatia.sdk.authapp;

import com.fensatia.sdk.authapp.ui.SimpleDialog;

/**
 * Told of each dialog the app shows (MyApplication.notifyDialogShown).
 */
public interface DialogListener {
    void onDialogShown(SimpleDialog dialog);
}
