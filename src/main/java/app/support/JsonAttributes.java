package app.support;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.errors2.ControlledException;
import app.errors2.ErrorDescriptor;

/**
 * Handles the retrieval of a Json attribute, based on its key and their unmarshalling.
 */
public final class JsonAttributes {

    /**
     * Related Json object.
     */
    private final JsonObject jsonObject;

    /**
     * Error descriptor related to the current behaviour, that will be linked to any possible
     * ControlledException fired by any access operation.
     */
    private final ErrorDescriptor parsingError;

    /**
     * Companion object to provide a shortcut for constructing instances.
     */
    public static final Companion companion = new Companion();

    /**
     * Created a Json intermediate to the gson object, handling Json Exceptions as ControlledExceptions.
     *
     * @param jsonObject Related Json object.
     * @param parsingError Errr descriptor to use when build ControlledExceptions.
     */
    private JsonAttributes(JsonObject jsonObject,
                           ErrorDescriptor parsingError) {
        this.jsonObject = jsonObject;
        this.parsingError = parsingError;
    }

    /**
     * Fails on a missing, JSON null or non-primitive attribute, and also on an empty string;
     * numbers and booleans come back as their text.
     */
    public final String getString(String attribute) throws ControlledException {

        String primitiveJsonString = getPrimitiveString(attribute);

        if(primitiveJsonString.length() == 0) {
            throw buildError("The provided string attribute: " + attribute + ", is empty.");
        } else {
            return primitiveJsonString;
        }
    }

    public final Map getObject(String attribute) throws ControlledException {

        JsonElement element = jsonObject.get(attribute);

        // A missing attribute and a JSON null both return null rather than an error.
        if(null != element && !element.isJsonNull()) {

            // Arrays are not rejected here; getAsJsonObject below throws Gson's
            // IllegalStateException for them instead of a ControlledException.
            if(element.isJsonPrimitive()) {
                throw buildError("The provided attribute: " + attribute + ", is not a json object.");

            } else {
                JsonObject objectValue = element.getAsJsonObject();

                return toMap(objectValue);
            }

        } else {
            return null;
        }

    }

    /**
     * Never throws; returns null when the attribute is missing, is not a primitive, or is a number
     * or boolean.
     */
    public final String getStringOrNull(String attribute) {

        JsonPrimitive primitive = findJsonPrimitive(attribute);

        if(primitive != null && primitive.isString()) {
            return primitive.getAsString();
        } else {
            return null;
        }


    }

    /**
     * Rejects strings such as "true"; only a JSON boolean literal is accepted.
     */
    public final boolean getBoolean(String attribute) throws ControlledException {

        JsonPrimitive jsonPrimitive = getJsonPrimitive(attribute);

        if(!jsonPrimitive.isBoolean()) {
            throw buildError("The provided attribute: " + attribute + ", is not a boolean.");

        } else {
            return jsonPrimitive.getAsBoolean();
        }

    }

    public final JsonArray getArray(String attribute) throws ControlledException {

        // A JSON null attribute is found here and then rejected as not being an array.
        JsonElement jsonElement = getJsonElement(attribute);

        if(!jsonElement.isJsonArray()) {
            throw buildError("The provided attribute: " + attribute + ", is not a json array.");

        } else {
            return jsonElement.getAsJsonArray();
        }
    }

    /**
     * Unlike getString, an empty string is returned as is.
     */
    public final String getPrimitiveString(String attribute) throws ControlledException {

        JsonPrimitive jsonPrimitive = getJsonPrimitive(attribute);

        return jsonPrimitive.getAsString();
    }

    /**
     * Obtains the related JsonElement from the root element specified in the constructor.
     *
     * @param attribute Name of the attribute in Json.
     * @return A JsonElement object.
     * @throws ControlledException If the attribute is not found.
     */
    private JsonElement getJsonElement(String attribute) throws ControlledException {
        JsonElement jsonElement = jsonObject.get(attribute);

        if(jsonElement == null) {
            throw buildError("A JsonElement of attribute: " + attribute + ", was not found.");
        } else {
            return jsonElement;
        }
    }

    /**
     * Obtains the attribute from the root Json element as a JsonPrimitive.
     *
     * @param attribute Name of the attribute in Json.
     * @return Gson JsonPrimitive Json val.
     * @throws ControlledException If the attribute is not found, is JSON null or is not a
     * JsonPrimitive.
     */
    private JsonPrimitive getJsonPrimitive(String attribute) throws ControlledException {
        JsonElement jsonElement = getJsonElement(attribute);
        // The null check comes first so that a JSON null reports "is null" rather than "is not a
        // json primitive".
        checkNotJsonNull(jsonElement, attribute);

        checkIsJsonPrimitive(jsonElement, attribute);

        return jsonElement.getAsJsonPrimitive();
    }

