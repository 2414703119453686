/*
 * Registers the device's push configuration with the SDK. onResult asks the SDK notifier for a
 * change builder, copies the app id, the token and the mapped push service into it, and then
 * applies it. Only FIREBASE_CLOUD_MESSAGING is mapped; any other service throws a
 * ControlledException through sneakyThrow before apply runs, so nothing is applied.
 */
package notification3;

import connection.ConnectionChecker;
import app.errors2.CoreError;
import app.errors2.ControlledException;
import sdk.listeners.RequestHandler;
import push.notification.PushConfig;
import app.auth.sdk.Notifier;
import com.fensatia.sdk.internal.PushRegistration;

import org.jetbrains.annotations.NotNull;

/** Passes the app id, token and push service of a push configuration to Dalsalio. */
public final class PushConfigurator implements RequestHandler.Listener {
  private final ConnectionChecker dalsalioProvider;

  public PushConfigurator(@NotNull ConnectionChecker dalsalioProvider) {
    this.dalsalioProvider = dalsalioProvider;
  }

  private final PushRegistration.Response toDalsalioPushService(PushConfig.PushService service) {
    // Switching on a null enum value throws NullPointerException before any case is checked.
    switch (service) {
      case FIREBASE_CLOUD_MESSAGING:
        return PushRegistration.Response.FIREBASE_CLOUD_MESSAGING;
      default:
        ControlledException exception = ControlledException
          .builder(CoreError.validationError())
          .setMessage("The provided PushConfig.Service: " + service.name() + " is not supported.")
          .build();
        // sneakyThrow throws and never returns; the throw keyword here only marks the branch as
        // ending.
        throw sneakyThrow(exception);
    }
  }

  @Override
  public void onResult(PushConfig pushConfig) {
    Notifier builder = this.dalsalioProvider.getSdk().getNotifier();
    PushRegistration.Builder changeInfo = builder.createChange();
    changeInfo.setIdentifier(pushConfig.getAppId());
    changeInfo.setPayload(pushConfig.getToken());
    // The service is mapped after the id and token are set, so an unsupported service aborts with
    // a partly filled builder that is never applied.
    changeInfo.setProvider(toDalsalioPushService(pushConfig.getService()));
    builder.apply(changeInfo);
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original Throwable is rethrown unchanged even
    // though the method declares only T.
    throw (T) thrown;
  }
}
