/*
 * Exposes the help screen layout as typed fields bound once: app bar, toolbar, scrolling text,
 * logo, a contact section with email and phone buttons and icons, dividers, a guideline and the
 * version view. inflate creates the layout detached, optionally adds it to the parent, then hands
 * the new root to bind. bind looks up all seventeen children in a fixed order and stops at the
 * first one that is absent, reporting it by resource name. Only after every lookup succeeds does
 * it cast the root to CoordinatorLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.visualversion.view.VisualVersionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout so getRoot can return it without a cast; bind performs the single
   * cast when building the instance.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final TextView bottomDescription;

  public final ConstraintLayout contactSection;

  public final Button emailButton;

  public final ImageView emailIcon;

  public final ImageView helpLogo;

  public final View lineDividerBottom;

  public final View lineDividerTop;

  public final TextView link;

  public final Button phoneButton;

  public final ImageView phoneIcon;

  public final NestedScrollView scrollView;

  public final TextView title;

  public final Toolbar toolbar;

  public final TextView topDescription;

  public final VisualVersionView versionName;

  /**
   * A Guideline is a ConstraintLayout helper rather than a visible view, yet it is still required
   * here: a layout without it fails binding like any other child.
   */
  public final Guideline verticalCenterGuideLine;

  private HelpBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      TextView bottomDescription, ConstraintLayout contactSection,
      Button emailButton, ImageView emailIcon, ImageView helpLogo,
      View lineDividerBottom, View lineDividerTop, TextView link,
      Button phoneButton, ImageView phoneIcon, NestedScrollView scrollView,
      TextView title, Toolbar toolbar, TextView topDescription,
      VisualVersionView versionName, Guideline verticalCenterGuideLine) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomDescription = bottomDescription;
    this.contactSection = contactSection;
    this.emailButton = emailButton;
    this.emailIcon = emailIcon;
    this.helpLogo = helpLogo;
    this.lineDividerBottom = lineDividerBottom;
    this.lineDividerTop = lineDividerTop;
    this.link = link;
    this.phoneButton = phoneButton;
    this.phoneIcon = phoneIcon;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
    this.topDescription = topDescription;
    this.versionName = versionName;
    this.verticalCenterGuideLine = verticalCenterGuideLine;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers can use coordinator
   * features on the root without casting.
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachment fixed to false so the inflater returns the new root rather than the
   * parent; parent still supplies layout params. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  public static HelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tpmw_layout_help, parent, false);
    // Attaching by hand after inflation keeps the binding's root pointing at the layout itself.
    // For example, with attachToParent true the parent gains one child, and getRoot returns that
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but expects the help layout's root. A missing child throws
   * NullPointerException naming its id. A root that is not a CoordinatorLayout throws
   * ClassCastException, but only after all seventeen lookups have succeeded.
   */
  public static HelpBinding bind(View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomDescription;
      TextView bottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescription == null) {
        break missingId;
      }

      id = R.id.contactSection;
      ConstraintLayout contactSection = ViewBindings.findChildViewById(rootView, id);
      if (contactSection == null) {
        break missingId;
      }

      id = R.id.emailButton;
      Button emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.emailIcon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.helpLogo;
      ImageView helpLogo = ViewBindings.findChildViewById(rootView, id);
      if (helpLogo == null) {
        break missingId;
      }

      id = R.id.lineDividerBottom;
      View lineDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineDividerBottom == null) {
        break missingId;
      }

      id = R.id.lineDividerTop;
      View lineDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (lineDividerTop == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.phoneButton;
      Button phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topDescription;
      TextView topDescription = ViewBindings.findChildViewById(rootView, id);
      if (topDescription == null) {
        break missingId;
      }

      id = R.id.versionName;
      VisualVersionView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.verticalCenterGuideLine;
      Guideline verticalCenterGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenterGuideLine == null) {
        break missingId;
      }

      // The cast sits after the lookups, so a wrong root type is reported only once every child
      // has been found.
      return new HelpBinding((CoordinatorLayout) rootView, appBarLayout, bottomDescription,
          contactSection, emailButton, emailIcon, helpLogo, lineDividerBottom, lineDividerTop, link,
          phoneButton, phoneIcon, scrollView, title, toolbar, topDescription, versionName,
          verticalCenterGuideLine);
    }
    // getResourceName gives the qualified entry name, so a missing toolbar yields a message ending
    // in the toolbar id's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
