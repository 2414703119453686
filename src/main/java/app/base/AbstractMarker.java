/*
 * Declares an empty abstract nested class with no members or behavior.
 */
package app.base;

public abstract class AbstractMarker {

    public abstract static class Marker2 {

    }

}
