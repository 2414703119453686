package app.marker2;

/**
 * Abstract class with no members, so it adds nothing to subclasses.
 */
public abstract class MarkerBase {

}
