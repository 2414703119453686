/*
 * Retrofit converter factory that serializes request bodies and parses response bodies with one
 * shared Gson instance. For each declared type, it looks up Gson's TypeAdapter and wraps it in the
 * request or response converter, ignoring the annotations it is given.
 */
package retrofit2.converter.gson;

import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {

    public static GsonConverterFactory create() {
        // Uses a Gson with default settings.
        return create(new com.google.gson.Gson());
    }

    public static GsonConverterFactory create(com.google.gson.Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    private final com.google.gson.Gson gson;

    private GsonConverterFactory(com.google.gson.Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, okhttp3.RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {
        // The adapter is looked up once, when the converter is requested, so every conversion by
        // that converter reuses it.
        final TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override public Converter<okhttp3.ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new GsonResponseBodyConverter(gson, adapter);
    }
}
