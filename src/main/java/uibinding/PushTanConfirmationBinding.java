/*
 * Inflates the push TAN confirmation layout and looks each view up by id once, in the constructor.
 * The views are kept in final fields, so callers reach them without further lookups. inflate is
 * the only way to build a binding.
 */
package uibinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.obritra.CountdownIndicator;

import com.fensatia.authapp.sparkasse.R;

/**
 * Binding of the push TAN confirmation layout (fragment_push_tan_two_confirmation), written from
 * its caller (SyleRenConfirmationFragment): the views it reads, looked up by id.
 */
public final class PushTanConfirmationBinding {

    private final View root;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView descriptionText;
    public final CountdownIndicator progressIndicator;
    public final TextView progressLabel;
    public final ImageView errorIcon;
    public final TextView errorText;

    private PushTanConfirmationBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the inflated tree lacks, so any of these fields can
        // be null.
        toolbar = root.findViewById(R.id.toolbar);
        titleText = root.findViewById(R.id.titleText);
        descriptionText = root.findViewById(R.id.descriptionText);
        // The generic findViewById casts to the field's type, so a view of another class under
        // that id fails with ClassCastException during construction.
        progressIndicator = root.findViewById(R.id.progressView);
        progressLabel = root.findViewById(R.id.progress);
        errorIcon = root.findViewById(R.id.icon);
        errorText = root.findViewById(R.id.error);
    }

    public View getRoot() {
        return root;
    }

    public static PushTanConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Following LayoutInflater, when attachToParent is true the returned view, and so getRoot,
        // is the parent rather than the layout's own root.
        return new PushTanConfirmationBinding(inflater.inflate(R.layout.fragment_push_tan_two_confirmation, parent, attachToParent));
    }
}
