/*
 * Configuration node that gives its plain Java form, its type and its origin.
 */
package app.config5;

public interface ConfigValue extends ConfigMarker {

  Object unwrapped();

  ConfigValueType valueType();

  ConfigOrigin origin();
}
