/*
 * Binds the eight required views of the activity_registration_manual_code layout, among them a
 * TextInputEditText, an IconTextInputLayout, a continue Button and a ProgressOverlayView. inflate
 * produces the detached view tree and delegates to bind. bind resolves each id in turn and
 * constructs the binding only when every view exists; otherwise it throws an exception that names
 * the missing one.
 */
package app.auth.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.albedor.tpmw.branding.widget.ProgressOverlayView;
import com.albedor.tpmw.threeds.auth.ui.R;
import com.albedor.tpmw.ui.components.input.IconTextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRegistrationManualCodeBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;

    /**
     * codeInputEditText and codeItemInput are found separately by their own ids; bind does not
     * check how the two views are nested.
     */
    public final TextInputEditText codeInputEditText;

    public final IconTextInputLayout codeItemInput;

    public final Button continueButton;

    public final ProgressOverlayView progressOverlay;

    public final NestedScrollView scrollView;

    public final TextView title;

    public final Toolbar toolbar;

    private ActivityRegistrationManualCodeBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, TextInputEditText codeInputEditText, IconTextInputLayout codeItemInput, Button continueButton, ProgressOverlayView progressOverlay, NestedScrollView scrollView, TextView title, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.codeInputEditText = codeInputEditText;
        this.codeItemInput = codeItemInput;
        this.continueButton = continueButton;
        this.progressOverlay = progressOverlay;
        this.scrollView = scrollView;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Lookups run in the order appBarLayout, codeInputEditText, codeItemInput, continueButton,
     * progressOverlay, scrollView, title, toolbar. A view of the wrong class under one of these
     * ids fails at the assignment with ClassCastException, not with the missing-view message.
     */
    public static ActivityRegistrationManualCodeBinding bind(View rootView) {
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.<AppBarLayout>findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.codeInputEditText;
            TextInputEditText textInputEditText = ViewBindings.<TextInputEditText>findChildViewById(rootView, id);
            if (textInputEditText != null) {
                id = R.id.codeItemInput;
                IconTextInputLayout iconTextInputLayout = ViewBindings.<IconTextInputLayout>findChildViewById(rootView, id);
                if (iconTextInputLayout != null) {
                    id = R.id.continueButton;
                    Button button = ViewBindings.<Button>findChildViewById(rootView, id);
                    if (button != null) {
                        id = R.id.progressOverlay;
                        ProgressOverlayView progressOverlayView = ViewBindings.<ProgressOverlayView>findChildViewById(rootView, id);
                        if (progressOverlayView != null) {
                            id = R.id.scrollView;
                            NestedScrollView nestedScrollView = ViewBindings.<NestedScrollView>findChildViewById(rootView, id);
                            if (nestedScrollView != null) {
                                id = R.id.title;
                                TextView textView = ViewBindings.<TextView>findChildViewById(rootView, id);
                                if (textView != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = ViewBindings.<Toolbar>findChildViewById(rootView, id);
                                    // Reached once all eight views are found. rootView is cast to
                                    // CoordinatorLayout here, so bind accepts only a root of that
                                    // type.
                                    if (toolbar != null)
                                        return new ActivityRegistrationManualCodeBinding((CoordinatorLayout)rootView, appBarLayout, textInputEditText, iconTextInputLayout, button, progressOverlayView, nestedScrollView, textView, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view that could not be found
        String resourceName = rootView.getResources().getResourceName(id);
        // Example: a layout lacking continueButton passes three lookups, then leaves id at
        // R.id.continueButton, and its resource name becomes the message suffix.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityRegistrationManualCodeBinding inflate(LayoutInflater inflater) {
        // Shortcut for a detached view with no parent.
        return inflate(inflater, null, false);
    }

    public static ActivityRegistrationManualCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached. It is added to parent only when attachToParent
        // is true, and a null parent then fails in addView.
        View view = inflater.inflate(R.layout.activity_registration_manual_code, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    /**
     * Returns the root passed to bind, typed as CoordinatorLayout.
     */
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
