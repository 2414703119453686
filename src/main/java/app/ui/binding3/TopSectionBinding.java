/*
 * Exposes the views of a top section as final public fields of a data-binding object: a bank logo,
 * top text, a menu button, a register button, a registered-state container, two buttons, a
 * separator, a version view and a progress overlay. A concrete subclass finds them in its layout
 * and passes them to the protected constructor, which runs the base setup and stores each one.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albedor.tpmw.branding.widget.ProgressOverlayView;
import com.albedor.tpmw.core.app.presentation.visualversion.view.VisualVersionView;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

public abstract class TopSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final Button otpButton;

  @NonNull
  public final ProgressOverlayView progressView;

  @NonNull
  public final TpmwProgressButton registerCard;

  @NonNull
  public final LinearLayout registeredStateContainer;

  /**
   * Typed as a plain View, so any view class under this id fits.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final Button showCardsButton;

  @NonNull
  public final TextView topText;

  @NonNull
  public final VisualVersionView versionName;

  /**
   * otpButton and showCardsButton are both Button, so their positions must not be swapped.
   */
  protected TopSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bankLogo, ImageButton menuButton, Button otpButton,
      ProgressOverlayView progressView, TpmwProgressButton registerCard,
      LinearLayout registeredStateContainer, View separator, Button showCardsButton,
      TextView topText, VisualVersionView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankLogo = bankLogo;
    this.menuButton = menuButton;
    this.otpButton = otpButton;
    this.progressView = progressView;
    this.registerCard = registerCard;
    this.registeredStateContainer = registeredStateContainer;
    this.separator = separator;
    this.showCardsButton = showCardsButton;
    this.topText = topText;
    this.versionName = versionName;
  }
}
