/*
 * Custom layout that renders a FullscreenInfoConfig. bind fills the logo, title and description
 * and wires the primary button. When the config holds them, it also sets up a secondary button, an
 * error identifier and a close icon. It always sets the visibility of the help icon and the
 * version. Each button click runs the action from its config, and the help icon builds its intent
 * from the app config's factory at click time.
 */
package app.fullscreen;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.FullscreenInfoBinding2;

import com.albedor.tpmw.core.app.presentation.R;

import app.core.TpmwCoreApp;

import fullscreeninfo.FullscreenInfoConfig;
import fullscreeninfo.FullscreenInfoConfig.ButtonAction;

import kotlin.jvm.functions.Function1;

import localization.Localization;

import app.marker2.ToolbarSetup;

public final class FullscreenInfoView extends ConstraintLayout {

  private final FullscreenInfoBinding2 binding;

  public FullscreenInfoView(Context ctx) {
    this(ctx, null, 0);
  }


  public FullscreenInfoView(Context ctx, AttributeSet attrs, int defStyleAttr) {
    super(ctx, attrs, defStyleAttr);

    // The binding inflates its views into this layout as their parent.
    binding = FullscreenInfoBinding2.inflate(LayoutInflater.from(ctx), this);
    ToolbarSetup.applyStatusBarPadding(binding.scrollView);
  }


  public final void bind(FullscreenInfoConfig config) {
    setUpHelpIcon(config.isHelpIconVisible());
    binding.logo.setImageResource(config.getImageResId());
    binding.logo.setVisibility(VISIBLE);

    binding.title.setText(config.getTitle());
    binding.title.setVisibility(VISIBLE);

    binding.description.setText(config.getDescription());
    binding.description.setVisibility(VISIBLE);

    setUpPrimaryButton(config.getPrimaryAction());
    // When absent, these optional parts are left as they are rather than hidden, so their
    // visibility comes from the layout or from an earlier bind.
    if (config.getSecondaryAction().isPresent()) {
      setUpSecondaryButton(config.getSecondaryAction().get());
    }

    if (config.getErrorIdentifier().isPresent()) {
      setUpErrorIdentifier(config.getErrorIdentifier().get());
    }

    if (config.getCloseAction().isPresent()) {
      setUpCloseIconButton(config.getCloseAction().get());
    }

    // Unlike the optional parts, the version and the help icon are set explicitly either way.
    if (config.isVersionVisible()) {
      binding.version.setVisibility(VISIBLE);
    } else {
      binding.version.setVisibility(GONE);
    }
  }


  private void setUpHelpIcon(boolean shouldBeVisible) {
    if (shouldBeVisible) {
      binding.helpIcon.setOnClickListener(v -> {
        // The factory is looked up on each click, not at bind time, and is given the clicked
        // view's context to build the help intent.
        Function1 intentFactory = TpmwCoreApp.getConfig().getHelpIntentFactory();
        Context view = v.getContext();
        Intent helpIntent = (Intent) intentFactory.invoke(view);
        v.getContext().startActivity(helpIntent);
      });
      binding.helpIcon.setVisibility(VISIBLE);
    } else {
      binding.helpIcon.setVisibility(GONE);
    }
  }


  private void setUpPrimaryButton(ButtonAction action) {
    binding.primaryAction.setText(action.getText());
    binding.primaryAction.setOnClickListener(v -> runPrimaryAction(action, v));
    binding.primaryAction.setVisibility(VISIBLE);
  }


  /**
   * The clicked view is not used; the primary, secondary and close handlers all simply run their
   * configured action.
   */
  private static void runPrimaryAction(ButtonAction action, View v) {
    action.getAction().execute();
  }


  private void setUpSecondaryButton(ButtonAction action) {
    binding.secondaryAction.setText(action.getText());
    binding.secondaryAction.setOnClickListener(v -> runSecondaryAction(action, v));
    binding.secondaryAction.setVisibility(VISIBLE);
  }


  private static void runSecondaryAction(ButtonAction action, View v) {
    action.getAction().execute();
  }


  private void setUpErrorIdentifier(String identifier) {
    // Shows the localized prefix, then the identifier; for a prefix P and the identifier 42, the
    // text reads "P: 42".
    binding.errorIdentifier.setText(
        String.format(
            "%s: %s", Localization.getString(R.string.general_error_identifierPrefix), identifier
        )
    );
    binding.errorIdentifier.setVisibility(VISIBLE);
  }


  private void setUpCloseIconButton(ButtonAction config) {
    binding.closeIcon.setOnClickListener(v -> runCloseAction(config, v));
    binding.closeIcon.setVisibility(VISIBLE);
  }


  private static void runCloseAction(ButtonAction action, View v) {
    action.getAction().execute();
  }
}
