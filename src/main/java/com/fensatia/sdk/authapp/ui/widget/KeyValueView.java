/*
 * Horizontal by LinearLayout's default, holding a name column and a value column; only create
 * builds one.
 */
package com.fensatia.sdk.authapp.ui.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.auth.sdk.NameValue;

/**
 * A row of an auth request's details: the name beside its value.
 */
public class KeyValueView extends LinearLayout {

    private KeyValueView(Context context) {
        super(context);
    }

    public static KeyValueView create(Context context, NameValue keyValue) {
        KeyValueView view = new KeyValueView(context);
        TextView name = new TextView(context);
        name.setText(keyValue.getName());
        TextView value = new TextView(context);
        value.setText(keyValue.getValue());
        // Zero width with weight 1 on both makes the two columns split the row's width equally,
        // whatever the text lengths.
        view.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        view.addView(value, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }
}
