/*
 * Ties the app access layout to typed fields. inflate builds the view tree and hands it to bind,
 * which finds the login container child and binds it in turn through LoginContainerBinding. A
 * missing child ends in a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.albedor.tpmw.authentication.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppAccessActivityBinding implements ViewBinding {
    @NonNull
    public final LoginContainerBinding loginContainer;
    @NonNull
    private final ConstraintLayout rootView;

    private AppAccessActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoginContainerBinding loginContainer) {
        this.rootView = rootView;
        this.loginContainer = loginContainer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppAccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppAccessActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches on its own; attaching is done by hand below, so bind still
        // receives the layout root. attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.tpmw_activity_app_access, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppAccessActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loginContainer;
            View loginContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginContainer == null) {
                break missingId;
            }
            // The nested bind throws its own NullPointerException if a view inside the container
            // is missing.
            LoginContainerBinding binding_loginContainer = LoginContainerBinding.bind(loginContainer);

            return new AppAccessActivityBinding((ConstraintLayout) rootView, binding_loginContainer);
        }
        // Reached only through break missingId, with id still holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
