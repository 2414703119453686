/*
 * A plain Button plus one method that sets a background resource when given one.
 */
package com.fensatia.sdk.authapp.ui.widget;

import android.content.Context;
import android.widget.Button;

/**
 * An answer button whose background is the colour selector its type gives (none for a type that
 * has no colour).
 */
public class ButtonView extends Button {

    public ButtonView(Context context) {
        super(context);
    }

    public void setBackgroundSelector(Integer colorSelector) {
        // The boxed Integer allows null; then the current background is kept.
        if (colorSelector != null) {
            setBackgroundResource(colorSelector);
        }
    }
}
