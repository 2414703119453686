/*
 * Keeps the device name in an encrypted preference store under one fixed key; create opens that
 * store with the given StringEncryptor. readStoredName treats a blank value or a read error as
 * absent, and clear empties the whole store. All methods take the instance lock, so reads, writes
 * and clears don't interleave.
 */
package com.albedor.tpmw.core.device.name;

import android.content.Context;

import com.google.common.base.Optional;

import app.reset.AppListener;
import app.security.crypto.StringEncryptor;
import app.support.StringUtils;
import app.errors2.ControlledException;
import preferences.PrefsStore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Caches the device name between app re/starts.
 */
public class DeviceNameRepository implements AppListener {

  private final Logger logger = LoggerFactory.getLogger(getClass());
  private final PrefsStore encryptedPrefs;

  DeviceNameRepository(PrefsStore encryptedPrefs) {
    this.encryptedPrefs = encryptedPrefs;
  }

  public static DeviceNameRepository create(Context context, StringEncryptor encryptor) {
    PrefsStore encryptedPrefs = PrefsStore.open(context, "deviceNameRepository", encryptor);
    return new DeviceNameRepository(encryptedPrefs);
  }

  @Override
  public synchronized void clear() {
    encryptedPrefs.edit().clear().apply();
  }

  synchronized Optional<String> readStoredName() {
    try {
      // A missing entry comes back as the empty default, which counts as blank and yields absent.
      String name = encryptedPrefs.getString("deviceName", "");
      if (!StringUtils.isNullOrBlank(name)) {
        return Optional.of(name);
      }
    } catch (ControlledException exception) {
      logger.debug("Could not get device name form encrypted shared preferences.", exception);
    }
    return Optional.absent();
  }

  synchronized void storeName(String name) throws ControlledException {
    encryptedPrefs.edit().putString("deviceName", name).commit();
  }
}
