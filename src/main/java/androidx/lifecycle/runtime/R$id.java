package androidx.lifecycle.runtime;

/**
 * Resource id constants for the lifecycle runtime library. Each value must match the packaged
 * resource table.
 */
public final class R$id {
    public static int view_tree_lifecycle_owner = 2131362642;
}
