package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the runtime of the code protector that the SDK engine was built with: the engine's
 * checks and key stores cache reflected methods in {@link #methodCache} and ask {@link #loadClass}
 * for a class by its number in the protector's class table. That table is not in the tree, so this
 * stand-in resolves nothing: it is no loader and no decoder.
 */
public final class ReflectiveLoader {
    /** The callers' cache of reflected methods, keyed by the numbers they give. */
    public static final Map methodCache = new HashMap();

    private ReflectiveLoader() {
    }

    /** Always throws: the protector's class table, which maps the number to a class, is not here. */
    public static Object loadClass(int index, char key, int length) {
        throw new IllegalStateException("No class table: class " + index + " can't be resolved");
    }
}
