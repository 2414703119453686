/*
 * Wraps a button and a progress bar so the button can switch into a loading state. The constructor
 * reads a button type and a text resource from XML attributes, then inflates one of six layouts
 * and starts idle with the bar hidden. showLoading blanks the label, blocks clicks and shows the
 * bar, and resetToIdle restores the label saved in text. The enabled state and the click listener
 * are passed to both the frame and the inner button.
 */
package com.albedor.tpmw.core.app.presentation.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import com.albedor.tpmw.core.app.presentation.R;
import localization.Localization;

public class ProgressButton extends FrameLayout {
    private final AppCompatButton button;
    private final ProgressBar progressBar;
    /**
     * Label restored by resetToIdle; while loading, the button's own text is empty, so this copy
     * is the only place the label survives.
     */
    private CharSequence text;

    public ProgressButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int buttonType = readButtonType(context, attrs);
        String text = readText(context, attrs);

        int buttonLayout;
        // Values 0 to 4 pick a specific layout. Anything else, including the default 5 that
        // readButtonType returns when the attribute is missing, uses the primary layout.
        switch (buttonType) {
            case 0:
                buttonLayout = R.layout.layout_secondary_text_progress_button;
                break;

            case 1:
                buttonLayout = R.layout.layout_secondary_progress_button_small;
                break;

            case 2:
                buttonLayout = R.layout.layout_secondary_progress_button;
                break;

            case 3:
                buttonLayout = R.layout.layout_primary_text_progress_button;
                break;

            case 4:
                buttonLayout = R.layout.layout_primary_progress_button_small;
                break;

            default:
                buttonLayout = R.layout.layout_primary_progress_button;
                break;
        }
        View view = inflate(context, buttonLayout, this);

        button = view.findViewById(R.id.button);
        progressBar = view.findViewById(R.id.progressBar);
        button.setText(text);
        this.text = text;
        progressBar.setVisibility(View.GONE);

        // Runs after findViewById because the overridden setEnabled also reaches the inner button;
        // a missing enabled attribute defaults to true.
        applyEnabledAttribute(context, attrs);
    }

    private void applyEnabledAttribute(final Context context, final AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.enabled}, 0, 0);
        setEnabled(a.getBoolean(0, true));
        a.recycle();
    }

    private String readText(final Context context, final AttributeSet attrs) {
        String text;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text}, 0, 0);

        // Only a resource reference yields an id; otherwise the -1 default leaves the label empty.
        int resourceId = a.getResourceId(0, -1);
        if (resourceId != -1) {
            text = Localization.getString(resourceId);
        } else {
            text = "";
        }

        a.recycle();
        return text;
    }

    private int readButtonType(final Context context, final AttributeSet attrs) {
        int buttonType;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressButton, 0, 0);

        buttonType = a.getInt(R.styleable.ProgressButton_buttonType, 5);

        a.recycle();
        return buttonType;
    }


    public void resetToIdle() {
        button.setText(text);
        setClickable(true);
        button.setClickable(true);
        progressBar.setVisibility(View.GONE);
    }

    public void showLoading() {
        setClickable(false);
        button.setText("");
        button.setClickable(false);
        progressBar.setVisibility(View.VISIBLE);
    }


    /**
     * Clicks on the frame are ignored while loading, because showLoading makes the inner button
     * unclickable and this checks that flag.
     */
    @Override
    public boolean performClick() {
        //bypass the super class implementation
        //while the button is not clickable.
        if (button.isClickable()) {
            return super.performClick();
        } else {
            return false;
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        button.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(final OnClickListener l) {
        super.setOnClickListener(l);
        button.setOnClickListener(l);
    }

    public void setText(final int text) {
        button.setText(Localization.getString(text));
        // Reading back getText stores exactly what the button shows, so a later resetToIdle
        // restores this label rather than an older one.
        this.text = button.getText();
    }

    public void setText(final String text) {
        button.setText(text);
        this.text = button.getText();
    }
}
