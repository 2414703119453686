/*
 * Declares an empty marker interface that nests an empty listener interface.
 */
package app.base.ui;

public interface Marker2 {

    interface Listener {

    }
}
