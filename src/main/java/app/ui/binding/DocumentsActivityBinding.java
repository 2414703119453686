/*
 * Binds the documents screen layout to an app bar, a frame container and a toolbar under a
 * CoordinatorLayout root. inflate hands the new root to bind, and bind fills every field or throws
 * a NullPointerException naming the first absent child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.authentication.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DocumentsActivityBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final Toolbar toolbar;

    private DocumentsActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout container,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates without a parent, so the root gets no layout parameters from one.
     */
    @NonNull
    public static DocumentsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach and addView below does it instead, so bind always
        // receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.tpmw_activity_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentsActivityBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id naming it, and falling past the
        // block means a view is missing.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.container;
            // The cast needs the container to be a FrameLayout, unlike the settings screen, where
            // it is a LinearLayout.
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new DocumentsActivityBinding((CoordinatorLayout) rootView, appBarLayout,
                    container, toolbar);
        }
        // getResourceName resolves the failed id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
