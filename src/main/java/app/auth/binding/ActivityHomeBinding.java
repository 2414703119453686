/*
 * Holds typed references to the views of the activity_home layout, whose root is a
 * CoordinatorLayout. An inflate overload inflates the layout without attaching it, adds it to a
 * parent only when asked, and passes it to bind. bind fetches each required child by id in a fixed
 * order. It builds the instance only when every child is found, and otherwise throws naming the
 * first id it could not find. Two of the children are included layouts, and bind wraps them in
 * their own binding classes as it goes.
 */
package app.auth.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.albedor.tpmw.core.app.presentation.visualversion.view.VisualVersionView;
import com.albedor.tpmw.threeds.auth.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final ImageView homeBackground;

    public final ImageView homeBankLogo;

    public final ImageButton homeHelpButton;

    /**
     * This field holds a HomeGetStartedBinding built from the view with id
     * homeNotRegisteredLayout. The next field holds a HomeNotRegisteredBinding built from the view
     * with id homeRegisteredLayout. Field names follow the view ids, not the binding types.
     */
    public final HomeGetStartedBinding homeNotRegisteredLayout;

    public final HomeNotRegisteredBinding homeRegisteredLayout;

    public final FrameLayout homeRegistrationStatusContainer;

    public final TextView homeServiceNameText;

    public final ScrollView scrollView;

    public final VisualVersionView versionName;

    private ActivityHomeBinding(CoordinatorLayout rootView, ImageView homeBackground, ImageView homeBankLogo, ImageButton homeHelpButton, HomeGetStartedBinding homeNotRegisteredLayout, HomeNotRegisteredBinding homeRegisteredLayout, FrameLayout homeRegistrationStatusContainer, TextView homeServiceNameText, ScrollView scrollView, VisualVersionView versionName) {
        this.rootView = rootView;
        this.homeBackground = homeBackground;
        this.homeBankLogo = homeBankLogo;
        this.homeHelpButton = homeHelpButton;
        this.homeNotRegisteredLayout = homeNotRegisteredLayout;
        this.homeRegisteredLayout = homeRegisteredLayout;
        this.homeRegistrationStatusContainer = homeRegistrationStatusContainer;
        this.homeServiceNameText = homeServiceNameText;
        this.scrollView = scrollView;
        this.versionName = versionName;
    }

    /**
     * Each step sets id before it searches, so when a lookup returns null the nested ifs fall
     * through with id still holding that view's id. rootView must be the CoordinatorLayout root of
     * the layout; any other root type fails at the cast in the constructor call with
     * ClassCastException.
     */
    public static ActivityHomeBinding bind(View rootView) {
        int id = R.id.homeBackground;
        ImageView homeBackground = ViewBindings.<ImageView>findChildViewById(rootView, id);
        if (homeBackground != null) {
            id = R.id.homeBankLogo;
            ImageView homeBankLogo = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (homeBankLogo != null) {
                id = R.id.homeHelpButton;
                ImageButton homeHelpButton = ViewBindings.<ImageButton>findChildViewById(rootView, id);
                if (homeHelpButton != null) {
                    id = R.id.homeNotRegisteredLayout;
                    View notRegisteredView = ViewBindings.findChildViewById(rootView, id);
                    if (notRegisteredView != null) {
                        // The included layout's root is bound at this point, before the remaining
                        // lookups run. If its own children are missing, HomeGetStartedBinding.bind
                        // throws first.
                        HomeGetStartedBinding homeGetStartedBinding = HomeGetStartedBinding.bind(notRegisteredView);
                        id = R.id.homeRegisteredLayout;
                        View registeredView = ViewBindings.findChildViewById(rootView, id);
                        if (registeredView != null) {
                            HomeNotRegisteredBinding homeNotRegisteredBinding = HomeNotRegisteredBinding.bind(registeredView);
                            id = R.id.homeRegistrationStatusContainer;
                            FrameLayout frameLayout = ViewBindings.<FrameLayout>findChildViewById(rootView, id);
                            if (frameLayout != null) {
                                id = R.id.homeServiceNameText;
                                TextView textView = ViewBindings.<TextView>findChildViewById(rootView, id);
                                if (textView != null) {
                                    id = R.id.scrollView;
                                    ScrollView scrollView = ViewBindings.<ScrollView>findChildViewById(rootView, id);
                                    if (scrollView != null) {
                                        id = R.id.versionName;
                                        VisualVersionView visualVersionView = ViewBindings.<VisualVersionView>findChildViewById(rootView, id);
                                        if (visualVersionView != null)
                                            return new ActivityHomeBinding((CoordinatorLayout)rootView, homeBackground, homeBankLogo, homeHelpButton, homeGetStartedBinding, homeNotRegisteredBinding, frameLayout, textView, scrollView, visualVersionView);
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
        // Example: if homeBankLogo is absent, id stays R.id.homeBankLogo. getResourceName then
        // gives its package:type/entry name as the message suffix. Views found earlier in the
        // chain are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // With no parent, inflation creates no LayoutParams from the root's layout_* attributes.
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches the view; passing parent only lets the root's
        // LayoutParams be generated from it. When attachToParent is true, addView attaches the
        // view afterwards and needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    /**
     * Returns the view that was passed to bind, typed as CoordinatorLayout.
     */
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
