package com.fensatia.sdk.authapp.ui.widget;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.sdk.authapp.SdkResources;

/**
 * Text view whose line count is capped at maxCollapsedLines while collapsed, with a toggle link
 * that animates maxLines between the cap and the measured full line count.
 */
public class ExpandableTextWidget extends FrameLayout implements View.OnClickListener {

    TextView expandableText;
    TextView toggleView;
    @SuppressWarnings("unused")
    private final String className = getClass().getSimpleName();
    /**
     * Flag set when Text is changed and no measurement had been done yet.
     */
    private boolean needsMeasure = true;
    /**
     * Number of lines of the full text
     */
    private int collapsedLineCount = 0;
    /**
     * Maximum number of lines shown when collapsed
     */
    private int maxCollapsedLines;
    /**
     * Animation duration in milliseconds
     */
    private int animationDuration;
    /**
     * Text view's collapsed state
     */
    private boolean collapsed;
    /**
     * Expand button text
     */
    private String expandText;
    /**
     * Collapse button text
     **/
    private String collapseText;

    public ExpandableTextWidget(final Context context, final AttributeSet attrs, final int defStyle) {

        super(context, attrs, defStyle);

        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View thisLayout = layoutInflater.inflate(R.layout.widget_expandable_text_view, this, true);

        final Resources resources = this.getResources();
        final String defaultExpandText = resources.getString(R.string.default_expandable_text_view_expand_text);
        final String defaultCollapseText = resources.getString(R.string.default_expandable_text_view_collapse_text);
        final int defaultMaxCollapsedLines = resources.getInteger(R.integer.default_expandable_text_view_max_collapsed_lines);
        final int defaultAnimationDuration = resources.getInteger(R.integer.default_expandable_text_view_animation_duration);
        final boolean defaultCollapsed = resources.getBoolean(R.bool.default_expandable_text_view_collapsed);

        expandableText = (TextView) thisLayout.findViewById(R.id.expandable_text);
        expandableText.setOnClickListener(this);

        // Below API 11 maxLines is set directly rather than animated, so a leftover ellipsis would
        // otherwise persist.
        if (11 > Build.VERSION.SDK_INT) {

            // Precaution which is needed to prevent issues caused by the TextView keeping an ellipsis when re-setting
            // maxLines.
            expandableText.setEllipsize(null);
        }

        toggleView = (TextView) thisLayout.findViewById(R.id.expand_collapse);
        toggleView.setOnClickListener(this);

        final TypedArray typedArray = context
                .obtainStyledAttributes(attrs, SdkResources.Styleable.ExpandableTextWidget, 0, 0);

        // Styleable indices used here: 0 text, 1 animation duration, 2 collapse text, 3 collapsed,
        // 4 expand text, 5 max collapsed lines.
        final String attributeText = typedArray.getString(0);

        if (null != attributeText) {

            // Runs before the max line count and collapsed state are read; the cap is applied
            // later in onMeasure, so this order is harmless.
            this.setText(attributeText);
        }

        final String attributeCollapseText = typedArray.getString(2);

        this.setCollapseText(null != attributeCollapseText ? attributeCollapseText : defaultCollapseText);

        final String attributeExpandText = typedArray.getString(4);

        this.setExpandText(null != attributeExpandText ? attributeExpandText : defaultExpandText);

        this.setMaxCollapsedLines(typedArray.getInt(5, defaultMaxCollapsedLines));

        this.setAnimationDuration(typedArray.getInt(1, defaultAnimationDuration));

        // Runs last because it sets the toggle label from expandText and collapseText, which must
        // already be assigned.
        this.setCollapsed(typedArray.getBoolean(3, defaultCollapsed));

        typedArray.recycle();
    }

    public ExpandableTextWidget(final Context context, final AttributeSet attrs) {

        this(context, attrs, 0);
    }

