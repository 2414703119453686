/*
 * Builds one horizontal row for a key-value pair. The constructor sets the orientation, full-width
 * layout params with margins, and turns off focus. bind then turns a HorizontalKeyValue into two
 * styled TextViews. The label takes the remaining width and truncates with an ellipsis, while the
 * value keeps its natural width, so a long key gives way before the value does.
 */
package ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dimens.SpacingDimens;
import app.text.TpmwText;

import com.albedor.tpmw.core.app.presentation.keyvalues.KeyValue;

/**
 * Row displaying a key on the left and its value on the right side.
 */

public final class HorizontalKeyValueView extends LinearLayout {

    public HorizontalKeyValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.HORIZONTAL);

        // The row fills its parent's width and wraps its height. Margins use the SpacingDimens 16
        // value on the left and right and the 12 value on the top and bottom.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        layoutParams.setMargins(
                SpacingDimens.getSpacing16(context),
                SpacingDimens.getSpacing12(context),
                SpacingDimens.getSpacing16(context),
                SpacingDimens.getSpacing12(context)
        );

        setLayoutParams(layoutParams);

        setFocusable(false);
    }

    private TextView createLabelView(TpmwText labelText) {
        // Width 0 with weight 1 gives the label whatever space is left after the value is
        // measured. For example, in a 300-pixel row with a 100-pixel value, the label gets 200
        // pixels and longer text ends in an ellipsis.
        LinearLayout.LayoutParams labelViewLayoutParams =
                new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        labelViewLayoutParams.weight = 1;

        TextView labelView = labelText.createView(getContext());
        labelView.setLayoutParams(labelViewLayoutParams);
        labelView.setSingleLine();
        labelView.setMaxLines(1);
        labelView.setEllipsize(TextUtils.TruncateAt.END);

        return labelView;
    }

    private TextView createValueView(TpmwText valueText) {
        LinearLayout.LayoutParams valueViewLayoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

        // Weight 0 with wrap_content keeps the value at its measured width. It is single-line with
        // no ellipsis.
        valueViewLayoutParams.weight = 0;
        valueViewLayoutParams.gravity = Gravity.END;

        TextView valueView = valueText.createView(getContext());
        valueView.setLayoutParams(valueViewLayoutParams);
        valueView.setSingleLine();
        valueView.setMaxLines(1);

        return valueView;
    }

    public final void bind(KeyValue.HorizontalKeyValue horizontalKeyValue) {
        // Each color is produced by invoking the HorizontalKeyValue's color function with the
        // context, reading the result as a Number and converting it to an int. The key text comes
        // from resolve, while the value is used as given.
        TpmwText labelText = TpmwText.builder()
                .setValue(horizontalKeyValue.getKey().resolve())
                .setColor(((Number) horizontalKeyValue.getKeyColor().invoke(getContext())).intValue())
                .setStyle(horizontalKeyValue.getKeyStyle())
                .build();

        TpmwText valueText = TpmwText.builder()
                .setValue(horizontalKeyValue.getValue())
                .setColor(((Number) horizontalKeyValue.getValueColor().invoke(getContext())).intValue())
                .setStyle(horizontalKeyValue.getValueStyle())
                .build();

        // The label is added before the value, so the key comes first in the row's start-to-end
        // order.
        addView(createLabelView(labelText));

        addView(createValueView(valueText));
    }

}
