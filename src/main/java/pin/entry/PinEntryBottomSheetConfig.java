/*
 * Configuration contract for the PIN entry bottom sheet: keyboard-on-show, input type, password
 * toggle icon, PIN visibility and text length limits. builder() returns the value builder with the
 * toggle icon and visibility already set. The caller is left to set input type, length constraints
 * and keyboard-on-show.
 */
package pin.entry;

import pin.PinDialog;

import com.albedor.tpmw.core.app.presentation.R;

public abstract class PinEntryBottomSheetConfig {

    public abstract boolean getDisplayKeyboardOnShow();
    public abstract PinDialog.InputType getInputType();

    public abstract int getPasswordToggleIcon();
    public abstract boolean getPinVisibilityAvailable();
    public abstract TextLengthConstraints getTextLengthConstraints();

    public static PinEntryBottomSheetConfigBuilder
    builder() {
        return new PinEntryBottomSheetConfigValue.PinEntryBottomSheetConfigValueBuilder()
            .setPasswordToggleIcon(R.drawable.tpmw_img_password_input_toggle)
            .setPinVisibilityAvailable(false);
    }

    public abstract static class PinEntryBottomSheetConfigBuilder {

        public abstract PinEntryBottomSheetConfigBuilder setDisplayKeyboardOnShow(boolean displayKeyboard);

        public abstract PinEntryBottomSheetConfigBuilder setInputType(PinDialog.InputType inputType);

        public abstract PinEntryBottomSheetConfigBuilder setPinVisibilityAvailable(boolean inPinVisible);

        /**
         * A masked PIN is entered as hidden digits, with no toggle to show it.
         */
        public PinEntryBottomSheetConfigBuilder masked(boolean masked) {
            // masked(true) sets visibility to false and masked(false) sets it to true; whichever
            // of the two setters runs last wins.
            return setPinVisibilityAvailable(!masked);
        }

        public abstract PinEntryBottomSheetConfigBuilder setTextLengthConstraints(TextLengthConstraints textLengthConstraints);

        public abstract PinEntryBottomSheetConfig build();
    }
}
