/*
 * Vertical layout with the heading added before the answer, so the question shows on top; both
 * setters pass text straight to their view.
 */
package com.fensatia.sdk.authapp.ui.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One FAQ entry: its question as a heading over its answer, which is shown collapsed when long.
 */
public class FaqItemView extends LinearLayout {

    private final TextView heading;
    private final ExpandableTextWidget text;

    public FaqItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        heading = new TextView(context);
        // Made in code with null attributes, so the widget runs on its own defaults rather than
        // layout values.
        text = new ExpandableTextWidget(context, null);
        addView(heading);
        addView(text);
    }

    public void setHeadingText(String headingText) {
        heading.setText(headingText);
    }

    public void setText(String answer) {
        text.setText(answer);
    }
}
