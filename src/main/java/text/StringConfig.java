/*
 * Parcelable string source that holds either a literal value or a string resource id. resolve
 * returns the literal when there is one and otherwise looks the resource up through Localization.
 * Callers build instances through the shared Factory, which uses the masked constructor to default
 * the unused field. writeToParcel writes the id and then the value, and Creator reads them back in
 * the same order.
 */
package text;

import static kotlin.jvm.internal.Intrinsics.areEqual;
import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.JvmField;

import localization.Localization;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StringConfig implements Parcelable {

    /**
     * Shared factory behind the static ofValue and ofResource shortcuts here and in StringConfigs.
     */
    public static final Factory factory = new Factory(null);
    @JvmField
    public static final Parcelable.Creator<StringConfig> CREATOR = new Creator();

    /**
     * Set to -1 when the instance is built by ofValue.
     */
    private final int resourceId;
    /**
     * Null when the instance is built by ofResource; resolve then falls back to the resource id.
     */
    private final String value;

    public static final StringConfig ofValue(String value) {
        return factory.ofValue(value);
    }

    public static final StringConfig ofResource(int resourceId) {
        return factory.ofResource(resourceId);
    }


    public StringConfig(int resourceId, String value) {
        this.resourceId = resourceId;
        this.value = value;
    }

    // Bit 0 of the mask defaults the resource id to -1, bit 1 the value to null.
    public StringConfig(int resourceId, String value, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, ofValue("x") passes mask 1, which gives resourceId -1 and value "x";
        // ofResource(5) passes mask 2, which gives resourceId 5 and value null.
        this((mask & 1) != 0 ? -1 : resourceId, (mask & 2) != 0 ? null : value);
    }

    /**
     * Zero because the parcel holds only an int and a string, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringConfig)) {
            return false;
        }
        StringConfig stringValueConfig = (StringConfig) other;
        if (this.resourceId != stringValueConfig.resourceId) {
            return false;
        }
        return areEqual(this.value, stringValueConfig.value);
    }

    public final String resolve() {
        String str = this.value;
        // The literal wins whenever one is present; the resource is looked up again on every call
        // and the result is not stored.
        if (str == null) {
            str = Localization.getString(this.resourceId);
            checkNotNullExpressionValue(str, "get(...)");
        }
        return str;
    }

    public int hashCode() {
        // Computes 31 * resourceId + hash(value), with null counting as 0, so ofResource(5) hashes
        // to 155.
        int intValue = Integer.hashCode(this.resourceId) * 31;
        String str = this.value;
        return intValue + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "StringConfig(resourceId=" + this.resourceId + ", value=" + this.value + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        checkNotNullParameter(parcel, "out");
        // Must stay in the same order as createFromParcel reads.
        parcel.writeInt(this.resourceId);
        parcel.writeString(this.value);
    }

    public static final class Factory {

        private Factory() {
        }

        public final StringConfig ofValue(String value) {
            checkNotNullParameter(value, "value");
            // Builds a literal-only config; the mask turns the 0 into the -1 resource id.
            return new StringConfig(0, value, 1, null);
        }

        public final StringConfig ofResource(int resourceId) {
            // Builds a resource-only config; the mask nulls the value so resolve goes to
            // Localization.
            return new StringConfig(resourceId, null, 2, null);
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Factory(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator<StringConfig> {

        @Override
        public final StringConfig createFromParcel(Parcel source) {
            checkNotNullParameter(source, "parcel");
            // Uses the plain constructor, so the -1 id or null value is restored exactly as it was
            // written.
            return new StringConfig(source.readInt(), source.readString());
        }

        @Override
        public final StringConfig[] newArray(int size) {
            return new StringConfig[size];
        }
    }
}
