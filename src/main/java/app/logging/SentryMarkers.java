package app.logging;

import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class for declaring markers used for sending data to Sentry.
 */
public abstract class SentryMarkers {

    /**
     * Marker for log events that should be ignored by Sentry.
     */
    public static final Marker sentryIgnoreMarker()
    {
        // MarkerFactory returns the same named marker on every call, so repeated calls all refer
        // to one marker.
        Marker m = MarkerFactory.getMarker("sentry-ignore");
        Intrinsics.checkNotNullExpressionValue(m, "getMarker(...)");
        return m;
    }

}
