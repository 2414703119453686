/*
 * Wraps an inflated list-row layout holding a text, an optional icon and a separate click target,
 * all set up from styled attributes in the constructor. Click listeners and the enabled state go
 * to the inner click target rather than to this frame, and disabling also fades that target.
 */
package com.fensatia.sdk.authapp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.sdk.authapp.SdkResources;

public class ListItemWidget extends FrameLayout {

    private TextView textView;
    private ImageView iconView;
    private View clickTarget;
    private View container;

    public ListItemWidget(final Context context, final AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public ListItemWidget(final Context context, final AttributeSet attrs, final int defStyle) {

        super(context, attrs, defStyle);

        // With attachToRoot true, inflate returns this frame itself, so the lookups below search
        // the freshly inflated children.
        this.container = LayoutInflater.from(context).inflate(R.layout.widget_list_item, this, true);

        this.textView = (TextView) this.container.findViewById(R.id.list_item_text);
        this.clickTarget = this.container.findViewById(R.id.list_item);

        final TypedArray typedArray = context
                .obtainStyledAttributes(attrs, SdkResources.Styleable.ListItemWidget, 0, 0);

        final String attributeText = typedArray.getString(2);

        if (null != attributeText) {

            this.setText(attributeText);
        }

        this.iconView = (ImageView) this.container.findViewById(R.id.list_item_icon);

        // The icon becomes visible only when the attribute supplies a drawable; otherwise it keeps
        // the visibility from the layout.
        Drawable drawable = typedArray.getDrawable(1);

        if (null != drawable) {

            this.iconView.setImageDrawable(drawable);
            this.iconView.setVisibility(View.VISIBLE);
        }

        // Attribute 0 is read as an autolink mask, and 0 when absent turns link detection off.
        this.textView.setAutoLinkMask(typedArray.getInt(0, 0));

        typedArray.recycle();
    }

    public void setText(final String text) {

        // Empty text hides the whole widget, and this method never makes it visible again; a null
        // text fails at isEmpty().
        if (text.isEmpty()) {

            this.setVisibility(GONE);
        }

        this.textView.setText(text);
    }

    public void setText(final int resId) {

        this.textView.setText(resId);
    }

    public void setIcon(final int resId) {

        this.iconView.setImageResource(resId);
    }

    public String getText() {

        return this.textView.getText().toString();
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {

        // Clicks therefore land on the inner target view, not on this frame.
        this.clickTarget.setOnClickListener(listener);
    }

    @Override
    public void setEnabled(final boolean enabled) {

        // fade appearance to indicate enabled state
        if (enabled == this.isEnabled()) {

            // no need to do anything
            return;
        }

        // The early return skips a repeated fade, and super.setEnabled runs last so isEnabled()
        // above still reports the previous state.
        this.clickTarget.setEnabled(enabled);
        ViewCompat.animate(this.clickTarget).alpha(enabled ? 1 : 0.5f);
        super.setEnabled(enabled);
    }

    @SuppressWarnings("SameParameterValue")
    public void setTextColor(final int color) {

        textView.setTextColor(color);
    }
}
