/*
 * Immutable value behind PinEntryBottomSheetConfig, built only through its nested builder. Object
 * fields are checked for null in their setters. The three primitive fields are tracked in a bit
 * mask, since a primitive cannot show whether it was set. build() throws, listing every missing
 * property. equals compares with any PinEntryBottomSheetConfig through its getters, and hashCode
 * mixes the same five fields.
 */
package pin.entry;

import pin.PinDialog;

final class PinEntryBottomSheetConfigValue extends PinEntryBottomSheetConfig {

    public boolean getDisplayKeyboardOnShow() {
        return displayKeyboardOnShow;
    }

    public PinDialog.InputType getInputType() {
        return inputType;
    }

    public int getPasswordToggleIcon() {
        return passwordToggleIcon;
    }

    public boolean getPinVisibilityAvailable() {
        return pinVisibilityAvailable;
    }

    public TextLengthConstraints getTextLengthConstraints() {
        return textLengthConstraints;
    }

    private PinEntryBottomSheetConfigValue(
        PinDialog.InputType inputType,
        TextLengthConstraints textLengthConstraints,
        boolean displayKeyboardOnShow,
        boolean pinVisibilityAvailable,
        int passwordToggleIcon) {
        this.inputType = inputType;
        this.textLengthConstraints = textLengthConstraints;
        this.displayKeyboardOnShow = displayKeyboardOnShow;
        this.pinVisibilityAvailable = pinVisibilityAvailable;
        this.passwordToggleIcon = passwordToggleIcon;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PinEntryBottomSheetConfig) {
            PinEntryBottomSheetConfig that = (PinEntryBottomSheetConfig) o;
            // inputType and textLengthConstraints are never null after build(), so these equals
            // calls cannot throw NullPointerException.
            return (this.inputType.equals(that.getInputType()))
                && (this.textLengthConstraints.equals(that.getTextLengthConstraints()))
                && (this.displayKeyboardOnShow == that.getDisplayKeyboardOnShow())
                && (this.pinVisibilityAvailable == that.getPinVisibilityAvailable())
                && (this.passwordToggleIcon == that.getPasswordToggleIcon());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in a field; booleans contribute 1231 or
        // 1237, the values Boolean.hashCode uses, and the int icon is XORed in directly.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.inputType.hashCode();
        h$ *= 1000003;
        h$ ^= this.textLengthConstraints.hashCode();
        h$ *= 1000003;
        h$ ^= displayKeyboardOnShow ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= pinVisibilityAvailable ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= passwordToggleIcon;
        return h$;
    }

    @Override
    public String toString() {
        return "PinEntryBottomSheetConfig{"
            + "inputType=" + inputType + ", "
            + "textLengthConstraints=" + textLengthConstraints + ", "
            + "displayKeyboardOnShow=" + displayKeyboardOnShow + ", "
            + "pinVisibilityAvailable=" + pinVisibilityAvailable + ", "
            + "passwordToggleIcon=" + passwordToggleIcon
            + "}";
    }

    private final PinDialog.InputType inputType;
    private final TextLengthConstraints textLengthConstraints;
    private final boolean displayKeyboardOnShow;
    private final boolean pinVisibilityAvailable;
    private final int passwordToggleIcon;

    static final class PinEntryBottomSheetConfigValueBuilder
        extends PinEntryBottomSheetConfig.PinEntryBottomSheetConfigBuilder {
        private PinDialog.InputType inputType;
        private TextLengthConstraints textLengthConstraints;

        /**
         * Bit 0 marks displayKeyboardOnShow, bit 1 pinVisibilityAvailable and bit 2
         * passwordToggleIcon; all three set gives 0x7.
         */
        private byte setFlags;
        private boolean displayKeyboardOnShow;
        private boolean pinVisibilityAvailable;
        private int passwordToggleIcon;

        @Override
        public PinEntryBottomSheetConfigBuilder setInputType(
            PinDialog.InputType inputType) {
            if (inputType == null) {
                throw new NullPointerException("Null inputType");
            }
            this.inputType = inputType;
            return this;
        }

        @Override
        public PinEntryBottomSheetConfigBuilder setTextLengthConstraints(TextLengthConstraints textLengthConstraints) {
            if (textLengthConstraints == null) {
                throw new NullPointerException("Null textLengthConstraints");
            }
            this.textLengthConstraints = textLengthConstraints;
            return this;
        }

        @Override
        public PinEntryBottomSheetConfigBuilder setDisplayKeyboardOnShow(boolean displayKeyboard) {
            this.displayKeyboardOnShow = displayKeyboard;
            // Marked as set even when the value is false, so an explicit false differs from never
            // calling this setter.
            setFlags |= 1;
            return this;
        }

        @Override
        public PinEntryBottomSheetConfigBuilder setPinVisibilityAvailable(boolean visibility) {
            this.pinVisibilityAvailable = visibility;
            setFlags |= 1 << 1;
            return this;
        }

        /**
         * Not declared on the abstract builder; PinEntryBottomSheetConfig.builder() reaches it by
         * calling it on this concrete type.
         */
        public PinEntryBottomSheetConfigBuilder setPasswordToggleIcon(int passwordToggleIcon) {
            this.passwordToggleIcon = passwordToggleIcon;
            setFlags |= 1 << 2;
            return this;
        }

        @Override
        public PinEntryBottomSheetConfig
        build() {
            // Example: builder() sets bits 2 and 1, giving 6; if setDisplayKeyboardOnShow is never
            // called, 6 != 7 and the message ends with " displayKeyboardOnShow".
            if (setFlags != 0x7
                || inputType == null
                || textLengthConstraints == null) {
                // Lists names in a fixed order, object fields first and then the flags, each with
                // a leading space.
                StringBuilder missing = new StringBuilder();
                if (inputType == null) {
                    missing.append(" inputType");
                }
                if (textLengthConstraints == null) {
                    missing.append(" textLengthConstraints");
                }
                if ((setFlags & 1) == 0) {
                    missing.append(" displayKeyboardOnShow");
                }
                if ((setFlags & 1 << 1) == 0) {
                    missing.append(" pinVisibilityAvailable");
                }
                if ((setFlags & 1 << 2) == 0) {
                    missing.append(" passwordToggleIcon");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new PinEntryBottomSheetConfigValue(
                inputType,
                textLengthConstraints,
                displayKeyboardOnShow,
                pinVisibilityAvailable,
                passwordToggleIcon);
        }
    }
}
