/*
 * Holds typed references to the fourteen required views of the activity_registration_qr_scan
 * layout, whose root is a CoordinatorLayout. An inflate overload inflates the layout detached,
 * adds it to a parent only when asked, and hands it to bind. bind looks up each id in a fixed
 * order. It constructs the binding only when every view exists, and otherwise throws an exception
 * naming the first missing id. A plain View placeholder and a manual-entry Button are among the
 * fields.
 */
package app.auth.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.branding.widget.ProgressOverlayView;
import com.albedor.tpmw.threeds.auth.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRegistrationQrScanBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;

    /**
     * Typed as TextView, so whatever sits under this id is cast to TextView by bind.
     */
    public final TextView dontHaveCodeButton;

    /**
     * Kept as a plain View: bind looks it up without a type argument, so any view class under this
     * id is accepted.
     */
    public final View emptyContainer;

    public final TextView faqLink;

    public final LinearLayout faqSection;

    public final Button manualCodeEntryButton;

    public final ProgressOverlayView progressOverlay;

    public final RelativeLayout qrScannerContainer;

    public final FrameLayout scannerContentFrame;

    public final ImageView scannerFrameBackgroundImage;

    public final NestedScrollView scrollView;

    public final TextView separatorTextView;

    public final TextView titleView;

    public final Toolbar toolbar;

    private ActivityRegistrationQrScanBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, TextView dontHaveCodeButton, View emptyContainer, TextView faqLink, LinearLayout faqSection, Button manualCodeEntryButton, ProgressOverlayView progressOverlay, RelativeLayout qrScannerContainer, FrameLayout scannerContentFrame, ImageView scannerFrameBackgroundImage, NestedScrollView scrollView, TextView separatorTextView, TextView titleView, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.dontHaveCodeButton = dontHaveCodeButton;
        this.emptyContainer = emptyContainer;
        this.faqLink = faqLink;
        this.faqSection = faqSection;
        this.manualCodeEntryButton = manualCodeEntryButton;
        this.progressOverlay = progressOverlay;
        this.qrScannerContainer = qrScannerContainer;
        this.scannerContentFrame = scannerContentFrame;
        this.scannerFrameBackgroundImage = scannerFrameBackgroundImage;
        this.scrollView = scrollView;
        this.separatorTextView = separatorTextView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    /**
     * Lookup order: appBarLayout, dontHaveCodeButton, emptyContainer, faqLink, faqSection,
     * manualCodeEntryButton, progressOverlay, qrScannerContainer, scanner_content_frame,
     * scanner_frame_background_image, scrollView, separatorTextView, titleView, toolbar. Each step
     * overwrites id before searching, so after a failed step id names exactly the view that was
     * not found. The views found so far are then discarded.
     */
    public static ActivityRegistrationQrScanBinding bind(View rootView) {
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.<AppBarLayout>findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.dontHaveCodeButton;
            TextView dontHaveCodeButton = ViewBindings.<TextView>findChildViewById(rootView, id);
            if (dontHaveCodeButton != null) {
                id = R.id.emptyContainer;
                View view = ViewBindings.findChildViewById(rootView, id);
                if (view != null) {
                    id = R.id.faqLink;
                    TextView faqLink = ViewBindings.<TextView>findChildViewById(rootView, id);
                    if (faqLink != null) {
                        id = R.id.faqSection;
                        LinearLayout linearLayout = ViewBindings.<LinearLayout>findChildViewById(rootView, id);
                        if (linearLayout != null) {
                            id = R.id.manualCodeEntryButton;
                            Button button = ViewBindings.<Button>findChildViewById(rootView, id);
                            if (button != null) {
                                id = R.id.progressOverlay;
                                ProgressOverlayView progressOverlayView = ViewBindings.<ProgressOverlayView>findChildViewById(rootView, id);
                                if (progressOverlayView != null) {
                                    id = R.id.qrScannerContainer;
                                    RelativeLayout relativeLayout = ViewBindings.<RelativeLayout>findChildViewById(rootView, id);
                                    if (relativeLayout != null) {
                                        // The two scanner ids are snake_case in the layout and map
                                        // to the camelCase fields scannerContentFrame and
                                        // scannerFrameBackgroundImage.
                                        id = R.id.scanner_content_frame;
                                        FrameLayout frameLayout = ViewBindings.<FrameLayout>findChildViewById(rootView, id);
                                        if (frameLayout != null) {
                                            id = R.id.scanner_frame_background_image;
                                            ImageView imageView = ViewBindings.<ImageView>findChildViewById(rootView, id);
                                            if (imageView != null) {
                                                id = R.id.scrollView;
                                                NestedScrollView nestedScrollView = ViewBindings.<NestedScrollView>findChildViewById(rootView, id);
                                                if (nestedScrollView != null) {
                                                    id = R.id.separatorTextView;
                                                    TextView separatorTextView = ViewBindings.<TextView>findChildViewById(rootView, id);
                                                    if (separatorTextView != null) {
                                                        id = R.id.titleView;
                                                        TextView titleView = ViewBindings.<TextView>findChildViewById(rootView, id);
                                                        if (titleView != null) {
                                                            id = R.id.toolbar;
                                                            Toolbar toolbar = ViewBindings.<Toolbar>findChildViewById(rootView, id);
                                                            // The single success path, reached only after all
                                                            // fourteen lookups return non-null. Here rootView is
                                                            // cast to CoordinatorLayout, so a root of any other
                                                            // type throws ClassCastException instead of the
                                                            // missing-view error.
                                                            if (toolbar != null)
                                                                return new ActivityRegistrationQrScanBinding((CoordinatorLayout)rootView, appBarLayout, dontHaveCodeButton, view, faqLink, linearLayout, button, progressOverlayView, relativeLayout, frameLayout, imageView, nestedScrollView, separatorTextView, titleView, toolbar);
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
                }
            }
        }
        // id holds the first view that could not be found
        String resourceName = rootView.getResources().getResourceName(id);
        // Example: if the layout has every view except separatorTextView, eleven lookups succeed
        // and id is left at R.id.separatorTextView, whose resource name ends the message.
        // titleView and toolbar are never searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityRegistrationQrScanBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    public static ActivityRegistrationQrScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps attachment under the caller's
        // control, while a non-null parent still supplies LayoutParams for the root.
        // attachToParent true with a null parent fails at addView.
        View view = inflater.inflate(R.layout.activity_registration_qr_scan, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public CoordinatorLayout getRoot() {
        // Returns the view given to bind, typed as CoordinatorLayout.
        return this.rootView;
    }
}
