/*
 * Extends the Material text field with a start icon, a clear icon that empties the text when
 * tapped, and one tint color for all icons. Once the view is attached, a text watcher and a focus
 * listener on the inner EditText rerun the update methods. These rebuild the compound drawables,
 * the touch listener and the end icon from the three icon fields. Tint follows disabled, error,
 * focused and normal state in that priority, and is recomputed after enable, error and attach
 * changes.
 */
package com.albedor.tpmw.branding.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.albedor.tpmw.branding.R;

import theme.ErrorColors;
import theme.ThemeColors;

/**
 * This class provides a TextInputLayout with the following extra features:
 *
 * can add a start icon on the left side
 * can add a direct clear icon for clearing editText
 * handling the tinting of the input text and icons.
 */
public class IconTextInputLayout extends com.google.android.material.textfield.TextInputLayout {

	/**
	 * A new instance is built each time the clear icon is shown, so its width matches the current
	 * icon.
	 */
	private static final class ClearIconTouchListener implements OnTouchListener {

        private EditText _editText;
        private int _drawableWidth;

        private ClearIconTouchListener(EditText editText, int drawableWidth) {
            _editText = editText;
            _drawableWidth = drawableWidth;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            if (event.getAction() == MotionEvent.ACTION_UP) {

                // clear icon is placed on the right side, text on the left side
                int deltaX = _editText.getRight() - _editText.getPaddingRight() - _drawableWidth;

                if (event.getX() >= deltaX) {
                    _editText.setText("");
                    return true;
                }
            }
            return false;
        }
    }

	/**
	 * Runs on every edit, including the clearing done by the touch listener, so the toggle, clear
	 * icon and tint follow the new text.
	 */
	private class TextChangeWatcher implements TextWatcher {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			updatePasswordToggle();
			updateClearIcon();
			updateTint();
		}

		@Override
		public void afterTextChanged(Editable s) {}
	}

	private TextChangeWatcher textWatcher = new TextChangeWatcher();

	private View.OnFocusChangeListener focusChangeListener;
	private Drawable startIcon;
	private Drawable clearIcon;
	private Drawable passwordToggleIcon;

	public IconTextInputLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public IconTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// remove the error icon
		setErrorIconDrawable(null);
	}

    /**
     * Handles the focus changes of the internal EditText, which is created by the parent class.
     */
    private void onEditTextFocusChanged(EditText editText, View view, boolean b) {
        updateClearIcon();
        updateTint();

        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(editText, b);
        }
    }

    // keep the listener and forward the focus changes of the internal edit text to it instead.
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }

	/**
	 * Applies the chosen color as a single-color list to the EditText's compound drawables and the
	 * end icon, and directly to the start and clear icons; does nothing before the EditText
	 * exists.
	 */
	private void updateTint() {
		EditText editText = getEditText();

		if (editText != null) {
			int colorId;

			if (!isEnabled()) {
				colorId = ThemeColors.resolve(getContext(), R.attr.tpmwColorTextFieldDisabled);
			} else if (N() && getError() != null) {
				colorId = ErrorColors.get(getContext());
			} else if (editText.isFocused()) {
				colorId = ThemeColors.resolve(getContext(), R.attr.tpmwColorTextFieldActivated);
			} else {
				colorId = ThemeColors.resolve(getContext(), R.attr.tpmwColorTextFieldNormal);
			}

			ColorStateList colorStateList = ColorStateList.valueOf(colorId);

			// tint the internal EditText
			TextViewCompat.setCompoundDrawableTintList(editText, colorStateList);

			// tint the end icon
			setEndIconTintList(colorStateList);

			// tint the start icon (on the left)
			if (startIcon != null) {
				startIcon.setTint(colorId);
			}

			// tint the clear icon
			if (clearIcon != null) {
				clearIcon.setTint(colorId);
			}
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	private void updateClearIcon() {
		EditText editText = getEditText();
		if (editText != null) {
			// The clear icon appears only when one is set, the field has focus and the text is
			// non-empty; otherwise the end slot is emptied and the touch listener removed, so taps
			// near the right edge no longer clear anything.
			if (clearIcon == null || !editText.isFocused() || editText.getText().toString().equals("")) {
				editText.setCompoundDrawablesRelativeWithIntrinsicBounds(startIcon, null, null, null);
				editText.setOnTouchListener(null);
			} else {
				editText.setCompoundDrawablesRelativeWithIntrinsicBounds(startIcon, null, clearIcon, null);
				// Reading the bounds after setting the drawables works because the
				// intrinsic-bounds setter first sizes each drawable to its intrinsic width.
				editText.setOnTouchListener(new ClearIconTouchListener(editText, clearIcon.getBounds().width()));
			}
		}
	}

	/**
	 * Does nothing until a toggle icon has been given; empty text hides the end icon, and
	 * non-empty text switches to password toggle mode with the given drawable.
	 */
	private void updatePasswordToggle() {
		EditText editText = getEditText();

		if (editText != null && passwordToggleIcon != null) {
			Drawable passwordIconDrawable = null;
			if (editText.getText().toString().isEmpty()) {
				setEndIconMode(END_ICON_NONE);
			} else {
				setEndIconMode(END_ICON_PASSWORD_TOGGLE);
				passwordIconDrawable = passwordToggleIcon;
			}
			setEndIconDrawable(passwordIconDrawable);
		}
	}

	@Override
	protected void onAttachedToWindow() {

		super.onAttachedToWindow();

		EditText editText = getEditText();

		if (editText != null) {
			editText.addTextChangedListener(textWatcher);
			editText.setOnFocusChangeListener((view, b) -> {
				onEditTextFocusChanged(editText, view, b);
			});
		}

		updateTint();
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		updateTint();
	}

	@Override
	public void setErrorEnabled(boolean enabled) {
		super.setErrorEnabled(enabled);
		updateTint();
	}

	@Override
	public void setError(CharSequence error) {
		super.setError(error);
		updateTint();
	}

	public void setIcon(@DrawableRes int drawableRes) {
		// A resource id of 0 removes the start icon; updateClearIcon reapplies the compound
		// drawables so the change shows at once.
		startIcon = drawableRes != 0 ? ContextCompat.getDrawable(getContext(), drawableRes) : null;
		updateClearIcon();
	}

	public void setClearIcon(@DrawableRes int drawableRes) {
		clearIcon = drawableRes != 0 ? ContextCompat.getDrawable(getContext(), drawableRes) : null;
		updateClearIcon();
	}

	public void setPasswordVisibilityToggle(@DrawableRes int drawableRes) {
		// Unlike the other setters, this does not refresh the end icon; the toggle shows up on the
		// next text change.
		passwordToggleIcon = ContextCompat.getDrawable(getContext(), drawableRes);
	}
}
