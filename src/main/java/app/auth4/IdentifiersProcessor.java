/*
 * Maps one identifiers set to another; it is applied before the identifiers are sent.
 */
package app.auth4;

public interface IdentifiersProcessor {
    IdentifiersBase process(IdentifiersBase identifiersBase);
}
