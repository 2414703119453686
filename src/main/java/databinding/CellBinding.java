/*
 * Inflates the cell layout into a given parent and finds its start and end labels, sub-label
 * containers and item placeholders there. Because the layout merges into the parent, that parent
 * itself is the binding's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Placeholder;

import com.albedor.tpmw.ui.components.R;

/**
 * View binding of the cell layout (a merge layout: its views go straight into the parent).
 * Written from its caller LabelCellView.
 */
public final class CellBinding {

    private final ViewGroup rootView;
    public final Placeholder endItemPlaceholder;
    public final TextView endLabel;
    public final LinearLayout endSubLabelContainer;
    public final Placeholder startItemPlaceholder;
    public final TextView startLabel;
    public final LinearLayout startSubLabelContainer;

    private CellBinding(ViewGroup rootView) {
        this.rootView = rootView;
        // Lookups search the whole parent, so the parent should hold no other views with these
        // ids.
        this.endItemPlaceholder = rootView.findViewById(R.id.endItemPlaceholder);
        this.endLabel = rootView.findViewById(R.id.endLabel);
        this.endSubLabelContainer = rootView.findViewById(R.id.endSubLabelContainer);
        this.startItemPlaceholder = rootView.findViewById(R.id.startItemPlaceholder);
        this.startLabel = rootView.findViewById(R.id.startLabel);
        this.startSubLabelContainer = rootView.findViewById(R.id.startSubLabelContainer);
    }

    /**
     * Returns the parent passed to inflate, not a view of the layout.
     */
    public View getRoot() {
        return rootView;
    }

    public static CellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument inflate attaches to parent, which a merge layout needs, so parent must
        // not be null.
        inflater.inflate(R.layout.tpmw_layout_cell, parent);
        return new CellBinding(parent);
    }
}
