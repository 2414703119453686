/*
 * Two thread-local slots written by the interceptors: enter() sets the original request, send()
 * sets the outgoing one, and leave() clears both. Readers on the same thread see the call in
 * progress, and other threads see null.
 */
package http;

import okhttp3.Request;

/**
 * Keeps the context of the MWS request in flight on the calling thread: the request as the caller
 * made it and the request as it goes out after the client's own interceptors. Written from its
 * callers (OkHttpClientHolder, the two context interceptors).
 */
public class RequestContextProvider {

    /**
     * Each field gives every thread its own slot, so calls running on different threads never see
     * each other's requests.
     */
    private final ThreadLocal<Request> original = new ThreadLocal<>();
    private final ThreadLocal<Request> outgoing = new ThreadLocal<>();

    /** The request as the caller made it, or null when no call runs on this thread. */
    public Request getOriginalRequest() {
        return original.get();
    }

    /** The request as it goes out after the added interceptors, or null before that point. */
    public Request getOutgoingRequest() {
        return outgoing.get();
    }

    void enter(Request request) {
        original.set(request);
    }

    void send(Request request) {
        outgoing.set(request);
    }

    void leave() {
        // remove() drops the thread's entry instead of storing null, which matters on pooled
        // threads that run many calls.
        original.remove();
        outgoing.remove();
    }
}
