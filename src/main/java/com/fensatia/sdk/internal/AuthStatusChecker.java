/*
 * Maps an auth request to a failure status by running checks in a fixed order: the description
 * against the registry, then the details, then the pin. The first failing check decides the
 * result, and null means none failed.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Determines the auth status of {@link app.auth.sdk.AuthRequest} requests.
 */
public final class AuthStatusChecker implements RequestProcessor
{

    private final ValueChecker registry;

    public AuthStatusChecker(ValueChecker registry)
    {

        Intrinsics.checkNotNull(registry, "");
        this.registry = registry;
    }

    // True when the registry does not know the given service name
    private boolean isAvailable(String name)
    {
        if (!registry.check(name) == true)
            return true;
        else
            return false;

    }


    private static boolean hasNoDetails(app.auth.sdk.AuthRequest request)
    {
        if (request.getDetails() == null)
            return true;
        else
            return false;

    }


    /**
     * True only when a pin is required yet no value is present. A required pin that has a value
     * gives false, and so does no required pin.
     */
    private static boolean hasNoPin(app.auth.sdk.PinInfo details)
    {
        if (details.getPinRequired() == true &&
            details.getValue() == null)
            return true;
        else
            return false;

    }


    /**
     * {@inheritDoc}
     */
    @Override
    public app.auth.sdk.AuthStatus process(app.auth.sdk.AuthRequest request)
    {
        Intrinsics.checkNotNull(request, "");
        String description = request.getDescription();
        Intrinsics.checkNotNull(description, "");

        if (isAvailable(description))
            return app.auth.sdk.AuthStatus.SERVICE_UNREGISTERED;

        // Must stay after the registry check, so an unregistered service wins even when details
        // are missing.
        if (hasNoDetails(request))
            return app.auth.sdk.AuthStatus.AUTH_NO_BUTTON_SELECTED;

        app.auth.sdk.PinInfo details = request.getDetails();
        Intrinsics.checkNotNull(details, "");

        if (hasNoPin(details))
            return app.auth.sdk.AuthStatus.AUTH_NO_PIN_SET;

        // Null means every check passed, so no failure status applies.
        return null;
    }

}
