/*
 * Creates RadioButtons with the app-compat radio style and a given or generated view id.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.R;

import kotlin.jvm.internal.Intrinsics;

public final class RadioButtonFactory {

    /**
     * Single shared instance; the constructor is private.
     */
    public static final RadioButtonFactory INSTANCE = new RadioButtonFactory();

    private RadioButtonFactory() {}

    public final RadioButton createRadioButton(Context context, int identifier) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing the app-compat radioButtonStyle attribute as the default style lets the theme's
        // radio style apply.
        RadioButton button = new RadioButton(context, null, R.attr.radioButtonStyle);
        button.setId(identifier);
        return button;
    }

    /* Uses a generated view id when bit 2 of the mask is set. */
    public static RadioButton createRadioButton(
            RadioButtonFactory receiver,
            Context context,
            int identifier,
            int mask,
            Object marker) {
        // Example: a mask of 2 discards the passed identifier for a freshly generated id, while a
        // mask of 0 keeps it.
        if ((mask & 2) != 0) {
            identifier = View.generateViewId();
        }
        return receiver.createRadioButton(context, identifier);
    }
}
