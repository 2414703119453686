/*
 * Inflates the rename card layout without a parent and binds its six views, failing at once if any
 * is absent. bind looks them up in a fixed order and keeps the id it is searching for, so the
 * exception names the first view it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albedor.tpmw.card.app.R;

/**
 * View binding of the rename card screen (tpmw_layout_rename_card).
 * Written from its caller TpmwRenameCardActivity, in the form of the module's other bindings.
 */
public final class RenameCardBinding implements ViewBinding {

	public final Toolbar toolbar;

	public final TextView description;

	public final EditText cardName;

	public final TextView error;

	public final ProgressBar progress;

	public final Button saveButton;

	private final LinearLayout rootView;

	private RenameCardBinding(LinearLayout rootView, Toolbar toolbar, TextView description, EditText cardName, TextView error, ProgressBar progress, Button saveButton) {
		this.rootView = rootView;
		this.toolbar = toolbar;
		this.description = description;
		this.cardName = cardName;
		this.error = error;
		this.progress = progress;
		this.saveButton = saveButton;
	}

	public LinearLayout getRoot() {
		return this.rootView;
	}

	public static RenameCardBinding inflate(LayoutInflater inflater) {
		// With no parent, the root's own layout params are not applied here; whoever shows getRoot
		// attaches it.
		View root = inflater.inflate(R.layout.tpmw_layout_rename_card, null, false);
		return bind(root);
	}

	public static RenameCardBinding bind(View rootView) {
		// id is set before each lookup so the failure path at the end can report it.
		int id = R.id.toolbar;
		Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
		if (toolbar != null) {
			id = R.id.description;
			TextView description = ViewBindings.findChildViewById(rootView, id);
			if (description != null) {
				// The card name field is found by the id text, and the save button below by
				// primaryButton.
				id = R.id.text;
				EditText cardName = ViewBindings.findChildViewById(rootView, id);
				if (cardName != null) {
					id = R.id.error;
					TextView error = ViewBindings.findChildViewById(rootView, id);
					if (error != null) {
						id = R.id.progress;
						ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
						if (progress != null) {
							id = R.id.primaryButton;
							Button saveButton = ViewBindings.findChildViewById(rootView, id);
							if (saveButton != null) {
								// The cast requires the layout root to be a LinearLayout.
								return new RenameCardBinding((LinearLayout) rootView, toolbar, description, cardName, error, progress, saveButton);
							}
						}
					}
				}
			}
		}
		// Example: toolbar, description and text are found but no error view, so id is still
		// R.id.error and its resource name goes into the message.
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
