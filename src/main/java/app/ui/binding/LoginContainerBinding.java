/*
 * Binds the login container layout: a ConstraintLayout with a buttons row, a login button, an
 * image, a state frame, a scroll view and a top right icon. It offers no inflate of its own; bind
 * is called on a view already in a tree, as AppAccessActivityBinding does with its loginContainer
 * child. bind checks the six children in a fixed order and throws for the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout additionalButtonsLayout;
    @NonNull
    public final TpmwProgressButton loginButton;
    @NonNull
    public final ImageView loginImage;
    @NonNull
    public final FrameLayout loginStateLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton topRightIcon;

    private LoginContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout additionalButtonsLayout, @NonNull TpmwProgressButton loginButton,
            @NonNull ImageView loginImage, @NonNull FrameLayout loginStateLayout,
            @NonNull ScrollView scrollView, @NonNull ImageButton topRightIcon) {
        this.rootView = rootView;
        this.additionalButtonsLayout = additionalButtonsLayout;
        this.loginButton = loginButton;
        this.loginImage = loginImage;
        this.loginStateLayout = loginStateLayout;
        this.scrollView = scrollView;
        this.topRightIcon = topRightIcon;
    }

    @NonNull
    public static LoginContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id before each lookup makes the later error name the child that broke out.
            // The six checks run in declaration order, so an earlier missing view hides any later
            // one.
            id = R.id.additionalButtonsLayout;
            LinearLayout additionalButtonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (additionalButtonsLayout == null) {
                break missingId;
            }

            id = R.id.loginButton;
            // The login button must be the custom progress button type; a plain button here fails
            // the cast with ClassCastException.
            TpmwProgressButton loginButton = (TpmwProgressButton) ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.loginImage;
            ImageView loginImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loginImage == null) {
                break missingId;
            }

            id = R.id.loginStateLayout;
            FrameLayout loginStateLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (loginStateLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.topRightIcon;
            ImageButton topRightIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (topRightIcon == null) {
                break missingId;
            }

            // rootView is the view handed in, so it must itself be a ConstraintLayout; in the app
            // access case that is the view found under loginContainer.
            return new LoginContainerBinding((ConstraintLayout) rootView, additionalButtonsLayout,
                    loginButton, loginImage, loginStateLayout, scrollView, topRightIcon);
        }
        // Reached only through a break, naming the failed id. The exception also propagates out of
        // AppAccessActivityBinding.bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
