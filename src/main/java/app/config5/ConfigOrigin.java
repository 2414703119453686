/*
 * Tells where a value came from; withLineNumber returns an origin that carries the given line.
 */
package app.config5;

public interface ConfigOrigin {

  String description();

  ConfigOrigin withLineNumber(int lineNumber);

  int lineNumber();
}
