/*
 * Stores the request it sees in the shared RequestContextProvider and passes the same request on
 * unchanged; the outer interceptor clears it again when the call ends.
 */
package http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Second interceptor of the MWS client: records the request that the later interceptors receive.
 */
public final class InnerContextInterceptor implements Interceptor {

    private final RequestContextProvider provider;

    public InnerContextInterceptor(RequestContextProvider provider) {
        this.provider = provider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Set before proceed(), so everything later in the chain on this thread can read it
        // through getOutgoingRequest().
        provider.send(chain.request());
        return chain.proceed(chain.request());
    }
}
