/*
 * RelativeLayout that inflates the full-screen empty-state layout into itself. It offers calls to
 * fill its icon, title and description and to hide its button. Each show or set call also makes
 * the matching child visible, and text is looked up from resource ids through
 * Localization.getString.
 */
package view.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import localization.Localization;

import app.databinding.FullscreenEmptyStateBinding;

public class ErrorMessageView extends RelativeLayout {
    /**
     * Assigned in the four-argument constructor, which every other constructor reaches, so it is
     * set before any public method runs.
     */
    private FullscreenEmptyStateBinding binding;

    public ErrorMessageView(Context context) {
        this(context, null);
    }

    public ErrorMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Each shorter constructor passes zero or null defaults down, so the inflation happens
        // only once, in the four-argument constructor.
        this(context, attrs, defStyleAttr, 0);
    }

    public ErrorMessageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true attaches the inflated views directly as children of this view.
        binding = FullscreenEmptyStateBinding.inflate(inflater, this, true);
    }

    public void hideButton() {
        // Clearing the listener before hiding drops any click handler set earlier.
        binding.button.setOnClickListener(null);
        binding.button.setVisibility(View.GONE);
    }

    public void showDescription(int message) {
        binding.description.setText(Localization.getString(message));
        binding.description.setVisibility(View.VISIBLE);

        // Runs on every showDescription call, so the container is linked to the scroll view again
        // each time the description is set.
        binding.buttonContainer.attachScrollView(binding.scrollView);
    }

    public void setIcon(int icon) {
        binding.image.setImageResource(icon);
        binding.image.setVisibility(View.VISIBLE);
    }

    /**
     * Takes a string resource id and sets it as the title.
     */
    public void showTitle(int message) {
        binding.title.setText(Localization.getString(message));
        binding.title.setVisibility(View.VISIBLE);
    }
}
