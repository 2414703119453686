package androidx.lifecycle.runtime;

public final class R {
    /**
    * Resource id constants for the lifecycle runtime library. Each value must match the packaged
    * resource table.
    */
    public static final class id {
        public static int view_tree_lifecycle_owner = 2131362642;
    }
}
