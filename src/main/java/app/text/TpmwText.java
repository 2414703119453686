/*
 * Abstract text description made of a value, a style and a color int that can render itself as a
 * TextView. builder() always returns a new TextValue.Builder. Each Style constant carries the
 * theme attribute used as the view's default style.
 */
package app.text;

import android.content.Context;
import android.widget.TextView;

import com.albedor.tpmw.branding.R;

/**
 * Base class for all tpmw raw texts.
 */
public abstract class TpmwText {

    public static TpmwText.Builder builder() {
        return new TextValue.Builder();
    }

    /**
     * Defines the different Styles of the tpmw textview.
     * It maps to the defined theme styles.
     */
    public enum Style {
        /**
         * Each constant's attribute is passed by createView as defStyleAttr, so the active theme
         * decides how the style looks.
         */
        HEADLINE_1(R.attr.tpmwTextStyleHeadline1),
        HEADLINE_2(R.attr.tpmwTextStyleHeadline2),
        HEADLINE_3(R.attr.tpmwTextStyleHeadline3),
        HEADLINE_4(R.attr.tpmwTextStyleHeadline4),
        HEADLINE_5(R.attr.tpmwTextStyleHeadline5),
        HEADLINE_6(R.attr.tpmwTextStyleHeadline6),
        BODY1(R.attr.tpmwTextStyleBody1),
        BODY2(R.attr.tpmwTextStyleBody2),
        OVER_LINE(R.attr.tpmwTextStyleOverline),
        CAPTION(R.attr.tpmwTextStyleCaption),
        SUBTITLE1(R.attr.tpmwTextStyleSubtitle1),
        SUBTITLE2(R.attr.tpmwTextStyleSubtitle2);

        private final int attrRes;

        Style(int attrRes) {
            this.attrRes = attrRes;
        }

        public int getAttr() {
            return attrRes;
        }
    }

    public abstract String getValue();

    public abstract Style getStyle();

    public abstract int getColor();

    /**
     * The theme style is applied first. The explicit color then overrides the style's text color,
     * and it must be a color value rather than a resource id.
     */
    public TextView createView(final Context context) {
        TextView textView =  new TextView(context, null, getStyle().getAttr());
        textView.setTextColor(getColor());
        textView.setText(getValue());
        return textView;
    }

    /**
     * Each setter returns the builder for chaining. build is expected to fail when a required
     * property is missing, as TextValue.Builder does.
     */
    public abstract static class Builder {

        public abstract Builder setValue(String value);

        public abstract Builder setStyle(Style style);

        public abstract Builder setColor(int color);

        public abstract TpmwText build();
    }
}
