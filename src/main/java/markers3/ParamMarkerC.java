/*
 * Sets ParamMarkerA's type parameter to Object and adds no members of its own.
 */
package markers3;

public interface ParamMarkerC extends ParamMarkerA<Object> {
}
