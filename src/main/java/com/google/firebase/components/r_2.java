/*
 * Exception for a dependency cycle: its message lists the given components, and the list itself is
 * kept in c.
 */
package com.google.firebase.components;

import java.util.Arrays;
import java.util.List;

public class r_2 extends s_2 {

    private final List c;

    public r_2(List list) {
        super("Dependency cycle detected: " + Arrays.toString(list.toArray()));
        this.c = list;
    }
}
