/*
 * Extends the Material TextInputLayout so the inner EditText shows a start icon, a clear icon and
 * a password toggle, and tints them by state. The wiring happens in onAttachedToWindow, which adds
 * a text watcher and a focus callback to the EditText once it exists. Each text change picks the
 * end icon mode, then the compound drawables, then the tint. Focus changes refresh drawables and
 * tint and then reach the listener stored by setOnFocusChangeListener. The icon setters refresh
 * drawables, and setEnabled, setError and setErrorEnabled refresh the tint.
 */
package com.albedor.tpmw.ui.components.input;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.albedor.tpmw.branding.R;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import theme.ThemeColors;
import theme.ThemeResolver;

/**
 * A {@link TextInputLayout} that can show a leading icon, a clear icon and a password visibility toggle.
 */
public class IconTextInputLayout extends TextInputLayout {

    /**
     * Drawable at the start of the EditText; null means no icon. It is kept whatever the focus or
     * text.
     */
    private Drawable startIcon;
    private Drawable passwordVisibilityIcon;
    /**
     * Shown at the end only while the EditText is focused and holds text; null turns the feature
     * off.
     */
    private Drawable clearIcon;
    /**
     * Outside listener, called from the EditText's focus callback instead of being registered on
     * this layout.
     */
    private View.OnFocusChangeListener focusChangeListener;
    private RefreshTextWatcher textWatcher = new RefreshTextWatcher();

    public IconTextInputLayout(Context context,
                               AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextInputLayout(Context context,
                               AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // remove the error icon
        setErrorIconDrawable(null);
    }

    /**
     * Drawables are refreshed before the tint, because whether the clear icon shows depends on
     * focus. The forwarded listener gets the EditText, not the layout.
     */
    private void onEditTextFocusChanged(EditText editText, View view, boolean hasFocus) {
        updateCompoundDrawables();
        updateTintColors();
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(editText, hasFocus);
        }
    }

    /**
     * One colour is chosen and put on the compound drawables, the end icon and the two stored
     * drawables. For example, a disabled field with an error set gets the disabled colour.
     */
    private void updateTintColors() {
        final EditText editText = getEditText();
        if (editText != null) {
            int color;
            // Disabled wins over error, and error wins over focus. The error colour needs isErrorEnabled() to
            // be true and the error text to be non-null.
            if (!isEnabled()) {
                color = ThemeResolver.resolveAttribute2(getContext(), R.attr.tpmwColorTextFieldDisabled);
            } else if (isErrorEnabled() && getError() != null) {
                color = ThemeColors.colorError(getContext());
            } else if (editText.isFocused()) {
                color = ThemeResolver.resolveAttribute2(getContext(), R.attr.tpmwColorTextFieldActivated);
            } else {
                color = ThemeResolver.resolveAttribute2(getContext(), R.attr.tpmwColorTextFieldNormal);
            }

            // valueOf gives the same colour in every state, so state is handled by the branches
            // above rather than by a selector.
            ColorStateList colorStateList = ColorStateList.valueOf(color);

            TextViewCompat.setCompoundDrawableTintList(editText, colorStateList);
            setEndIconTintList(colorStateList);

            if (startIcon != null) {
                startIcon.setTint(color);
            }
            if (clearIcon != null) {
                clearIcon.setTint(color);
            }
        }
    }

    /**
     * The clear icon needs all three: it is set, the field is focused and the text is non-empty.
     * Otherwise the touch listener is removed so taps reach the EditText unchanged.
     */
    private void updateCompoundDrawables() {
        final EditText editText = getEditText();
        if (editText != null) {
            if (clearIcon == null || !editText.isFocused() || editText.getText().toString().equals("")) {
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(startIcon, null, null, null);
                editText.setOnTouchListener(null);
            } else {
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(startIcon, null, clearIcon, null);
                // The width comes from the drawable bounds, which the previous call has just set
                // to the intrinsic size.
                editText.setOnTouchListener(new ClearIconTouchListener(editText, clearIcon.getBounds().width()));
            }
        }
    }

    /**
     * This runs only after setPasswordVisibilityToggle. Empty text hides the end icon, and any
     * text shows the toggle with the stored drawable.
     */
    private void updateEndIconMode() {
        final EditText editText = getEditText();
        if (editText != null && passwordVisibilityIcon != null) {
            Drawable endIcon = null;
            int endIconMode;
            if (editText.getText().toString().isEmpty()) {
                endIconMode = END_ICON_NONE;
            } else {
                endIconMode = END_ICON_PASSWORD_TOGGLE;
                endIcon = passwordVisibilityIcon;
            }
            setEndIconMode(endIconMode);
            setEndIconDrawable(endIcon);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // getEditText is read at attach time, when the child EditText has been added.
        final EditText editText = getEditText();
        if (editText != null) {
            editText.setTextColor(ThemeColors.colorOnBackground(getContext()));
            editText.addTextChangedListener(textWatcher);
            // The lambda captures editText so the handler can refresh and forward with it.
            editText.setOnFocusChangeListener((v, hasFocus) -> onEditTextFocusChanged(editText, v, hasFocus));
        }

        // This sets the first tint even before any text or focus change.
        updateTintColors();
    }

    /**
     * Resource id 0 removes the clear icon.
     */
    public void setClearIcon(@DrawableRes int clearIconResId) {
        clearIcon = null;
        if (clearIconResId != 0) {
            clearIcon = ContextCompat.getDrawable(getContext(), clearIconResId);
        }
        updateCompoundDrawables();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateTintColors();
    }

    @Override
    public void setError(@Nullable CharSequence errorText) {
        super.setError(errorText);
        updateTintColors();
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        super.setErrorEnabled(enabled);
        updateTintColors();
    }

    public void setIcon(@DrawableRes int iconResId) {
        startIcon = null;
        if (iconResId != 0) {
            startIcon = ContextCompat.getDrawable(getContext(), iconResId);
        }
        updateCompoundDrawables();
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        // The listener is only stored and super is not called, so it fires for focus changes of
        // the EditText, not of the layout.
        focusChangeListener = l;
    }

    /**
     * The drawable is only stored and appears at the next text change through updateEndIconMode.
     */
    public void setPasswordVisibilityToggle(@DrawableRes int passwordVisibilityToggleResId) {
        passwordVisibilityIcon = ContextCompat.getDrawable(getContext(), passwordVisibilityToggleResId);
    }

    private final class RefreshTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // empty
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The tint goes last, so drawables swapped in by the first two calls get the current
            // colour.
            updateEndIconMode();
            updateCompoundDrawables();
            updateTintColors();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // empty
        }
    }

    /**
     * Holds the EditText and the icon width as they were when the listener was built.
     */
    private final static class ClearIconTouchListener implements View.OnTouchListener {

        private EditText editText;
        private int clearIconWidth;

        private ClearIconTouchListener(EditText editText, int clearIconWidth) {
            this.editText = editText;
            this.clearIconWidth = clearIconWidth;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // For example, right 500, paddingRight 20 and width 40 give a border of 440; a
                // release at x 450 clears the text.
                int clearIconLeftBorder = (editText.getRight() - editText.getPaddingRight()) - clearIconWidth;
                if (event.getX() >= clearIconLeftBorder) {
                    // Clearing fires the text watcher, which sees empty text, hides the clear icon
                    // and removes this listener.
                    editText.setText("");
                    return true;
                }
            }
            // Other events and touches left of the border return false, so the EditText handles
            // them as usual.
            return false;
        }
    }
}
