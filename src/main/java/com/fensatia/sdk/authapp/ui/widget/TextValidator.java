/*
 * Holds one EditText and, on each validate call, either sets its error text or clears it,
 * returning whether the length fit.
 */
package com.fensatia.sdk.authapp.ui.widget;

import android.widget.EditText;

/**
 * Checks a text box's text against its length limits and shows the field's error when it fails.
 */
public class TextValidator {

    private final EditText editText;

    public TextValidator(EditText editText) {
        this.editText = editText;
    }

    public boolean validate(CharSequence text, int minLength, int maxLength) {
        int length = text == null ? 0 : text.length();
        // A maxLength of zero or less means no upper bound. With min 4 and max 8, "abc" (length 3)
        // fails and the error reads "4-8". Null text counts as length 0.
        boolean valid = length >= minLength && (maxLength <= 0 || length <= maxLength);
        editText.setError(valid ? null : minLength + "-" + maxLength);
        return valid;
    }
}
