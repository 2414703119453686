/*
 * Copies an array into an unmodifiable list, throwing NullPointerException at the first null
 * element or when the array itself is null.
 */
package app.bootstrap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class ImmutableLists {

    public static List fromArray(Object[] items) {
        ArrayList asMutableList = new ArrayList(items.length);
        for (Object item : items) {
            Objects.requireNonNull(item);
            asMutableList.add(item);
        }
        return Collections.unmodifiableList(asMutableList);
    }
}
