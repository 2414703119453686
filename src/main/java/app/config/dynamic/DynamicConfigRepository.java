/*
 * Persists dynamic configuration in the private SharedPreferences file dynamicConfigRepo. The
 * entity tag is stored under entityTag, and each config value is stored as its JSON text under its
 * own key. The fetch task reads the tag and calls save, other code reads values through get, and
 * clear wipes the whole file, tag included.
 */
package app.config.dynamic;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonElement;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import util.lookup.PropertyResolver;
import app.reset.AppListener;

public final class DynamicConfigRepository
implements PropertyResolver, AppListener
{
    /**
     * Shared factory instance; repositories are obtained through FACTORY.create(context).
     */
    public static final Factory FACTORY = (new Factory(null));

    private final SharedPreferences preferences;

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker)
        {
            this();
        }

        private Factory()
        {
        }

        public final DynamicConfigRepository create(final Context context)
        {
            Intrinsics.checkNotNullParameter(context, "context");
            final SharedPreferences preferences = context.getSharedPreferences("dynamicConfigRepo", Context.MODE_PRIVATE);
            Intrinsics.checkNotNull(preferences);
            return new DynamicConfigRepository(preferences);
        }
    }

    public final String getEntityTag()
    {
        // Returns null when no tag has been saved or after clear.
        return preferences.getString("entityTag", null);
    }

    @Override
    public void clear()
    {
        preferences.edit()
            .clear()
            .apply();
    }

    public final void save(final String entityTag, final Map config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // Clearing first makes the stored set exactly the new config. It also drops the old tag
        // when entityTag is null, so the next fetch sends an empty tag.
        this.clear();
        SharedPreferences.Editor editor = preferences.edit();
        if(entityTag != null) {
            editor.putString("entityTag", entityTag);
        }
        Iterator iterator = config.entrySet()
            .iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            // Values are stored as JsonElement.toString() output, so a JSON string value such as
            // abc is stored with its surrounding quote characters.
            editor.putString((String)entry.getKey(), ((JsonElement)entry.getValue()).toString());
        }

        editor.apply();
    }

    public DynamicConfigRepository(SharedPreferences preferences)
    {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    @Override
    public String get(final String key) {

        Intrinsics.checkNotNullParameter(key, "key");
        // Returns the raw JSON text written by save, or null for an unknown key.
        return preferences.getString(key, null);
    }
}
