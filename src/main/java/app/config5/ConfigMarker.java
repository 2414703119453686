/*
 * Empty supertype shared by Config and ConfigValue, so withFallback accepts either one.
 */
package app.config5;

public interface ConfigMarker {

}
