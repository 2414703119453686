/*
 * Gives typed access to the eleven required views of the activity_offline_auth_qr_scan layout,
 * whose root is a CoordinatorLayout. Callers go through an inflate overload, which inflates the
 * layout detached, attaches it to the parent only on request, and passes it to bind. bind resolves
 * the ids one after another in alphabetical order. It returns a fully populated instance, or
 * throws for the first id it could not find.
 */
package app.auth.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.branding.widget.ProgressOverlayView;
import com.albedor.tpmw.threeds.auth.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOfflineAuthQrScanBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;

    public final TextView goToSettings;

    public final ProgressOverlayView progressOverlay;

    public final TextView qrCodeFooter;

    public final ImageView qrCodeImage;

    public final RelativeLayout qrScannerContainer;

    public final ConstraintLayout qrScannerContainerLayout;

    /**
     * Bound from the snake_case id scanner_content_frame.
     */
    public final FrameLayout scannerContentFrame;

    public final NestedScrollView scrollView;

    public final TextView titleView;

    public final Toolbar toolbar;

    private ActivityOfflineAuthQrScanBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, TextView goToSettings, ProgressOverlayView progressOverlay, TextView qrCodeFooter, ImageView qrCodeImage, RelativeLayout qrScannerContainer, ConstraintLayout qrScannerContainerLayout, FrameLayout scannerContentFrame, NestedScrollView scrollView, TextView titleView, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.goToSettings = goToSettings;
        this.progressOverlay = progressOverlay;
        this.qrCodeFooter = qrCodeFooter;
        this.qrCodeImage = qrCodeImage;
        this.qrScannerContainer = qrScannerContainer;
        this.qrScannerContainerLayout = qrScannerContainerLayout;
        this.scannerContentFrame = scannerContentFrame;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    /**
     * findChildViewById searches below rootView for each id. Every field is required, so a
     * returned binding has no null field to check. The generic type argument only casts the found
     * view, so a view of another class under one of these ids fails with ClassCastException, not
     * with the missing-view error.
     */
    public static ActivityOfflineAuthQrScanBinding bind(View rootView) {
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.<AppBarLayout>findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.goToSettings;
            TextView goToSettings = ViewBindings.<TextView>findChildViewById(rootView, id);
            if (goToSettings != null) {
                id = R.id.progressOverlay;
                ProgressOverlayView progressOverlayView = ViewBindings.<ProgressOverlayView>findChildViewById(rootView, id);
                if (progressOverlayView != null) {
                    id = R.id.qrCodeFooter;
                    TextView qrCodeFooter = ViewBindings.<TextView>findChildViewById(rootView, id);
                    if (qrCodeFooter != null) {
                        id = R.id.qrCodeImage;
                        ImageView imageView = ViewBindings.<ImageView>findChildViewById(rootView, id);
                        if (imageView != null) {
                            id = R.id.qrScannerContainer;
                            RelativeLayout relativeLayout = ViewBindings.<RelativeLayout>findChildViewById(rootView, id);
                            if (relativeLayout != null) {
                                id = R.id.qrScannerContainerLayout;
                                ConstraintLayout constraintLayout = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
                                if (constraintLayout != null) {
                                    id = R.id.scanner_content_frame;
                                    FrameLayout frameLayout = ViewBindings.<FrameLayout>findChildViewById(rootView, id);
                                    if (frameLayout != null) {
                                        id = R.id.scrollView;
                                        NestedScrollView nestedScrollView = ViewBindings.<NestedScrollView>findChildViewById(rootView, id);
                                        if (nestedScrollView != null) {
                                            id = R.id.titleView;
                                            TextView titleView = ViewBindings.<TextView>findChildViewById(rootView, id);
                                            if (titleView != null) {
                                                id = R.id.toolbar;
                                                Toolbar toolbar = ViewBindings.<Toolbar>findChildViewById(rootView, id);
                                                // This is the only success path. It is reached only
                                                // after all eleven lookups return non-null, and any
                                                // earlier null drops out of the nested ifs to the
                                                // throw below.
                                                if (toolbar != null)
                                                    return new ActivityOfflineAuthQrScanBinding((CoordinatorLayout)rootView, appBarLayout, goToSettings, progressOverlayView, qrCodeFooter, imageView, relativeLayout, constraintLayout, frameLayout, nestedScrollView, titleView, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view that could not be found
        String resourceName = rootView.getResources().getResourceName(id);
        // Example: if qrCodeImage and toolbar are both missing, the chain stops at qrCodeImage, so
        // the message names R.id.qrCodeImage and toolbar is never looked up. An id with no
        // resource name would make getResourceName throw instead.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityOfflineAuthQrScanBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the root keeps no LayoutParams from its layout_*
        // attributes.
        return inflate(inflater, null, false);
    }

    public static ActivityOfflineAuthQrScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; parent only supplies LayoutParams for the root. When
        // attachToParent is true, addView runs afterwards and requires a non-null parent.
        View view = inflater.inflate(R.layout.activity_offline_auth_qr_scan, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    /**
     * Returns the root view given to bind, typed as CoordinatorLayout.
     */
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
