/*
 * Exposes the views of a card settings screen as final public fields of a data-binding object: app
 * bar, toolbar, title and description texts, a divider, an info-messages row with a switch, a
 * merchants row with an image button, and a progress overlay. A concrete subclass finds these
 * views in its inflated layout and passes them to the protected constructor, which runs the base
 * binding setup and then stores each one.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.branding.widget.ProgressOverlayView;
import com.albedor.tpmw.core.app.presentation.widget.DividerView;

public abstract class CardSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressOverlayView progressView;

  @NonNull
  public final TextView cardDetailsTitleText;

  @NonNull
  public final TextView cardSettingsDescriptionText;

  @NonNull
  public final SwitchCompat infoMessagesSwitch;

  @NonNull
  public final TextView infoMessagesText;

  @NonNull
  public final LinearLayout infoMessagesViewGroup;

  @NonNull
  public final ImageButton merchantsWhitelistingBtn;

  @NonNull
  public final TextView merchantsWhitelistingText;

  @NonNull
  public final LinearLayout merchantsWhitelistingViewGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DividerView topSectionDivider;

  /**
   * Four parameters are TextView and two are LinearLayout, so a subclass must keep each in its
   * exact position; swapping two of the same type still compiles but binds the wrong view.
   */
  protected CardSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ProgressOverlayView progressView,
      TextView cardDetailsTitleText, TextView cardSettingsDescriptionText,
      SwitchCompat infoMessagesSwitch, TextView infoMessagesText,
      LinearLayout infoMessagesViewGroup, ImageButton merchantsWhitelistingBtn,
      TextView merchantsWhitelistingText, LinearLayout merchantsWhitelistingViewGroup,
      Toolbar toolbar, DividerView topSectionDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.progressView = progressView;
    this.cardDetailsTitleText = cardDetailsTitleText;
    this.cardSettingsDescriptionText = cardSettingsDescriptionText;
    this.infoMessagesSwitch = infoMessagesSwitch;
    this.infoMessagesText = infoMessagesText;
    this.infoMessagesViewGroup = infoMessagesViewGroup;
    this.merchantsWhitelistingBtn = merchantsWhitelistingBtn;
    this.merchantsWhitelistingText = merchantsWhitelistingText;
    this.merchantsWhitelistingViewGroup = merchantsWhitelistingViewGroup;
    this.toolbar = toolbar;
    this.topSectionDivider = topSectionDivider;
  }
}
