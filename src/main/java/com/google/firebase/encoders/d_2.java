/*
 * Immutable field descriptor: a name plus a map from annotation type to annotation. d(String)
 * gives a descriptor with no properties. a(String) returns the nested builder, which collects
 * annotations and produces a descriptor with a copied map. equals and hashCode cover both the name
 * and the map.
 */
package com.google.firebase.encoders;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class d_2 {

    private final String a;

    private final Map b;

    private d_2(String str, Map map) {
        this.a = str;
        this.b = map;
    }

    public static b_2 a(String str) {
        return new b_2(str);
    }

    public static d_2 d(String str) {
        return new d_2(str, Collections.emptyMap());
    }

    public final String b() {
        return this.a;
    }

    public final Annotation c(Class cls) {
        // Returns null when no annotation of that type was added.
        return (Annotation) this.b.get(cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof d_2)) {
            return false;
        }
        d_2 descriptor = (d_2) obj;
        return this.a.equals(descriptor.a) && this.b.equals(descriptor.b);
    }

    @Override
    public final int hashCode() {
        // Combines both fields, for example a name hash of 2 and a map hash of 5 give 5 + 2*31 =
        // 67.
        return this.b.hashCode() + (this.a.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FieldDescriptor{name=" + this.a + ", properties=" + this.b.values() + "}";
    }

    public static final class b_2 {

        private final String a;
        /**
         * Stays null until the first annotation, and a() treats null as no properties.
         */
        private Map b = null;

        b_2(String str) {
            this.a = str;
        }

        public final d_2 a() {
            Map map;
            String str = this.a;
            if (this.b == null) {
                map = Collections.emptyMap();
            } else {
                // Copies the map, so annotations added to the builder later do not change
                // descriptors already built.
                map = Collections.unmodifiableMap(new HashMap(this.b));
            }
            return new d_2(str, map);
        }

        public final b_2 b(Annotation annotation) {
            if (this.b == null) {
                this.b = new HashMap();
            }
            // Keyed by annotation type, so a second annotation of the same type replaces the
            // first.
            this.b.put(annotation.annotationType(), annotation);
            return this;
        }
    }
}
