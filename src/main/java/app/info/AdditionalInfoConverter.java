/*
 * Converts AdditionalInfo to and from a JSON object string for requery column storage. Writing
 * copies each entry into a fresh JsonObject and prints it compactly. Reading parses the string
 * back into a new map and flattens nested objects that carry a value member.
 */
package app.info;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.requery.Converter;

import java.util.HashMap;
import java.util.Map;

import app.support.ValueChecks;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.errors2.ControlledException;

public class AdditionalInfoConverter implements Converter<AdditionalInfo, String> {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    // Unwraps the "value" member of an object when it has one.
    private JsonElement extractValue(JsonObject element) {
        if (element.has("value")) {
            // Only objects reach this method.
            return element.get("value");
        }
        return element;
    }

    @Override
    public Class<AdditionalInfo> getMappedType() {
        return AdditionalInfo.class;
    }

    @Override
    public Class<String> getPersistedType() {
        return String.class;
    }

    @Override
    public Integer getPersistedSize() {
        return null;
    }

    @Override
    public String convertToPersisted(AdditionalInfo value) {
        return serialize(value);
    }

    /**
     * Walks the keys and fetches each value through getValueByKey, so a map {a=1, b="x"} becomes
     * the text {"a":1,"b":"x"}, with entries in the map's key iteration order.
     */
    public String serialize(AdditionalInfo value) {
        final JsonObject output = new JsonObject();
        for (String key : value.keySet()) {
            output.add(key, value.getValueByKey(key));
        }
        return output.toString();
    }
    
    @Override
    public AdditionalInfo convertToMapped(Class<? extends AdditionalInfo> type, String value) {
        return parse(type, value);
    }

    /**
     * Primitives, JSON nulls and arrays are kept as parsed, while an object member goes through
     * extractValue. For example {"x":{"value":5},"y":{"z":1}} yields x=5 and y={"z":1}. A
     * ControlledException raised in the try block is logged and turns into an empty
     * AdditionalInfo, discarding any entries already collected.
     */
    public AdditionalInfo parse(Class<? extends AdditionalInfo> type, String value) {
        final Map<String, JsonElement> data = new HashMap<>();
        try {
            value = ValueChecks.requireValue(value, "AdditionalInfo json");
            final JsonObject additionalInfo = JsonParser.parseString(value).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : additionalInfo.entrySet()) {
                if (entry.getValue().isJsonPrimitive() || entry.getValue().isJsonNull()) {
                    data.put(entry.getKey(), entry.getValue());
                } else if (entry.getValue().isJsonArray()) {
                    data.put(entry.getKey(), entry.getValue());
                } else {
                    data.put(entry.getKey(), extractValue(entry.getValue().getAsJsonObject()));
                }
            }
        } catch (ControlledException e) {
            logger.error("An error occurred while converting the value to AdditionalInfo: ", e);
            return AdditionalInfo.empty();
        }
        return AdditionalInfo.of(data);
    }

}
