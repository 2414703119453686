/*
 * Reports whether push notifications are enabled by sending a "register" custom call for
 * "pushnotification" with a payload of {"enabled": flag}.
 */
package app.push;

import com.google.gson.JsonObject;
import com.albedor.tpmw.mws.v2.custom.CustomCallService;
import registration.CardLogic;

import java.util.UUID;

/**
 * Reports the push notification enabled state through a custom register call.
 */
public class PushRegistrar implements CardLogic {

  /**
   * Client the call is sent through, set once in the constructor.
   */
  private final CustomCallService client;

  public PushRegistrar(CustomCallService client) {
    this.client = client;
  }

  @Override
  public void setEnabled(boolean active) {
    JsonObject customData = new JsonObject();
    customData.addProperty("enabled", active);

    // A new random UUID string is generated for each call, so repeated calls with the same flag
    // still carry distinct ids.
    client.execute("register", "pushnotification", UUID.randomUUID().toString(), customData);
  }
}
