/*
 * Binds the six required views of the activity_settings layout, whose root is a ConstraintLayout.
 * inflate builds the view tree detached, optionally adds it to a parent, and passes it to bind.
 * bind looks up each id in order and returns the binding only when all six are present; otherwise
 * it throws, naming the first missing id.
 */
package app.auth.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.threeds.auth.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView aboutHeadline;

    public final AppBarLayout appBarLayout;

    public final ImageView imgLogo;

    public final ScrollView scrollView;

    /**
     * Only the container view is held here; this class puts no fragment into it.
     */
    public final FragmentContainerView settings;

    public final Toolbar toolbar;

    private ActivitySettingsBinding(ConstraintLayout rootView, TextView aboutHeadline, AppBarLayout appBarLayout, ImageView imgLogo, ScrollView scrollView, FragmentContainerView settings, Toolbar toolbar) {
        this.rootView = rootView;
        this.aboutHeadline = aboutHeadline;
        this.appBarLayout = appBarLayout;
        this.imgLogo = imgLogo;
        this.scrollView = scrollView;
        this.settings = settings;
        this.toolbar = toolbar;
    }

    /**
     * The snake_case ids about_headline and img_logo bind to the fields aboutHeadline and imgLogo.
     * Lookup order is about_headline, appBarLayout, img_logo, scrollView, settings, toolbar, and
     * the final cast requires rootView to be a ConstraintLayout.
     */
    public static ActivitySettingsBinding bind(View rootView) {
        int id = R.id.about_headline;
        TextView textView = ViewBindings.<TextView>findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.<AppBarLayout>findChildViewById(rootView, id);
            if (appBarLayout != null) {
                id = R.id.img_logo;
                ImageView imageView = ViewBindings.<ImageView>findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.scrollView;
                    ScrollView scrollView = ViewBindings.<ScrollView>findChildViewById(rootView, id);
                    if (scrollView != null) {
                        id = R.id.settings;
                        FragmentContainerView fragmentContainerView = ViewBindings.<FragmentContainerView>findChildViewById(rootView, id);
                        if (fragmentContainerView != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.<Toolbar>findChildViewById(rootView, id);
                            if (toolbar != null)
                                return new ActivitySettingsBinding((ConstraintLayout)rootView, textView, appBarLayout, imageView, scrollView, fragmentContainerView, toolbar);
                        }
                    }
                }
            }
        }
        // id holds the first view that could not be found
        String resourceName = rootView.getResources().getResourceName(id);
        // Example: if img_logo is missing, two lookups succeed, id stays R.id.img_logo, and its
        // resource name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; addView runs only when attachToParent is true and then
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
