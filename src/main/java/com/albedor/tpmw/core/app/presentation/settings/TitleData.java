/*
 * A section title holding an int value, a text style and an optional color. The constructor
 * rejects a null style or color, so the getters never return null. equals compares against any
 * Title through its getters. hashCode folds the three fields together.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.base.Optional;

final class TitleData extends SettingSection.Title {

    TitleData(final int value, final TextSetting.TextStyle textStyle, final Optional<Integer> color) {
        this.value = value;
        // checkNotNull throws NullPointerException with the given message, so construction fails
        // at once instead of later in equals or hashCode.
        this.textStyle = checkNotNull(textStyle, "Null textStyle");
        this.color = checkNotNull(color, "Null color");
    }

    private final int value;
    private final TextSetting.TextStyle textStyle;
    private final Optional<Integer> color;

    @Override
    public TextSetting.TextStyle getTextStyle() {
        return textStyle;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SettingSection.Title) {
            final SettingSection.Title that = (SettingSection.Title) o;
            // The int value is compared with ==, and the style and color with equals. An absent
            // color only matches another absent color.
            return (this.value == that.getValue())
                    && (this.textStyle.equals(that.getTextStyle()))
                    && (this.color.equals(that.getColor()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing. For example, 1 ×
        // 1000003 = 1000003, and XOR with a value of 5 gives 1000006; int overflow in later steps
        // just wraps.
        h$ ^= this.value;
        h$ *= 1000003;
        h$ ^= this.textStyle.hashCode();
        h$ *= 1000003;
        h$ ^= this.color.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Title{"
                + "value=" + value + ", "
                + "textStyle=" + textStyle + ", "
                + "color=" + color
                + "}";
    }

    @Override
    public Optional<Integer> getColor() {
        return color;
    }

}
