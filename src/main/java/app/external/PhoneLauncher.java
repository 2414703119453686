/*
 * Opens the phone dialer for a number and falls back to a dismissible top message when the device
 * cannot place calls or has no dialer app. dialNumber builds two callbacks, one for each failure,
 * and hands them to dialOrFallback. dialOrFallback checks telephony first and then resolves a dial
 * intent. Both callbacks show the same message through the access$ bridge to the private
 * showNoPhoneDialerFound.
 */
package app.external;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.albedor.tpmw.core.app.presentation.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import topmessage.TopMessage;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper to open phone dialer safely.
 */
public final class PhoneLauncher {

    public static final PhoneLauncher INSTANCE = new PhoneLauncher();

    private PhoneLauncher() {
    }

    // Accessor used by the local handler classes.
    public static final void access$showNoPhoneDialerFound(PhoneLauncher launcher, Context context) {
        launcher.showNoPhoneDialerFound(context);
    }

    private final boolean isPhoneUnavailable(Context context) {
        // "phone" is the telephony system service. A missing service, or a phone type of 0 (the
        // platform's PHONE_TYPE_NONE), counts as unavailable.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        return telephonyManager == null || telephonyManager.getPhoneType() == 0;
    }

    private final void showNoPhoneDialerFound(Context context) {
        // Title and message come from resources; the message is dismissible, lasts 5 seconds and
        // has no action button.
        TopMessage.TopMessageConfig.ConfigBuilder builder = TopMessage.defaultBuilder().setTitle(context.getString(R.string.core_phoneDialer_noPhoneDialerFoundTitle)).setMessage(context.getString(R.string.core_phoneDialer_noPhoneDialerFoundMessage)).setDismissible(true).setDurationInSeconds(5);
        TopMessage.forContext(context).show(builder.build());
    }

    public static final void dialNumber(Context context, String phoneNumber) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        PhoneLauncher launcher = INSTANCE;

        // Callback for a device that has telephony but no activity that handles the dial action.
        final class NoDialerHandler extends Lambda implements Function0 {
            NoDialerHandler() {
                super(0);
            }

            public final void showDialog() {
                PhoneLauncher.access$showNoPhoneDialerFound(PhoneLauncher.INSTANCE, context);
            }

            @Override
            public Object invoke() {
                showDialog();
                return Unit.INSTANCE;
            }
        }


        // Callback for a device without telephony support.
        final class NoPhoneHandler extends Lambda implements Function0 {
            NoPhoneHandler() {
                super(0);
            }

            public final void showDialog() {
                PhoneLauncher.access$showNoPhoneDialerFound(PhoneLauncher.INSTANCE, context);
            }

            @Override
            public Object invoke() {
                showDialog();
                return Unit.INSTANCE;
            }
        }

        launcher.dialOrFallback(context, phoneNumber, new NoDialerHandler(), new NoPhoneHandler());
    }

    private final void dialOrFallback(Context context, String phoneNumber, Function0 onNoDialer, Function0 onNoPhone) {
        // Telephony is checked first, so a device without it never reaches the dialer lookup.
        if (isPhoneUnavailable(context)) {
            onNoPhone.invoke();
            return;
        }
        Intent intent = new Intent("android.intent.action.DIAL");
        // ACTION_DIAL only opens the dialer prefilled with the number; it does not place the call.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.setData(Uri.parse("tel:" + phoneNumber));
            context.startActivity(intent);
        } else {
            onNoDialer.invoke();
        }
    }

}
