package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albedor.threeds.identification.app.R;

/**
 * Binds the fragment_new_device layout (the push approval's screen), written from CancelFragment's
 * reads.
 */
public final class NewDeviceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final View registerCardBtn;

  private NewDeviceBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    this.registerCardBtn = ViewBindings.findChildViewById(rootView, R.id.registerCardBtn);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NewDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new NewDeviceBinding((LinearLayout) root);
  }
}
