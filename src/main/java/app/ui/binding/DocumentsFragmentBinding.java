/*
 * Binds the documents fragment layout, whose root is a SwipeRefreshLayout holding the documents
 * view. Only one child is looked up; the swipe refresh field is the root itself, so rootView and
 * swipeRefresh are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.core.app.presentation.document.signed.view.TpmwSignedDocumentView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DocumentsFragmentBinding implements ViewBinding {
    @NonNull
    public final TpmwSignedDocumentView documentsView;
    @NonNull
    private final SwipeRefreshLayout rootView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private DocumentsFragmentBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull TpmwSignedDocumentView documentsView,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.documentsView = documentsView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Unlike the activity bindings there is no one-argument inflate; callers supply the parent and
     * the attach flag.
     */
    @NonNull
    public static DocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false goes to the inflater so the return value is the layout root. addView attaches it
        // when asked and fails on a null parent.
        View root = inflater.inflate(R.layout.tpmw_fragment_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentsFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.documentsView;
            TpmwSignedDocumentView documentsView = (TpmwSignedDocumentView) ViewBindings.findChildViewById(rootView, id);
            if (documentsView == null) {
                break missingId;
            }

            // No lookup is needed because the root view is the refresh layout; a root of another
            // type fails this cast.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            return new DocumentsFragmentBinding((SwipeRefreshLayout) rootView, documentsView,
                    swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
