/*
 * Picks a greeting and sends it to listeners with the user's first name when one is known. On
 * creation it either loads the identity or skips loading, depending on a toggle. A second toggle
 * and the current hour then choose which numbered listener callback is used. Each path, including
 * a load error, ends in a single `dispatchGreeting` call with a possibly absent name.
 */
package app.identity2;

import static java.util.Calendar.HOUR_OF_DAY;

import app.util.functional.ActionChain;

import device2.Clock;

import app.errors2.ControlledException;

import app.mvp.Consumer;

import app.callback2.RegistrationCallbacks.Listener;
import app.callback2.RegistrationCallbacks.RegistrationBase;

import com.google.common.base.Optional;

import greeting.GreetingConfig;

import identity.Identity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sync.api.ConfigProvider;

public class IdentityPresenter extends RegistrationBase {

  private final Logger log = LoggerFactory.getLogger(getClass());
  private final ConfigProvider identityProvider;
  private final Clock clock;
  private final GreetingConfig featureToggles;


  public IdentityPresenter(
          ConfigProvider identityProvider,
          Clock clock,
          GreetingConfig featureToggles) {
    this.identityProvider = identityProvider;
    this.clock = clock;
    this.featureToggles = featureToggles;
  }

  @Override
  protected void onCreated() {
    super.onCreated();

    // With the personalized toggle off, the identity is never loaded and the greeting goes out
    // with no name.
    if (featureToggles.showPersonalizedGreeting()) {
      ActionChain.fromCallable(identityProvider::get)
              .onSuccess(this::onIdentityLoaded)
              .onError(this::onIdentityError)
              .run();
    } else {
      dispatchGreeting(Optional.absent());
    }
  }

  /**
   * A missing identity and an identity with no first name both give an absent name; only a missing
   * identity is logged.
   */
  private void onIdentityLoaded(Optional<Identity> identity) {
    Optional<String> firstName = Optional.absent();

    if (identity.isPresent()) {
      firstName = identity.get().getFirstName();
    } else {
      log.debug("Identity not found.");
    }

    dispatchGreeting(firstName);
  }

  private void onIdentityError(ControlledException e) {
    log.warn("Error while loading identity.", e);
    dispatchGreeting(Optional.absent());
  }

  private void dispatchGreeting(Optional<String> firstName) {
    Consumer<Listener> consumer;
    if (featureToggles.showTimeBasedGreeting()) {
      // Hour ranges are half-open on the 24-hour clock: 5–9 morning, 10–13 noon, 14–16 afternoon,
      // 17–19 evening, and 20–23 or 0–4 night. For example, hour 12 takes `applyNoon`, which calls
      // `onFourthResult`.
      int hour = clock.getCurrentTime().get(HOUR_OF_DAY);
      if (hour >= 5 && hour < 10) {
        consumer = l -> applyMorning(firstName, l);
      } else if (hour >= 10 && hour < 14) {
        consumer = l -> applyNoon(firstName, l);
      } else if (hour >= 14 && hour < 17) {
        consumer = l -> applyAfternoon(firstName, l);
      } else if (hour >= 17 && hour < 20) {
        consumer = l -> applyEvening(firstName, l);
      } else {
        consumer = l -> applyNight(firstName, l);
      }
    } else {
      consumer = l -> applyDefault(firstName, l);
    }

    // The chosen consumer goes to the inherited `execute` instead of being called on a listener
    // directly.
    execute(consumer);
  }

  /**
   * Each apply helper maps one greeting case to one numbered callback, and the numbers do not
   * follow time order: evening uses the fifth and afternoon the sixth.
   */
  private static void applyDefault(Optional<String> firstName, Listener l) {
    l.onFirstResult(firstName);
  }

  private static void applyMorning(Optional<String> firstName, Listener l) {
    l.onSecondResult(firstName);
  }

  private static void applyNoon(Optional<String> firstName, Listener l) {
    l.onFourthResult(firstName);
  }

  private static void applyAfternoon(Optional<String> firstName, Listener l) {
    l.onSixthResult(firstName);
  }

  private static void applyEvening(Optional<String> firstName, Listener l) {
    l.onFifthResult(firstName);
  }

  private static void applyNight(Optional<String> firstName, Listener l) {
    l.onThirdResult(firstName);
  }

}
