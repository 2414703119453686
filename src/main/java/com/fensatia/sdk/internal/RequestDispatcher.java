/*
 * Turns an incoming message into an assessment request and, once that request answers, into a
 * submission on the session. onMessage looks up the session source by id and hands the response's
 * queries and TTL to the requester, together with a callback. That callback passes the returned
 * headers and params through dispatchEvent to sendRequest. sendRequest gathers response fields,
 * the certificate's common name and the current time into a ResponseData and submits an
 * SdkCallback built around it. On success that callback runs the source's login chain; on failure
 * it only logs.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class RequestDispatcher implements MessageListener3 {
   private static int sendCounter;
   private static int sendIndex = 1;
   /**
    * Set once in the constructor, which rejects null for each of these four fields.
    */
   private final AssessmentRequester requester;
   private final CertificateSource certificateSource;
   private final ProviderLookup providerLookup;
   private final SessionHandle sessionHandle;

   public RequestDispatcher(AssessmentRequester requester, CertificateSource certificateSource, ProviderLookup providerLookup, SessionHandle sessionHandle) {
      Intrinsics.checkNotNull(requester, "");
      Intrinsics.checkNotNull(certificateSource, "");
      Intrinsics.checkNotNull(providerLookup, "");
      Intrinsics.checkNotNull(sessionHandle, "");
      this.requester = requester;
      this.certificateSource = certificateSource;
      this.providerLookup = providerLookup;
      this.sessionHandle = sessionHandle;
   }

   /**
    * Static target of the lambda in onMessage; it checks its arguments and forwards them to
    * sendRequest in that method's parameter order.
    */
   private static final void dispatchEvent(RequestDispatcher dispatcher, ResponseSink response, SessionManager source, Map headers, Map params) {
      int step = sendCounter + 45;
      sendIndex = step % 128;
      Intrinsics.checkNotNull(dispatcher, "");
      Intrinsics.checkNotNull(response, "");
      Intrinsics.checkNotNull(source, "");
      Intrinsics.checkNotNullParameter(headers, "");
      Intrinsics.checkNotNullParameter(params, "");
      dispatcher.sendRequest(response, headers, params, source);
      int after = sendCounter + 103;
      sendIndex = after % 128;
   }

   /**
    * Captures source and data, so both stay reachable until the session handle calls back.
    */
   private static app.auth.sdk.SdkCallback createCallback(SessionManager source, ResponseData data) {
      Intrinsics.checkNotNull(source, "");
      Intrinsics.checkNotNull(data, "");
      app.auth.sdk.SdkCallback callback = new app.auth.sdk.SdkCallback() {
         private static int parityCounter;
         private static int stepCounter = 1;

         @Override
         public final void onSuccess() {
            // Builds the login chain, appends a KeyedValueOperation over the same source and data,
            // then runs it.
            source.buildLoginChain().then(new KeyedValueOperation(source, data, new Status())).run();
            int after = parityCounter + 115;
            stepCounter = after % 128;
         }

         @Override
         public final void onFailure(app.auth.sdk.AuthStatus status) {
            int step = parityCounter + 117;
            stepCounter = step % 128;
            Logger2.logMessage(step % 2 == 0 ? 85 : 6, String.valueOf(status));
            int after = stepCounter + 123;
            parityCounter = after % 128;
         }
      };
      int step = sendIndex + 121;
      sendCounter = step % 128;
      return callback;
   }

   private void sendRequest(ResponseSink response, Map headers, Map params, SessionManager source) {
      Intrinsics.checkNotNull(response, "");
      Intrinsics.checkNotNull(headers, "");
      Intrinsics.checkNotNull(params, "");
      Intrinsics.checkNotNull(source, "");
      ResponseData data = new ResponseData();
      data.body = response.getJwtHeaderJson();
      data.key = response.getContextId();
      // A missing certificate is allowed and leaves title null.
      CertificateVerifier certificate = this.certificateSource.getCertificate();
      String commonName;
      if (certificate != null) {
         int counter = sendCounter;
         int step = counter + 87;
         sendIndex = step % 128;
         commonName = certificate.commonName;
         int after = counter + 111;
         sendIndex = after % 128;
      } else {
         commonName = null;
      }

      data.title = commonName;
      data.startTime = response.getTsgTimestamp();
      // Whole seconds since the epoch, truncated: 1999 ms gives 1.
      data.endTime = System.currentTimeMillis() / 1000L;
      data.headers = headers;
      data.params = params;
      // Fetches the certificate again instead of reusing the lookup above, and pairs it with a
      // Sha256Digest.
      data.auth = new CipherTransform(this.certificateSource.getCertificate(), new Sha256Digest());
      this.sessionHandle.submit(createCallback(source, data));
      int after = sendIndex + 15;
      sendCounter = after % 128;
   }

   @Override
   public final void onMessage(ResponseSink response, String id) {
      int step = sendIndex + 13;
      sendCounter = step % 128;
      Intrinsics.checkNotNull(response, "");
      Intrinsics.checkNotNull(id, "");
      // Looked up before submit, so the lambda later uses this same source when the requester
      // calls back.
      SessionManager source = this.providerLookup.lookup(id);
      this.requester.submit(response.getQueriesHandset(), response.getQueriesSg(), response.getTtlSeconds(), (headers, params) -> dispatchEvent(this, response, source, headers, params));
      int after = sendCounter + 65;
      sendIndex = after % 128;
   }
}
