/*
 * Brackets each call with the provider: enter() records the caller's request before the rest of
 * the chain runs, and leave() clears both recorded requests afterwards.
 */
package http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * First interceptor of the MWS client: opens the request context for the call and closes it when
 * the call returns or fails.
 */
public final class OuterContextInterceptor implements Interceptor {

    private final RequestContextProvider provider;

    public OuterContextInterceptor(RequestContextProvider provider) {
        this.provider = provider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        provider.enter(chain.request());
        try {
            return chain.proceed(chain.request());
        } finally {
            // Runs even when proceed() throws, so a failed call leaves no request behind on this
            // thread for the next call.
            provider.leave();
        }
    }
}