    /**
     * From the attribute search in jsonObject, returns it if it was found.
     * @param attribute Name of the searched attribute.
     * @return The related JsonPrimitive instance, or null if it is missing or not a primitive.
     */
    private JsonPrimitive findJsonPrimitive(String attribute) {
        JsonElement element = jsonObject.get(attribute);

        if(element != null && element.isJsonPrimitive()) {
            return element.getAsJsonPrimitive();

        } else {
            return null;
        }
    }

    /**
     * Builds the specific ControlledException for this class.
     *
     * @param message Partial message to identify the error.
     * @return A new instance of ControlledException.
     */
    private ControlledException buildError(String message) {
        // Every access error shares the descriptor given at creation, and only the message differs
        // between them.
        ControlledException error = ControlledException
                .builder(this.parsingError)
                .setMessage(message)
                .build();

        return error;
    }

    /**
     * Checks that the element is not JSON null.
     * @throws ControlledException If the element is JSON null.
     */
    private void checkNotJsonNull(JsonElement jsonElement, String attribute) throws ControlledException {
        if(jsonElement.isJsonNull()) {
            throw buildError("The Json attribute: " + attribute + ", is null.");
        }
    }

    private void checkIsJsonPrimitive(JsonElement jsonElement, String attribute) throws ControlledException {
        if(!jsonElement.isJsonPrimitive()) {
            throw buildError("The Json attribute: " + attribute + ", is not a json primitive.");
        }
    }

    /**
     * LinkedHashMap keeps the JSON key order; the values stay as JsonElement and are not
     * converted.
     */
    private Map toMap(JsonObject source) {
        Map map = new LinkedHashMap();
        Iterable entries = source.entrySet();
        Iterator iterator = entries.iterator();

        Map.Entry entry;
        while(iterator.hasNext()) {
            entry = (Map.Entry)iterator.next();
            JsonElement value = (JsonElement)entry.getValue();
            map.put(entry.getKey(), value);
        }

        return map;
    }

    public static final JsonAttributes create(JsonObject jsonObject, ErrorDescriptor parsingError) {
        return companion.create(jsonObject, parsingError);
    }

    public static final JsonAttributes parseJsonString(String jsonString, ErrorDescriptor parsingError) {
        return companion.parseJsonString(jsonString, parsingError);
    }

    public static final JsonAttributes parseJsonObject(JSONObject jsonObject, ErrorDescriptor parsingError) {
        return companion.parseJsonObject(jsonObject, parsingError);
    }


    /**
     * Creates a json values map with plain string values.
     * JSON nulls are mapped to null; nested arrays and objects are kept as their JSON text.
     *
     * @return map with all json values
     */
    public final Map toStringMap() {
        Map map = new LinkedHashMap();
        Iterable keys = jsonObject.keySet();

        for (Object o : keys) {
            String key = (String)o;
            JsonElement element = jsonObject.get(key);

            // For example {"a":1,"b":[1,2],"c":null} maps to a="1", b="[1,2]", c=null.
            String value = element instanceof JsonNull
                    ? null
                    : element instanceof JsonPrimitive
                    ? ((JsonPrimitive)element).getAsString()
                    : (element instanceof JsonArray
                    ? ((JsonArray)element).getAsJsonArray()
                    : element.getAsJsonObject())
                    .toString();

            map.put(key, value);
        }

        return map;
    }

    /**
     * Companion object to provide a shortcut for constructing instances.
     */
    public static final class Companion {

        public final JsonAttributes create(JsonObject jsonObject, ErrorDescriptor parsingError) {

            return new JsonAttributes(jsonObject, parsingError);
        }

        public final JsonAttributes parseJsonString(String jsonString, ErrorDescriptor parsingError) {

            JsonObject jsonObject;

            try {
                // A valid JSON value that is not an object, such as "[1]", fails in
                // getAsJsonObject with an IllegalStateException and takes the same error path as
                // unparsable text.
                jsonObject = JsonParser.parseString(jsonString).getAsJsonObject();

            } catch (IllegalStateException e) {
                ControlledException error = ControlledException
                        .builder(parsingError)
                        .setFormattedMessage("Provided string is not a JSON: [{}].", jsonString)
                        .setCause(e)
                        .build();

                // The ControlledException leaves without being declared or wrapped; the throw
                // keyword only satisfies the compiler.
                throw rethrowUnchecked(error);

            } catch (JsonSyntaxException e) {
                ControlledException error = ControlledException
                        .builder(parsingError)
                        .setFormattedMessage("Provided string is not a JSON: [{}].", jsonString)
                        .setCause(e)
                        .build();

                throw rethrowUnchecked(error);
            }

            return create(jsonObject, parsingError);
        }

        public final JsonAttributes parseJsonObject(JSONObject jsonObject, ErrorDescriptor parsingError) {

            // Converts through text; a parse failure here is not turned into a
            // ControlledException.
            JsonObject parsed = JsonParser.parseString(jsonObject.toString()).getAsJsonObject();

            return create(parsed, parsingError);
        }

        private Companion() {}

        /**
         * Throws the given exception without declaring it.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The cast is erased at runtime, so the original checked exception propagates
            // unchanged.
            throw (T) thrown;
        }
    }

}
