/*
 * Wraps one EditText in a frame for a single form field. It takes the hint and length limits from
 * the FormField once, when the box is built, so TextValidator can check the text against them.
 */
package com.fensatia.sdk.authapp.ui.widget;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.auth.sdk.FormField;

/**
 * An input for one of an auth request's text boxes, with the length limits the box sets.
 */
public class TextBoxField extends FrameLayout {

    private final EditText editText;
    private final int minLength;
    private final int maxLength;

    /**
     * Private, so create is the only way to build one. The spec itself is not kept, so later
     * changes to it are never seen.
     */
    private TextBoxField(Context context, FormField spec) {
        super(context);
        editText = new EditText(context);
        editText.setHint(spec.getHint());
        minLength = spec.getMinLength();
        maxLength = spec.getMaxLength();
        addView(editText);
    }

    public static TextBoxField create(Context context, FormField spec) {
        return new TextBoxField(context, spec);
    }

    public EditText getMaterialEditText() {
        return editText;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }
}
