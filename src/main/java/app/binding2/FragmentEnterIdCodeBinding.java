/*
 * Gives typed access to the fragment_enter_id_code layout, under a LinearLayout root: title,
 * description and conjunction texts; an ID code input made of an IconTextInputLayout and its
 * TextInputEditText; a continue button and an alternative TextView; a progress bar, a
 * ConstraintLayout Barrier, an app bar and a toolbar. inflate builds the tree and bind resolves
 * all eleven children. A binding is returned only when every child is found; otherwise bind throws
 * a NullPointerException naming the first absent ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.albedor.threeds.identification.app.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.input.IconTextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEnterIdCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView alternativeButton;

  public final AppBarLayout appBarLayout;

  public final Barrier bottomBarrier;

  public final TpmwProgressButton continueButton;

  public final TextView descriptionText;

  public final TextView idCodeConjunctionText;

  public final TextInputEditText idCodeEditText;

  public final IconTextInputLayout idCodeInputLayout;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final Toolbar toolbar;

  private FragmentEnterIdCodeBinding(LinearLayout rootView,
      TextView alternativeButton, AppBarLayout appBarLayout,
      Barrier bottomBarrier, TpmwProgressButton continueButton,
      TextView descriptionText, TextView idCodeConjunctionText,
      TextInputEditText idCodeEditText, IconTextInputLayout idCodeInputLayout,
      ProgressBar progressBar, TextView titleText, Toolbar toolbar) {
    this.rootView = rootView;
    this.alternativeButton = alternativeButton;
    this.appBarLayout = appBarLayout;
    this.bottomBarrier = bottomBarrier;
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.idCodeConjunctionText = idCodeConjunctionText;
    this.idCodeEditText = idCodeEditText;
    this.idCodeInputLayout = idCodeInputLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentEnterIdCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned root is the layout's LinearLayout; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_enter_id_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEnterIdCodeBinding bind(View rootView) {
    // Holds the ID of the lookup in progress; after a break it is the one that failed, and it
    // feeds the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the IDs, so when several views are absent the error
      // names the earliest of them, for example alternativeButton before toolbar.
      id = R.id.alternativeButton;
      TextView alternativeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alternativeButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The Barrier is also a View, so it must be present as a child under this ID like any other
      // bound view.
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.continueButton;
      TpmwProgressButton continueButton = (TpmwProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The IDs description and title map to the fields descriptionText and titleText.
      id = R.id.description;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.idCodeConjunctionText;
      TextView idCodeConjunctionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idCodeConjunctionText == null) {
        break missingId;
      }

      // The edit text and its input layout are looked up independently, and both IDs must exist.
      id = R.id.idCodeEditText;
      TextInputEditText idCodeEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (idCodeEditText == null) {
        break missingId;
      }

      id = R.id.idCodeInputLayout;
      IconTextInputLayout idCodeInputLayout = (IconTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (idCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type makes bind throw ClassCastException
      // instead of the absent-view error.
      return new FragmentEnterIdCodeBinding((LinearLayout) rootView, alternativeButton, appBarLayout,
          bottomBarrier, continueButton, descriptionText, idCodeConjunctionText, idCodeEditText,
          idCodeInputLayout, progressBar, titleText, toolbar);
    }
    // getResourceName gives the package:type/name form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
