/*
 * Declares the bodies for updating a setting of an entity. The request carries the entity id and
 * id type plus a single Setting with a key, a type and an untyped value, and the response adds no
 * fields. No response checks are added beyond the inherited ones.
 */
package com.albedor.tpmw.mws.v2.settings;

import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Entity;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

public class UpdateSettingsRequestV2 extends Request<Void, UpdateSettingsRequestV2.RequestBody, UpdateSettingsRequestV2.ResponseBody> {
  public UpdateSettingsRequestV2(final Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {
    public String entityId;
    public String entityIdType;
    /**
     * One setting is sent per request, unlike the list that GetSettingsRequestV2 returns.
     */
    public Setting setting;

    public static class Setting implements Entity  {
      public String key;
      public String type;
      public Object value;
    }
  }
}
