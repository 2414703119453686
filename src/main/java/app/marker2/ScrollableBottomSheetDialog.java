/*
 * Bottom sheet dialog that wraps each content view in a new ScrollView, so tall content scrolls
 * inside the sheet. It keeps the sheet expanded by setting the expanded state again on every state
 * change.
 */
package app.marker2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ScrollableBottomSheetDialog extends BottomSheetDialog {

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        // A fresh ScrollView is created on every call.
        ScrollView scrollView = createScrollView();
        // Inflated against the ScrollView so its layout attributes resolve, but not attached; it
        // is added below with fixed params.
        View view = getLayoutInflater().inflate(layoutResId, scrollView, false);
        // Full width and content height, so the ScrollView can scroll once the content is taller
        // than the sheet.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        scrollView.addView(view);

        // The dialog receives the ScrollView, not the inflated layout.
        super.setContentView(scrollView);
    }

    @Override
    public void setContentView(@NonNull View view) {
        ScrollView scrollView = createScrollView();
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView.addView(view);

        super.setContentView(scrollView);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The caller's params are dropped; the view gets the same fixed params as in the
        // single-argument form.
        setContentView(view);
    }

    public ScrollableBottomSheetDialog(@NonNull Context context) {
        super(context);
        // Runs in the constructor so the behavior is configured before any content is set.
        setupBottomSheet();
    }

    private ScrollView createScrollView() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        ScrollView scrollView = new ScrollView(getContext());
        scrollView.setLayoutParams(layoutParams);
        return scrollView;
    }

    private void setupBottomSheet() {
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        // Any state change, such as a drag toward collapsed or hidden, is answered by expanding
        // again.
        getBehavior().setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }
}
