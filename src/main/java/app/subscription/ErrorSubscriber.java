package app.subscription;

import app.errors2.ControlledException;
import app.reset.AppResetter;
import app.util.functional.ActionChain;
import subscription.Subscriptions;

/**
 * Forces an app reset and ignores its outcome.
 */
public class ErrorSubscriber extends Subscriptions.Subscriber {

	private final AppResetter source;

	public ErrorSubscriber (final AppResetter source) {

		this.source = source;
	}

	public void subscribe () {

		// The reset runs once per call; both outcomes are swallowed, so callers get no signal
		// whether the reset succeeded or failed.
		ActionChain.fromAction (source::forceReset).onSuccess (ErrorSubscriber::onCompleted).onError (ErrorSubscriber::onError).run ();
	}

	/* Called when the reset has completed. */
	private static void onCompleted(final Void t, final Void u) { }

	/* Called when the reset has failed; the error is ignored. */
	private static void onError(final Void t, final ControlledException error) { }
}
