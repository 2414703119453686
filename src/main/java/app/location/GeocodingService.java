package app.location;

import android.content.Context;
import android.location.Geocoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * A service providing geocoding functionality leveraging a {@link Geocoder}.
 */
public final class GeocodingService implements GeocodingProvider {

    private final Logger logger;
    private final CoroutineDispatcher dispatcher;
    private final Geocoder geocoder;

    public GeocodingService(Context context) {
        // With no dispatcher given, Dispatchers.IO is used (geocoding blocks).
        this(context, Dispatchers.getIO());
    }

    public GeocodingService(Context context, CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;

        // The geocoder is created once per service and tied to the context passed in.
        this.geocoder = new Geocoder(context);
        this.logger = LoggerFactory.getLogger(GeocodingService.class);
    }

}
