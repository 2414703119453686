/*
 * Input formats that ConfigParseOptions.setSyntax can select: JSON, CONF or properties.
 */
package app.config5;

public enum ConfigSyntax {

  JSON,
  CONF,
  PROPERTIES
}
