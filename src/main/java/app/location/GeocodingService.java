package app.location;

import android.content.Context;
import android.location.Geocoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import zt.e0_2;
import zt.x0_2;

/**
 * A service providing geocoding functionality leveraging a {@link Geocoder}.
 */
public final class GeocodingService implements GeocodingProvider {

    private final Logger logger;
    private final e0_2 dispatcher;
    private final Geocoder geocoder;

    public GeocodingService(Context context) {
        // With no dispatcher given, the one returned by x0_2.b() is used.
        this(context, x0_2.b());
    }

    public GeocodingService(Context context, e0_2 dispatcher) {
        this.dispatcher = dispatcher;

        // The geocoder is created once per service and tied to the context passed in.
        this.geocoder = new Geocoder(context);
        this.logger = LoggerFactory.getLogger(GeocodingService.class);
    }

}
