/*
 * Wraps a string in a SpannableString underlined from its first to its last character, for use as
 * TextView text.
 */
package com.albedor.tpmw.core.app.presentation.help.view;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

class UnderlineFormatter {
    CharSequence underline(String text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
