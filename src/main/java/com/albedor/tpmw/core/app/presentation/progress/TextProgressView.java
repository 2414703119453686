/*
 * Gives layouts an inflatable container type with no behaviour of its own. Both constructors only
 * pass their arguments on to LinearLayout.
 */
package com.albedor.tpmw.core.app.presentation.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The progress indicator with a line of text that the card action screen lays out under its
 * button ({@code R.id.progress} in {@code tpmw_view_card_action}). Written from that layout's binding
 * (cardui.CardActionBinding), which only looks it up: no member of its own is called.
 */
public class TextProgressView extends LinearLayout {

    public TextProgressView(Context context, AttributeSet attrs) {
        // Layout inflation calls this two-argument form. It delegates with a defStyleAttr of 0, so
        // no default style attribute is applied.
        this(context, attrs, 0);
    }

    public TextProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
