/*
 * Sends a caller-supplied pass-through message to a named target and returns the reply's j_2
 * payload. executeCustom builds a request context from CustomParams, putting the target in the
 * context. It unwraps the optional payload and request id into a fresh request body before calling
 * send. RequestTarget and CustomParams are AutoValue value types, and CustomParams is made through
 * its generated builder.
 */
package com.albedor.tpmw.mws.v2.custom;

import com.google.auto.value.AutoValue;
import com.google.common.base.Optional;
import com.albedor.tpmw.core.errors.ApiException;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import d.c.b.j_2;

/**
 * Request for passing through custom messages.
 */
public class CustomRequestV2 extends Request<CustomRequestV2.RequestTarget, CustomRequestV2.RequestBody, CustomRequestV2.ResponseBody> {

  public CustomRequestV2(Endpoint<RequestTarget, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  public Response<ResponseBody> executeCustom(CustomParams params) throws ApiException {
    Request.RequestContext<RequestTarget, RequestBody> context = Request.RequestContext.<RequestTarget, RequestBody>builder()
            .setTarget(params.target())
            .setBody(new RequestBody())
            .build();
    // orNull turns an absent Optional into null, so an unset payload or request id is sent as a
    // null field. These assignments must happen before send below.
    context.body().payload = params.payload().orNull();
    context.body().requestId = params.requestId().orNull();
    return send(context);
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    public j_2 payload;
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {
    public j_2 payload;
    public String requestId;
  }

  @AutoValue
  public static abstract class RequestTarget {

    public abstract Optional<String> reference();
    public abstract String name();

    /**
     * Private, so callers go through of, which always wraps the reference as present.
     */
    private static RequestTarget create(Optional<String> reference, String name) {
      return new AutoValue_CustomRequestV2_RequestTarget(reference, name);
    }

    /**
     * Guava's Optional.of throws on null, so reference must be non-null. No public factory yields
     * a target with an absent reference.
     */
    public static RequestTarget of(String reference, String name) {
      return create(Optional.of(reference), name);
    }
  }

  @AutoValue
  public static abstract class CustomParams {
    public abstract RequestTarget target();
    /**
     * For AutoValue builders, unset Optional properties default to absent, so build succeeds
     * without setPayload or setRequestId.
     */
    public abstract Optional<j_2> payload();
    public abstract Optional<String> requestId();
    public static Builder builder() {
      return new AutoValue_CustomRequestV2_CustomParams.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
      /**
       * target has no default, so build throws if setTarget was never called.
       */
      public abstract Builder setTarget(RequestTarget target);
      public abstract Builder setPayload(j_2 payload);
      public abstract Builder setRequestId(String requestId);
      public abstract CustomParams build();
    }
  }
}
