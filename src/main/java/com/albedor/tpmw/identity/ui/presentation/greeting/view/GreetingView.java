/*
 * Shows a greeting text whose wording depends on which of six callbacks the subscription fires,
 * and personalizes it when a name is supplied. The view subscribes when it is attached to a window
 * and unsubscribes when it is detached, so a subscription lives only between attach and detach.
 * subscribe replaces any live subscription, so there is at most one at a time.
 */
package com.albedor.tpmw.identity.ui.presentation.greeting.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import app.callback2.RegistrationCallbacks;
import com.google.common.base.Optional;
import com.albedor.tpmw.identity.ui.R;
import localization.Localization;
import service.builder.ClientBuilderFactory;

/**
 * Custom view showing a time-of-day greeting, personalized with a name when one is available.
 */
public class GreetingView extends AppCompatTextView {

  private RegistrationCallbacks.RegistrationBase subscription;

  public GreetingView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  private void subscribe() {
    // Destroying the old subscription before creating a new one keeps a single live subscription
    // per view.
    if (subscription != null) {
      unsubscribe();
    }
    subscription = ClientBuilderFactory.createBuilder();
    subscription.create(new GreetingMessageCallback());
  }

  private void unsubscribe() {
    if (subscription != null) {
      subscription.destroy();
      // Clearing the field lets a later subscribe, or a repeated detach, see that nothing is
      // active.
      subscription = null;
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    subscribe();
  }

  @Override
  protected void onDetachedFromWindow() {
    unsubscribe();
    super.onDetachedFromWindow();
  }

  /**
   * Maps the six results, in order, to the default, morning, night, lunch, evening and afternoon
   * greeting strings.
   */
  private class GreetingMessageCallback implements RegistrationCallbacks.Listener {

    @Override
    public void onFirstResult(Optional name) {
      showGreeting(R.string.auth_greeting_defaultMessagePersonalized, R.string.auth_greeting_defaultMessage, name);
    }

    @Override
    public void onSecondResult(Optional name) {
      showGreeting(R.string.auth_greeting_morningMessagePersonalized, R.string.auth_greeting_morningMessage, name);
    }

    @Override
    public void onThirdResult(Optional name) {
      showGreeting(R.string.auth_greeting_nightMessagePersonalized, R.string.auth_greeting_nightMessage, name);
    }

    @Override
    public void onFourthResult(Optional name) {
      showGreeting(R.string.auth_greeting_lunchMessagePersonalized, R.string.auth_greeting_lunchMessage, name);
    }

    @Override
    public void onFifthResult(Optional name) {
      showGreeting(R.string.auth_greeting_eveningMessagePersonalized, R.string.auth_greeting_eveningMessage, name);
    }

    @Override
    public void onSixthResult(Optional name) {
      showGreeting(R.string.auth_greeting_afternoonMessagePersonalized, R.string.auth_greeting_afternoonMessage, name);
    }

    private void showGreeting(@StringRes int stringResPersonalized, @StringRes int stringRes, Optional name) {
      // With a present name, the personalized string is formatted with it; for example, name A
      // fills the personalized morning template. Otherwise the plain string is shown.
      if (name.isPresent()) {
        setText(Localization.getFormattedString(stringResPersonalized, name.get()));
      } else {
        setText(Localization.getString(stringRes));
      }
    }
  }
}
