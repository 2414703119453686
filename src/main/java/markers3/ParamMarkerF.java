/*
 * Sets ParamMarkerB's type parameter to Object and adds no members of its own.
 */
package markers3;

public interface ParamMarkerF extends ParamMarkerB<Object> {
}
