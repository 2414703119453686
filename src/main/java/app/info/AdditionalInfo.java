/*
 * Wraps a caller-supplied map of string keys to Gson JSON elements behind the full java.util.Map
 * interface, serving every read from that map. Instances come from the public constructor or from
 * the static of and empty shortcuts, which forward to the shared companion object. The
 * Kotlin-style accessors hasKey, hasValue, getValueByKey, getEntries, getKeys, getSize and
 * getValues do the real lookups. The untyped Map methods first filter their argument types and
 * then delegate to those accessors. The wrapped map is held by reference, so its contents stay
 * fixed only as long as its owner leaves them alone.
 */
package app.info;

import com.google.gson.JsonElement;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Read-only map of JSON values; every mutating operation throws.
 */
public final class AdditionalInfo implements Map<String, JsonElement>, KMappedMarker {
    /**
     * Single shared factory instance; the null argument selects the marker constructor, which
     * simply chains to the private no-argument one.
     */
    public static final Companion companion = new Companion(null);

    private final Map<String, JsonElement> data;

    /**
     * Shortcut for companion.of, which rejects null under the parameter name data and wraps the
     * map without copying it.
     */
    public static final AdditionalInfo of(Map<String, JsonElement> map) {
        return companion.of(map);
    }

    /**
     * Each call builds a new instance around Kotlin's empty map, so size is 0 and every lookup
     * misses.
     */
    public static final AdditionalInfo empty() {
        return companion.empty();
    }

    @Override
    public JsonElement replace(String str, JsonElement jsonElement) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean replace(String str, JsonElement jsonElement, JsonElement jsonElement1) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Stores the given reference as is, so later changes made to that map by its owner show up in
     * this object's reads, size and hash code.
     */
    public AdditionalInfo(Map<String, JsonElement> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public boolean hasKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.data.containsKey(key);
    }

    public boolean hasValue(JsonElement value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return this.data.containsValue(value);
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public JsonElement compute(String str, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public JsonElement computeIfAbsent(String str, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public JsonElement computeIfPresent(String str, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Keys that are not String, including null, return false without touching the backing map; for
     * example containsKey(1) is false even when the map holds the key "1".
     */
    @Override
    public final boolean containsKey(Object key) {
        if (key instanceof String) {
            return hasKey((String) key);
        }
        return false;
    }

    /**
     * Values that are not JsonElement, null included, return false without consulting the backing
     * map.
     */
    @Override
    public final boolean containsValue(Object value) {
        if (value instanceof JsonElement) {
            return hasValue((JsonElement) value);
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return getEntries();
    }

    /**
     * Equality needs another AdditionalInfo whose backing maps are equal under Kotlin's null-safe
     * comparison; any other Map, even one with identical entries, compares unequal here.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdditionalInfo)) {
            return false;
        }
        AdditionalInfo additionalInfo = (AdditionalInfo) other;
        if (!Intrinsics.areEqual(this.data, additionalInfo.data)) {
            return false;
        }
        return true;
    }

    public JsonElement getValueByKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.data.get(key);
    }

    /**
     * Non-String keys yield null, the same result as an absent String key, so a null result alone
     * cannot tell these cases apart.
     */
    @Override
    public final JsonElement get(Object key) {
        if (key instanceof String) {
            return getValueByKey((String) key);
        }
        return null;
    }

    /**
     * Returns the backing map's own entry set rather than building one, so what that set permits
     * is decided by the wrapped map.
     */
    public Set<Map.Entry<String, JsonElement>> getEntries() {
        return this.data.entrySet();
    }

    /**
     * Uses the backing map's hash, so two instances with equal maps hash alike, which keeps
     * hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    public Set<String> getKeys() {
        return this.data.keySet();
    }

    @Override
    public boolean isEmpty() {
        return this.data.isEmpty();
    }

    public int getSize() {
        return this.data.size();
    }

    public Collection<JsonElement> getValues() {
        return this.data.values();
    }

    @Override
    public final Set<String> keySet() {
        return getKeys();
    }

    @Override
    public JsonElement remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public JsonElement merge(String str, JsonElement jsonElement, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public JsonElement put(String str, JsonElement jsonElement) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map<? extends String, ? extends JsonElement> map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public JsonElement putIfAbsent(String str, JsonElement v) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public String toString() {
        return "AdditionalInfo(data=" + this.data + ")";
    }

    @Override
    public final Collection values() {
        return getValues();
    }

    /**
     * Holds the factory methods behind the static of and empty; the public constructor taking a
     * DefaultConstructorMarker only reaches the private one and ignores the marker.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Rejects a null map, reporting the parameter as data, then wraps that same reference.
         */
        public final AdditionalInfo of(Map<String, JsonElement> map) {
            Intrinsics.checkNotNullParameter(map, "data");
            return new AdditionalInfo(map);
        }

        public final AdditionalInfo empty() {
            return new AdditionalInfo(MapsKt.emptyMap());
        }
    }

}
