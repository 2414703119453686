/*
 * Fetches the dynamic configuration for a list of search keys through the call executor and turns
 * the outcome into a DynamicConfigurationResult. The caller's e-hash goes out in an x-ehash
 * request header. A successful response is copied key by key into a map and paired with the
 * x-ehash header the server sends back. A ControlledException with code 304 becomes the shared
 * NotModified instance, and any other ControlledException is rethrown unchanged.
 */
package com.albedor.tpmw.mws.v2.dynamicconfiguration;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.headers.TpmwHeaders;

import app.request.CallExecutor;
import app.request.MwsErrors;
import app.request.MwsResponse;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.errors2.ControlledException;

/**
 * Fetches the dynamic configuration, sending the known e-hash along.
 */
public final class DynamicConfigurationService {

  private final CallExecutor executor;
  private final GetDynamicConfigurationCall call;

  public DynamicConfigurationService(
      CallExecutor executor,
      GetDynamicConfigurationCall call
  ) {
    Intrinsics.checkNotNullParameter(executor, "executor");
    Intrinsics.checkNotNullParameter(call, "call");
    this.executor = executor;
    this.call = call;
  }

  public DynamicConfigurationResult fetchConfiguration(String ehash, List<String> searchKeys) throws ControlledException {
    Intrinsics.checkNotNullParameter(searchKeys, "searchKeys");
    try {
      GetDynamicConfigurationCall.RequestBody requestBody = new GetDynamicConfigurationCall.RequestBody(searchKeys);
      Map headers = TpmwHeaders.Companion.of("x-ehash", CollectionsKt.listOf(ehash)).toMap();
      MwsResponse<GetDynamicConfigurationCall.ResponseBody> response = this.executor.execute(requestBody, () -> this.call.listConfigurations(headers, requestBody));
      // A missing configurations field is rejected by MwsErrors.requireNonNull before Gson's
      // getAsJsonObject runs, and getAsJsonObject throws if that field is not a JSON object.
      JsonObject configObject = MwsErrors.requireNonNull(response.getBody().getConfigurations(), "configurations").getAsJsonObject();

      // LinkedHashMap keeps the keys in the order the JsonObject returns them, so the result
      // iterates like the response.
      Map<String, JsonElement> dynamicConfig = new LinkedHashMap<>();
      for (String key : configObject.keySet()) {
        dynamicConfig.put(key, configObject.get(key));
      }
      String newEhash = response.getHeaders().firstValue("x-ehash");
      return new DynamicConfigurationResult.Updated(dynamicConfig, newEhash);

    } catch (ControlledException e) {
      // 304: the configuration identified by the sent e-hash is unchanged
      if (e.getCode() == 304) {
        return DynamicConfigurationResult.NotModified.INSTANCE;
      }
      throw e;
    }
  }
}
