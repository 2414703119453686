/*
 * Parses a response body into the target type with a Gson adapter and closes the body whether
 * parsing succeeds or throws.
 */
package retrofit2.converter.gson;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter implements Converter {
    private final com.google.gson.Gson gson;
    private final TypeAdapter adapter;

    GsonResponseBodyConverter(com.google.gson.Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public Object convert(
            Object value)
            throws IOException {
        // Untyped entry point from the Converter interface; the cast throws ClassCastException for
        // anything that is not a ResponseBody.
        return convert((ResponseBody) value);
    }

    public Object convert(ResponseBody body) throws IOException {
        com.google.gson.stream.JsonReader jsonReader = gson.newJsonReader(body.charStream());
        try {
            Object result = adapter.read(jsonReader);
            // Trailing content after the first JSON value is rejected, so a body like {} {} fails
            // instead of silently dropping data.
            if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            body.close();
        }
    }
}
