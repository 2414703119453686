/*
 * Holds the keys and the two dependency objects that ComponentHolder needs to build its repository
 * and sync service. The constructor rejects a null for any of the three, so every getter returns
 * non-null. Equality, hashing and the string form cover all three fields, giving value semantics.
 */
package app.config4;

import java.util.List;

import app.di3.MwsDependency;
import app.di4.CoreDependency;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicConfig {

    private final List<String> keys;
    private final MwsDependency mwsDependency;
    private final CoreDependency tpmwCoreDependency;

    public DynamicConfig(
            final List<String> keys,
            final MwsDependency mwsDependency,
            final CoreDependency tpmwCoreDependency
    ) {
        super();
        // Each check throws a NullPointerException naming the parameter, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(mwsDependency, "mwsDependency");
        Intrinsics.checkNotNullParameter(tpmwCoreDependency, "tpmwCoreDependency");

        this.keys = keys;
        this.mwsDependency = mwsDependency;
        this.tpmwCoreDependency = tpmwCoreDependency;
    }


    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public List<String> getKeys() {
        return keys;
    }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public MwsDependency getMwsDependency() {
        return mwsDependency;
    }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    public CoreDependency getTpmwCoreDependency() {
        return tpmwCoreDependency;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DynamicConfig)) {
            return false;
        }
        final DynamicConfig that = (DynamicConfig) o;
        // Lists compare element by element in order, so the same keys in a different order make
        // two configs unequal.
        if (!Intrinsics.areEqual(keys, that.keys)) {
            return false;
        }
        if (!Intrinsics.areEqual(mwsDependency, that.mwsDependency)) {
            return false;
        }
        if (!Intrinsics.areEqual(tpmwCoreDependency, that.tpmwCoreDependency)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With field hashes k, m and c this yields 961k + 31m + c, wrapping on int overflow; it
        // matches equals because both use the same three fields.
        int result = keys.hashCode();
        result = 31 * result + mwsDependency.hashCode();
        result = 31 * result + tpmwCoreDependency.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The printed label reads DynamicConfigSdkConfig rather than the class name, so search
        // logs for that string.
        return "DynamicConfigSdkConfig(keys=" + keys + ", mwsDependency=" + mwsDependency + ", tpmwCoreDependency=" + tpmwCoreDependency + ")";
    }
}
