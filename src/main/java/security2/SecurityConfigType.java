/*
 * Marker interface parameterised by a SecurityConfig subtype, and it declares no methods.
 */
package security2;

public interface SecurityConfigType<T extends SecurityConfig> {

}
