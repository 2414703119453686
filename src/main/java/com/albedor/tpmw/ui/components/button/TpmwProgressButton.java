package com.albedor.tpmw.ui.components.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import com.albedor.tpmw.ui.components.R;

import androidx.annotation.StringRes;

import localization.Localization;

/**
 * A button supporting a loading state. When in this state, a progress indication is shown instead
 * of the button's text.
 */
public class TpmwProgressButton extends FrameLayout {

    private final AppCompatButton button;
    private final ProgressBar progressBar;
    private CharSequence text;

    public TpmwProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TpmwProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final int buttonType = readButtonType(context, attrs);
        String text = readTextAttribute(context, attrs);

        int layout;
        // Values 0 to 4 pick a specific layout. Any other value, including the default of 5 when
        // the attribute is absent, gets the primary full-size layout.
        switch (buttonType) {
            case 0:
                layout = R.layout.tpmw_layout_secondary_text_progress_button;
                break;
            case 1:
                layout = R.layout.tpmw_layout_secondary_progress_button_small;
                break;
            case 2:
                layout = R.layout.tpmw_layout_secondary_progress_button;
                break;
            case 3:
                layout = R.layout.tpmw_layout_primary_text_progress_button;
                break;
            case 4:
                layout = R.layout.tpmw_layout_primary_progress_button_small;
                break;
            default:
                layout = R.layout.tpmw_layout_primary_progress_button;
                break;
        }

        // Each layout is inflated into this view and must contain the ids button and progressBar.
        // Both fields below rely on finding them.
        View rootView = inflate(context, layout, this);
        button = rootView.findViewById(R.id.button);
        progressBar = rootView.findViewById(R.id.progressBar);

        // Set the text at the button and also member field.
        button.setText(text);
        this.text = text;

        // the progress bar stays hidden until loading starts
        progressBar.setVisibility(GONE);

        // by default buttons are enabled but we can overwrite it
        applyEnabledAttribute(context, attrs);
    }

    public void setText(@StringRes int textResId) {
        button.setText(Localization.getString(textResId));
        // The stored text is read back from the inner button, so stopLoading restores exactly what
        // was shown before loading.
        this.text = button.getText();
    }

    public void setText(String text) {
        button.setText(text);
        this.text = button.getText();
    }

    private void applyEnabledAttribute(Context context, AttributeSet attrs) {
        // When the enabled attribute is missing, the button is enabled.
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.enabled}, 0, 0);
        boolean enabled = attributes.getBoolean(0, true);
        setEnabled(enabled);
        attributes.recycle();
    }

    private String readTextAttribute(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text}, 0, 0);
        // A value of -1 means the attribute is missing, and the button then starts with empty
        // text.
        int textResourceId = attributes.getResourceId(0, -1);
        String text = "";
        if (textResourceId != -1) {
            text = Localization.getString(textResourceId);
        }
        attributes.recycle();
        return text;
    }

    private int readButtonType(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressButton, 0, 0);
        // The default of 5 matches no explicit case, so it falls to the default layout.
        int buttonType = typedArray.getInt(R.styleable.ProgressButton_buttonType, 5);
        typedArray.recycle();
        return buttonType;
    }

    /**
     * Restores the text remembered by setText or the constructor, because startLoading blanked
     * only the visible text.
     */
    public void stopLoading() {
        button.setText(text);
        this.setClickable(true);
        button.setClickable(true);
        progressBar.setVisibility(GONE);
    }

    /**
     * Both this view and the inner button stop taking clicks, and performClick then returns false.
     * The stored text is left as is, so stopLoading can put it back.
     */
    public void startLoading() {
        this.setClickable(false);
        button.setText("");
        button.setClickable(false);
        progressBar.setVisibility(VISIBLE);
    }

    public void enable() {
        setEnabled(true);
    }

    public void disable() {
        setEnabled(false);
    }

    /**
     * Blanks the visible text; the stored text is left as is, so reset can put it back.
     */
    public void clear() {
        button.setText("");
    }

    /**
     * Shows the text remembered by setText or the constructor again.
     */
    public void reset() {
        button.setText(text);
    }

    // clicks are only performed while the inner button is clickable
    @Override
    public boolean performClick() {
        if (button.isClickable()) {
            return super.performClick();
        }

        return false;
    }

    // keep the inner button's enabled state in sync
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        button.setEnabled(enabled);
    }

    // the click listener is set on the inner button as well
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        button.setOnClickListener(l);
    }
}
