/*
 * Wraps an Android context for error actions: it hands out the context, starts activities on it
 * and gets the TopMessage dialogs for it, while the string helpers go straight to Localization.
 */
package app.error;

import android.content.Context;
import android.content.Intent;

import localization.Localization;
import topmessage.TopMessage;

public final class ErrorView {

	private final Context context;


	ErrorView(final Context context) {

		this.context = context;
	}

	public Context context () {

		return context;
	}

	public String getString (final int resourceId) {

		return Localization.getString (resourceId);
	}

	public String getFormattedString (final int resourceId,
									  final Object... args) {

		return Localization.getFormattedString (resourceId, args);
	}

	public void startActivity (final Intent intent) {

		context.startActivity (intent);
	}

	public TopMessage getDialogs () {

		return TopMessage.forContext (context);
	}
}
