/*
 * Supplies the current identifiers or fails with ControlledException.
 */
package app.identifier;

import app.auth4.IdentifiersBase;
import app.errors2.ControlledException;

public interface Provider
{
    IdentifiersBase get() throws ControlledException;
}