    @Override
    public void onClick(final View view) {

        // Clicks on the text itself also arrive here; with the toggle hidden the text fits within
        // the cap and there is nothing to toggle.
        if (toggleView.getVisibility() != View.VISIBLE) {

            // Don't broadcast the event if the button is hidden
            return;
        }

        // The label shows the action available next: expandText while collapsed, collapseText
        // while expanded.
        collapsed = !collapsed;
        toggleView.setText(collapsed ? expandText : collapseText);

        if (collapsed) {

            this.animateMaxLines(collapsedLineCount, maxCollapsedLines);

        } else {

            this.animateMaxLines(maxCollapsedLines, collapsedLineCount);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void animateMaxLines(final int fromLines, final int toLines) {

        if (11 > Build.VERSION.SDK_INT) {

            // No animation available
            expandableText.setMaxLines(toLines);

        } else {

            // Animates the TextView's "maxLines" property through its setter, so each frame
            // re-lays out the text with one more or one fewer line.
            final ObjectAnimator lineAnimator = ObjectAnimator.ofInt(expandableText, "maxLines", fromLines, toLines);
            lineAnimator.setDuration(animationDuration);
            lineAnimator.start();
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

        // A widget hidden with GONE keeps the flag set, so the line count is measured once it
        // becomes visible again.
        if (needsMeasure && View.GONE != getVisibility()) {

            // Flag needs to be set even if measured text doesn't change to avoid overriding measure.
            this.needsMeasure = false;

            // Hide button before measuring (this should be done before the maxLines is set to
            // Integer.MAX_VALUE).
            this.toggleView.setVisibility(View.GONE);

            // Set maxLines to max integer value to make sure getLineCount() does not take into
            // account maxLine attributes which have been set in layout file or in style, which in
            // turn causes the 'See more' link always to be displayed even if expandable text was
            // shorter.
            expandableText.setMaxLines(Integer.MAX_VALUE);

            // Re-measure --> onMeasure() is called again
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // Save full line count
            this.collapsedLineCount = expandableText.getLineCount();

            // Expandable text view doesn't need to be expanded/collapsed if it's shorter than the
            // max allowed lines
            if (expandableText.getLineCount() <= maxCollapsedLines) {

                // The toggle stays GONE and maxLines stays unlimited, so short text is shown in
                // full with no link.
                return;
            }

            // Collapse text if the flag has been set
            if (collapsed) {

                // Only applied when collapsed; when expanded, maxLines stays unlimited from the
                // step above.
                expandableText.setMaxLines(maxCollapsedLines);
            }

            // Needs to be set after we possibly set maxLines again due to setting line count
            toggleView.setVisibility(View.VISIBLE);

            // Re-measure --> onMeasure() is called again
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        } else {

            // Later layout passes reuse the stored line count and whatever maxLines the last click
            // or animation left.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public CharSequence getText() {

        if (null == this.expandableText) {

            // Guards calls made during superclass construction, before the text view has been
            // looked up.
            return "";
        }

        return this.expandableText.getText();
    }

    public void setText(final String text) {

        // Set measure flag
        needsMeasure = true;

        // Null text throws here. Whitespace-only text trims to empty and hides the whole widget.
        String trimmedText = text.trim();

        // Set text as content of the subview, and hide the widget if there is no text
        expandableText.setText(trimmedText);

        setVisibility(0 == trimmedText.length() ? View.GONE : View.VISIBLE);
    }

    public int getMaxCollapsedLines() {

        return maxCollapsedLines;
    }

    public void setMaxCollapsedLines(final int maxCollapsedLines) {

        this.maxCollapsedLines = maxCollapsedLines;
    }

    public int getAnimationDuration() {

        return animationDuration;
    }

    public void setAnimationDuration(final int animationDuration) {

        this.animationDuration = animationDuration;
    }

    public String getCollapseText() {

        return collapseText;
    }

    public void setCollapseText(final String collapseText) {

        this.collapseText = collapseText;
    }

    public String getExpandText() {

        return expandText;
    }

    public void setExpandText(final String expandText) {

        this.expandText = expandText;
    }

    public boolean getCollapsed() {

        return collapsed;
    }

    @SuppressWarnings("SameParameterValue")
    public void setCollapsed(final boolean collapsed) {

        // Only updates the label and flag; the line cap itself is applied on the next measure
        // pass.
        toggleView.setText(collapsed ? this.expandText : this.collapseText);

        this.collapsed = collapsed;
    }
}
