package com.albedor.tpmw.core.app.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import theme.ThemeColors;

/**
 * A view that is drawn in the theme's divider color.
 */
public final class DividerView extends View
{
    /**
     * A public constructor used for instantiating the View
     * @param context - the provided context
     * @param attrs - custom attributes of the View
     */
    public DividerView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // The color is read once from the context theme at construction; theme changes later are
        // not picked up.
        setBackgroundColor(ThemeColors.colorDivider(context));
    }
}
