/*
 * Inflates the tutorial fragment's layout and checks that its close button, next button, tab
 * indicator and pager all exist. inflate delegates to bind, which can also wrap a tree inflated
 * elsewhere. Either every field is non-null or no binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.albedor.tpmw.core.app.presentation.R;

/**
 * Binding of the tutorial fragment layout: the pager, its tab indicator, the next button and the
 * close button. Written from its caller (TutorialFragment).
 */
public final class TutorialFragmentBinding implements ViewBinding {
  private final View rootView;

  public final ImageButton close;

  public final Button next;

  public final TabLayout tabLayout;

  public final ViewPager2 tutorialScreens;

  private TutorialFragmentBinding(View rootView, ImageButton close, Button next, TabLayout tabLayout,
      ViewPager2 tutorialScreens) {
    this.rootView = rootView;
    this.close = close;
    this.next = next;
    this.tabLayout = tabLayout;
    this.tutorialScreens = tutorialScreens;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TutorialFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tpmw_fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block is left at the first failed lookup, and id then holds that lookup's id. For
   * example, if close is found but next is not, id is R.id.next when the block breaks, and the
   * message names next. Lookups run in field order, so only the first missing view is reported.
   */
  public static TutorialFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tutorialScreens;
      ViewPager2 tutorialScreens = ViewBindings.findChildViewById(rootView, id);
      if (tutorialScreens == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so a returned binding never holds a null
      // child.
      return new TutorialFragmentBinding(rootView, close, next, tabLayout, tutorialScreens);
    }
    // getResourceName resolves the id to its full resource name for the message. Any id this code
    // refers to comes from R, so it resolves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
