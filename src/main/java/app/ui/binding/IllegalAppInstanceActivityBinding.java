/*
 * Binds the illegal app instance screen: a ConstraintLayout root with an action button,
 * description and title texts, a logo and a version view. inflate builds the tree, and bind looks
 * up the five children in a fixed order, stopping at the first absent one and throwing a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.core.app.presentation.visualversion.view.VisualVersionView;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IllegalAppInstanceActivityBinding implements ViewBinding {
    @NonNull
    public final TpmwProgressButton actionButton;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView logo;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView title;

    @NonNull
    public final VisualVersionView versionNumber;

    private IllegalAppInstanceActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TpmwProgressButton actionButton, @NonNull TextView description,
            @NonNull ImageView logo, @NonNull TextView title,
            @NonNull VisualVersionView versionNumber) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.description = description;
        this.logo = logo;
        this.title = title;
        this.versionNumber = versionNumber;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller places the returned root itself.
     */
    @NonNull
    public static IllegalAppInstanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IllegalAppInstanceActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater, so the inflated root, not the parent,
        // reaches bind. With attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.tpmw_activity_illegal_app_instance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IllegalAppInstanceActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each step records id before the lookup, so on a break the message after the block names
        // exactly the child that failed, and later children are not searched.
        missingId: {
            id = R.id.actionButton;
            // The casts assume the layout declares these view types; a mismatch raises
            // ClassCastException, not the missing-view error.
            TpmwProgressButton actionButton = (TpmwProgressButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.versionNumber;
            VisualVersionView versionNumber = (VisualVersionView) ViewBindings.findChildViewById(rootView, id);
            if (versionNumber == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root itself must be a
            // ConstraintLayout.
            return new IllegalAppInstanceActivityBinding((ConstraintLayout) rootView, actionButton,
                    description, logo, title, versionNumber);
        }
        // Falling through the labeled block means some lookup broke out with its id still set.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
