package app.markers;

/**
 * Empty marker interfaces: LeftMarker and RightMarker both extend Marker2.
 */
public interface Markers {

    interface Marker2 {

    }

    interface LeftMarker extends Marker2 {

    }

    interface RightMarker extends Marker2 {

    }

}
