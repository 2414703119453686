/*
 * Binds the user locked screen, a ConstraintLayout root with a button, a close image, headline and
 * body texts and a logo. inflate creates the tree and hands it to bind, which looks up the five
 * children in order and fails with a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.albedor.tpmw.authentication.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserLockedActivityBinding implements ViewBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView headline;
    @NonNull
    public final ImageView logo;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView text;

    private UserLockedActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull ImageView close, @NonNull TextView headline, @NonNull ImageView logo,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.button = button;
        this.close = close;
        this.headline = headline;
        this.logo = logo;
        this.text = text;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to provide layout parameters.
     */
    @NonNull
    public static UserLockedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserLockedActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so its result is the inflated root that
        // bind expects. The explicit addView attaches it and requires a non-null parent.
        View root = inflater.inflate(R.layout.tpmw_activity_user_locked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserLockedActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before every lookup so the message after the block reports the child
            // that was not found; the order is button, close, headline, logo, text.
            id = R.id.button;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.close;
            // close is bound as an ImageView, so the layout must declare an ImageView or a subtype
            // of it.
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.headline;
            TextView headline = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // All children were found; the root cast requires a ConstraintLayout.
            return new UserLockedActivityBinding((ConstraintLayout) rootView, button, close,
                    headline, logo, text);
        }
        // Only reachable by breaking out of missingId.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
