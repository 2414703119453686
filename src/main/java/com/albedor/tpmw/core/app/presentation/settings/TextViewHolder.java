/*
 * Builds the single TextView of a text-only settings row once, at creation, and keeps it for
 * callers to fetch through getRoot. create reads the section's optional title and maps its text
 * style to the theme's TpmwText style. That style's attribute becomes the view's default style, so
 * font and size come from the theme rather than from code.
 */
package com.albedor.tpmw.core.app.presentation.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.base.Optional;

import app.text.TpmwText;

/**
 * The view of a text-only settings row: the section's title in its text style (and colour, when
 * it has one), or an empty line when the section has no title. Written from its caller
 * TextSetting.
 */
final class TextViewHolder {

    private final TextView root;

    private TextViewHolder(TextView root) {
        this.root = root;
    }

    static TextViewHolder create(final ViewGroup parent, final TextSetting textSetting) {
        final Optional<SettingSection.Title> title = textSetting.getTitle().getTitle();
        // With no title the row still gets SUBTITLE1 styling but no text, so it shows as one
        // styled blank line.
        final TpmwText.Style style = title.isPresent() ? toStyle(title.get().getTextStyle()) : TpmwText.Style.SUBTITLE1;
        // The third argument is a theme attribute used as defStyleAttr. Passing null attrs means
        // no XML attributes override it.
        final TextView view = new TextView(parent.getContext(), null, style.getAttr());
        if (title.isPresent()) {
            // getValue is a string resource id, so setText(int) looks the text up in the view's
            // context.
            view.setText(title.get().getValue());
            if (title.get().getColor().isPresent()) {
                // The colour is set only when present; otherwise the colour from the style
                // applies.
                view.setTextColor(title.get().getColor().get());
            }
        }
        return new TextViewHolder(view);
    }

    /** The theme's text style of the same name. */
    private static TpmwText.Style toStyle(final TextSetting.TextStyle textStyle) {
        // Maps each style to its counterpart by name. A null style throws from the switch, and a
        // constant with no case here falls through to SUBTITLE1.
        switch (textStyle) {
            case HEADLINE_1:
                return TpmwText.Style.HEADLINE_1;
            case HEADLINE_2:
                return TpmwText.Style.HEADLINE_2;
            case HEADLINE_3:
                return TpmwText.Style.HEADLINE_3;
            case HEADLINE_4:
                return TpmwText.Style.HEADLINE_4;
            case HEADLINE_5:
                return TpmwText.Style.HEADLINE_5;
            case HEADLINE_6:
                return TpmwText.Style.HEADLINE_6;
            case SUBTITLE_2:
                return TpmwText.Style.SUBTITLE2;
            case BODY_1:
                return TpmwText.Style.BODY1;
            case BODY_2:
                return TpmwText.Style.BODY2;
            case CAPTION:
                return TpmwText.Style.CAPTION;
            case OVERLINE:
                return TpmwText.Style.OVER_LINE;
            // SUBTITLE_1 shares the default branch. For example, OVERLINE maps to OVER_LINE, while
            // SUBTITLE_1 and any unlisted style map to SUBTITLE1.
            case SUBTITLE_1:
            default:
                return TpmwText.Style.SUBTITLE1;
        }
    }

    View getRoot() {
        return root;
    }
}
