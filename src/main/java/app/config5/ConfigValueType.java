/*
 * Kinds of configuration value that ConfigValue.valueType reports.
 */
package app.config5;

public enum ConfigValueType {

  OBJECT,
  LIST,
  NUMBER,
  BOOLEAN,
  NULL,
  STRING
}
