package app.mvp;

/**
 * A component bound to a lifecycle. Written from its caller (app.contract2.ScopedComponent), which
 * names no members.
 */
public interface Lifecycled {
}
