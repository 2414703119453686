/*
 * Wraps a ScrollableBottomSheetDialog around the inflated PIN layout. The Builder collects string
 * resource ids, the config and two callbacks, and the constructor applies them once. From then on
 * a text watcher on the PIN field keeps the confirm button and the error line in step with what is
 * typed. Callers drive the rest through show, showError, clear, markCancelled and dismiss, which
 * all act on the same binding.
 */
package pin;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.StringRes;

import app.databinding.PinEntryBottomSheetBinding;
import app.marker2.ScrollableBottomSheetDialog;
import pin.entry.PinEntryBottomSheetConfig;

/**
 * Bottom sheet that asks for a PIN: a title, an optional description, the PIN field shaped by a
 * {@link PinEntryBottomSheetConfig} and a confirm and a cancel button. Confirm is enabled only
 * while the PIN has a length the config allows; the dialog does not dismiss itself, the callbacks
 * decide.
 */
public final class PinDialog {

    /**
     * What the PIN field accepts.
     */
    public enum InputType {
        NUMERIC
    }

    /**
     * Receives the PIN the user confirmed.
     */
    public interface PinCallback {
        void execute(String pin);
    }

    private final ScrollableBottomSheetDialog dialog;
    private final PinEntryBottomSheetBinding binding;
    private final PinEntryBottomSheetConfig config;

    /**
     * Builder values are used without checks. Config and both callbacks must be set, since config
     * is read here and the callbacks on click. Title, hint and both button texts must be real
     * resource ids, because a 0 id fails the string lookup.
     */
    private PinDialog(Builder builder) {
        config = builder.config;
        dialog = new ScrollableBottomSheetDialog(builder.context);
        binding = PinEntryBottomSheetBinding.inflate(LayoutInflater.from(builder.context));
        dialog.setContentView(binding.getRoot());
        // Back presses and outside taps don't close the sheet, so only the two buttons, through
        // their callbacks, can end it.
        dialog.setCancelable(false);

        binding.title.setText(builder.title);
        // 0 is the builder's default and never a valid resource id, so it stands for no
        // description.
        if (builder.description != 0) {
            binding.description.setText(builder.description);
            binding.description.setVisibility(View.VISIBLE);
        } else {
            binding.description.setVisibility(View.GONE);
        }
        binding.pinIconTextLayout.setHint(builder.context.getString(builder.hint));
        setUpPinField();

        binding.confirmButton.setText(builder.positiveText);
        // The field starts empty, so confirm stays off until the watcher sees a valid length.
        binding.confirmButton.setEnabled(false);
        // getPin is read at click time, so the callback gets the text as it is at that moment.
        binding.confirmButton.setOnClickListener(v -> builder.positiveCallback.execute(getPin()));
        binding.cancelButton.setText(builder.negativeText);
        binding.cancelButton.setOnClickListener(v -> builder.negativeCallback.run());
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    private void setUpPinField() {
        // Digits are masked unless the config offers a visibility toggle. In that case the toggle
        // icon goes on the layout and the password variation is not added.
        int inputType = android.text.InputType.TYPE_CLASS_NUMBER;
        if (!config.getPinVisibilityAvailable()) {
            inputType |= android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        } else {
            binding.pinIconTextLayout.setPasswordVisibilityToggle(config.getPasswordToggleIcon());
        }
        binding.pinEditText.setInputType(inputType);
        binding.pinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing again clears an error shown for the previous PIN.
                binding.pinIconTextLayout.setError(null);
                // Re-checked on every edit, including the programmatic clears in showError and
                // clear.
                binding.confirmButton.setEnabled(config.getTextLengthConstraints().isLengthValid(s.toString()));
            }
        });
    }

    private String getPin() {
        Editable text = binding.pinEditText.getText();
        // getText may return null, and an empty string is returned in that case.
        return text != null ? text.toString() : "";
    }

    public void show() {
        // Focus and the soft input mode are set before show, so the keyboard opens together with
        // the window.
        if (config.getDisplayKeyboardOnShow()) {
            binding.pinEditText.requestFocus();
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Shows the error under the PIN field and empties the field for the next try.
     */
    public void showError(@StringRes int message) {
        // Clearing first matters: the change fires the watcher, which wipes any error and
        // re-checks confirm. Setting the error afterwards keeps it visible.
        binding.pinEditText.setText("");
        binding.pinIconTextLayout.setError(dialog.getContext().getString(message));
    }

    /**
     * Empties the PIN field, keeping the dialog open.
     */
    public void clear() {
        // Also fires the watcher, so any shown error is removed and confirm is re-checked against
        // the empty text.
        binding.pinEditText.setText("");
    }

    /**
     * The PIN was sent and its step is being cancelled: nothing more can be typed or pressed.
     */
    public void markCancelled() {
        // Nothing in this class enables the field or the cancel button again.
        binding.pinEditText.setEnabled(false);
        binding.confirmButton.setEnabled(false);
        binding.cancelButton.setEnabled(false);
    }

    /**
     * Each setter overwrites the previous value and returns the builder for chaining.
     * positiveButton and negativeButton set the text and the callback together.
     */
    public static final class Builder {
        private final Context context;
        private PinEntryBottomSheetConfig config;
        @StringRes
        private int title;
        @StringRes
        private int description;
        @StringRes
        private int hint;
        @StringRes
        private int positiveText;
        private PinCallback positiveCallback;
        @StringRes
        private int negativeText;
        private Runnable negativeCallback;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder config(PinEntryBottomSheetConfig config) {
            this.config = config;
            return this;
        }

        public Builder title(@StringRes int title) {
            this.title = title;
            return this;
        }

        public Builder description(@StringRes int description) {
            this.description = description;
            return this;
        }

        public Builder hint(@StringRes int hint) {
            this.hint = hint;
            return this;
        }

        public Builder positiveButton(@StringRes int text, PinCallback callback) {
            this.positiveText = text;
            this.positiveCallback = callback;
            return this;
        }

        public Builder negativeButton(@StringRes int text, Runnable callback) {
            this.negativeText = text;
            this.negativeCallback = callback;
            return this;
        }

        public PinDialog build() {
            return new PinDialog(this);
        }
    }
}
