/*
 * Closable subject whose observers are Callbacks, a fun interface, so lambdas work.
 */
package app.dialog2

import observer.Subject

public interface Dismissible : Subject<Dismissible.Callback> {
    public fun close()
    public fun interface Callback {
        public fun confirm()
    }
}
