/*
 * Opens the device's email app for an address and, when no app can handle it, shows a dismissible
 * top message instead. sendEmail builds a callback that shows that message and passes it to
 * startEmail. startEmail resolves a mailto intent and either starts it or runs the callback. The
 * message offers a button that searches the app store for mail apps, but only when a store app is
 * available.
 */
package app.external;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.albedor.tpmw.core.app.presentation.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import topmessage.TopMessage;
import topmessage.TopMessageView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper to safely open Intents and show a {@link TopMessage} if no App is available.
 */
public final class IntentLauncher {

    public static final IntentLauncher INSTANCE = new IntentLauncher();

    private IntentLauncher() {
    }

    private final Intent createMailToIntent(String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // The address is appended unencoded after the mailto: scheme.
        intent.setData(Uri.parse("mailto:" + email));
        return intent;
    }

    public static final void sendEmail(Context context, String email) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(email, "email");
        // Mask 4 tells the default-argument helper that no subject was given, so this call ends in
        // the three-argument overload with a null subject.
        sendEmail$default(context, email, null, 4, null);
    }

    public static final void sendEmail(Context context, String email, String subject) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(email, "email");
        IntentLauncher launcher = INSTANCE;

        // Kotlin-style function object that captures context; invoking it shows the no-email-app
        // message and returns Unit.
        final class NoEmailAppHandler extends Lambda implements Function0 {
            NoEmailAppHandler() {
                super(0);
            }

            private static final void openMailSearch(Context context) {
                Intrinsics.checkNotNullParameter(context, "$context");
                TerminationHelper.openSearch(context, "mail");
            }

            public final void showDialog() {
                // Title and message come from resources; the message can be dismissed and has a
                // duration of 5 seconds.
                TopMessage.TopMessageConfig.ConfigBuilder builder = TopMessage.defaultBuilder().setTitle(context.getString(R.string.core_emailApp_noEmailAppFoundTitle)).setMessage(context.getString(R.string.core_emailApp_noEmailAppFoundMessage)).setDismissible(true).setDurationInSeconds(5);
                if (TerminationHelper.isMarketAvailable(context)) {
                    TopMessageView.TopMessageAction primaryButton = TopMessageView.TopMessageAction.builder().setLabel(context.getString(R.string.core_emailApp_noEmailAppFoundButton)).setAction(() -> openMailSearch(context)).build();
                    TopMessage.forContext(context).show(builder.setPrimaryButton(primaryButton).build());
                    return;
                }
                TopMessage.forContext(context).show(builder.build());
            }

            @Override
            public Object invoke() {
                showDialog();
                return Unit.INSTANCE;
            }
        }

        launcher.startEmail(context, email, subject, new NoEmailAppHandler());
    }

    private final void startEmail(Context context, String email, String subject, Function0 onNoApp) {
        Intent intent = createMailToIntent(email);
        // resolveActivity returns null when no installed activity handles the intent, and starting
        // the intent in that case would throw.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            if (subject != null) {
                intent.putExtra("android.intent.extra.SUBJECT", subject);
            }
            context.startActivity(intent);
            return;
        }
        onNoApp.invoke();
    }

    // Default-argument entry point: bit 4 of the mask means no subject was given.
    public static void sendEmail$default(Context context, String email, String subject, int mask, Object marker) {
        // Example: mask 4 discards any subject passed in, so subject "Hi" becomes null; with mask
        // 0 the subject is kept.
        sendEmail(context, email, (mask & 4) != 0 ? null : subject);
    }
}
