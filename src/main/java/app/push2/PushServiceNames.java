/*
 * Maps a push service enum value to its short name string: FIREBASE_CLOUD_MESSAGING becomes FCM,
 * and ONE_SIGNAL becomes ONESIGNAL. Any other value raises a ControlledException built from the
 * unsupported-push-service error, with the value formatted into the message.
 */
package app.push2;

import app.errors2.ControlledException;
import app.request.MwsError;
import push.notification.PushConfig;

public final class PushServiceNames {

    public static final PushServiceNames INSTANCE = new PushServiceNames();

    private PushServiceNames() {
        // utility class
    }

    public static final String serviceName(PushConfig.PushService service) {
        // A null service throws NullPointerException at the switch, before any case is checked.
        switch (service) {
            case FIREBASE_CLOUD_MESSAGING:
                return "FCM";
            case ONE_SIGNAL:
                return "ONESIGNAL";
            default: {
                ControlledException e = ControlledException.builder(MwsError.Companion.unsupportedPushService())
                    .setFormattedMessage("The provided PushConfig.Service [{}] is not supported.", service)
                    .build();
                // The throw keyword only ends this branch without a return; sneakyThrow itself
                // raises the exception.
                throw sneakyThrow(e);
            }
        }
    }

    // Throws the exception without declaring it on the caller's signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the cast is unchecked and the same Throwable object
        // is rethrown unchanged.
        throw (T) thrown;
    }
}
