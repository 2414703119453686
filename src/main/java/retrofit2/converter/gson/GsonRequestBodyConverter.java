/*
 * Turns a value into a JSON request body by writing it with the type's Gson adapter into an
 * in-memory buffer as UTF-8.
 */
package retrofit2.converter.gson;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class GsonRequestBodyConverter implements Converter {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final com.google.gson.Gson gson;
    private final TypeAdapter adapter;

    GsonRequestBodyConverter(com.google.gson.Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(Object value
                              ) throws IOException {
        okio.Buffer buffer = new okio.Buffer();
        // The JsonWriter is created from the shared Gson, so that Gson's writer settings apply.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        com.google.gson.stream.JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the writer's buffered characters into the buffer; reading the bytes
        // before this would lose output.
        jsonWriter.close();
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
