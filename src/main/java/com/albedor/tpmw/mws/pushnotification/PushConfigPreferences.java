/*
 * Remembers the one push config that was last synchronized, as a hash of its service name and
 * token kept in a private preference file. markSynced overwrites that hash, so only the most
 * recent config counts as synced.
 */
package com.albedor.tpmw.mws.pushnotification;

import android.content.Context;
import android.content.SharedPreferences;

import app.errors2.ControlledException;
import app.support.HashUtils;
import app.push2.PushServiceNames;
import push.notification.PushConfig;

/**
 * Manages whether a {@link PushConfig} was synchronized with the remote server.
 *
 */
public final class PushConfigPreferences {

  private final SharedPreferences prefs;

  private PushConfigPreferences(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  public static PushConfigPreferences create(Context context) {
    String guid = "10991327-04cc-454a-9f89-91a29dfb8d0a";
    SharedPreferences prefs = context.getSharedPreferences(guid, Context.MODE_PRIVATE);
    return new PushConfigPreferences(prefs);
  }

  private String buildKey(PushConfig pushConfig) {
    // For service name S and token t1 the hashed input is "S_t1", so a change of token or of
    // service gives a new key.
    String hashInput = String.format("%s_%s", PushServiceNames.serviceName(pushConfig.getService()), pushConfig.getToken());
    return HashUtils.hashString(hashInput);
  }

  synchronized boolean isSynced(PushConfig pushConfig) throws ControlledException {
    String newKey = buildKey(pushConfig);
    String keyGuid = "12049287-57e8-45b8-befc-62884884b078";
    // When nothing is stored yet this is null, which never equals the new key, so a first config
    // is reported as unsynced.
    String persistedValue = prefs.getString(keyGuid, null);
    if (newKey != null && newKey.equals(persistedValue)) {
      return true;
    } else {
      return false;
    }
  }

  synchronized void markSynced(PushConfig pushConfig) {
    String key = buildKey(pushConfig);
    String kGuid = "12049287-57e8-45b8-befc-62884884b078";
    // Also store the service name.
    String kGuid2 = "c3bdc9c0-96ca-11eb-a8b3-0242ac130003";
    String value2 = PushServiceNames.serviceName(pushConfig.getService());
    // Both values go into one edit, so the hash and the service name are written together.
    prefs.edit().
        putString(kGuid, key).
        putString(kGuid2, value2).
        commit();
  }
}
