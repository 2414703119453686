/*
 * Static helpers that create TextViews using the caption or body1 theme attribute as their default
 * style, with no XML attributes.
 */
package app.text;

import android.content.Context;
import android.widget.TextView;

import com.albedor.tpmw.branding.R;

public abstract class TextViewFactory {

    public static TextView createCaptionText(final Context context) {
        return new TextView(context, null, R.attr.tpmwTextStyleCaption);
    }

    public static TextView createBodyText(final Context context) {
        return new TextView(context, null, R.attr.tpmwTextStyleBody1);
    }
}
