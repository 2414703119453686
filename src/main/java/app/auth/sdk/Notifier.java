package app.auth.sdk;

import com.fensatia.sdk.internal.PushRegistration;

/**
 * The client's push registration ({@link AuthClient#getNotifier}): the app creates a change,
 * fills in the push identifier, token and provider, and applies it. Written from its caller in the
 * app (PushConfigurator) and its engine side (the change is the engine's PushRegistration.Builder).
 */
public interface Notifier {
    PushRegistration.Builder createChange();

    void apply(PushRegistration.Builder change);
}
