/*
 * Binds a small layout of one checkbox inside a FrameLayout root. inflate creates the tree, and
 * bind finds the checkbox or throws a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albedor.tpmw.authentication.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LaunchAppAccessCheckboxBinding implements ViewBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    private final FrameLayout rootView;

    private LaunchAppAccessCheckboxBinding(@NonNull FrameLayout rootView,
            @NonNull CheckBox checkbox) {
        this.rootView = rootView;
        this.checkbox = checkbox;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LaunchAppAccessCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaunchAppAccessCheckboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches on its own. The explicit addView does, so bind gets the
        // checkbox layout root, and attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.tpmw_layout_launch_app_access_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaunchAppAccessCheckboxBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is only one lookup, but the labeled block keeps the same error path as the
            // larger bindings.
            id = R.id.checkbox;
            CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to pass.
            return new LaunchAppAccessCheckboxBinding((FrameLayout) rootView, checkbox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
