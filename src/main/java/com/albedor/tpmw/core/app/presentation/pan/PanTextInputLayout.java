/*
 * Material text input layout that creates its own number-only edit field in the constructor. It
 * exposes the card number as a string stripped of non-digits. setPanChangeListener attaches a
 * watcher whose afterTextChanged rereads that number and passes it on together with the result of
 * isValid.
 */
package com.albedor.tpmw.core.app.presentation.pan;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Card number (PAN) input, written from its callers (CardEntryFragment,
 * FragmentCardDetailsInputBinding): digits only; its listener hears each change with the number and
 * whether it is valid (13 to 19 digits whose last is the Luhn check digit of the others).
 */
public class PanTextInputLayout extends TextInputLayout {

    public interface PanChangeListener {
        void onPanChanged(boolean valid, String pan);
    }

    private final TextInputEditText input;

    public PanTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new TextInputEditText(getContext());
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(input);
    }

    public void setPanChangeListener(PanChangeListener listener) {
        // Each call adds another watcher instead of replacing the previous one, so listeners set
        // earlier keep receiving changes.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String pan = getCardNumber();
                listener.onPanChanged(isValid(pan), pan);
            }
        });
    }

    public void setClearIcon(int icon) {
        setEndIconMode(END_ICON_CLEAR_TEXT);
        setEndIconDrawable(icon);
    }

    public void setCardNumber(String cardNumber) {
        input.setText(cardNumber);
    }

    public String getCardNumber() {
        // Non-digits are dropped before validation, so isValid only ever sees 0 to 9 from here. A
        // null text becomes the string null and is emptied too.
        return String.valueOf(input.getText()).replaceAll("[^0-9]", "");
    }

    static boolean isValid(String pan) {
        // A length outside 13 to 19 fails before any summing, so an empty field is invalid.
        if (pan.length() < 13 || pan.length() > 19) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            // Worked example, 4111111111111111: the eight 1s at even indexes add 8, and the seven
            // at odd indexes add 2 each for 14. The leading 4 at index 15 doubles to 8, so the sum
            // is 30, a multiple of 10, and the number is valid.
            int digit = pan.charAt(pan.length() - 1 - i) - '0';
            // Every second digit from the right is doubled, and 9 taken off a two-digit result.
            sum += i % 2 == 0 ? digit : digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
        }
        return sum % 10 == 0;
    }
}
