package app.bootstrap;

import java.util.List;

/**
 * Helper for one-element unmodifiable lists.
 */
public abstract class SingletonLists {

    // Unmodifiable list holding the single, non-null item.
    public static List singletonList(Object item) {
        // A null item makes fromArray throw.
        Object[] asArray = { item };
        return ImmutableLists.fromArray(asArray);
    }

}
