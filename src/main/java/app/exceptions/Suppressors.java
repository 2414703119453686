/*
 * Holds the process-wide ThrowableSuppressor, a DefaultThrowableSuppressor created once at class
 * initialization.
 */
package app.exceptions;

import app.platform.DefaultThrowableSuppressor;

public abstract class Suppressors {

    /** The global ThrowableSuppressor instance. */
    public static final ThrowableSuppressor suppressor = new DefaultThrowableSuppressor();

}
