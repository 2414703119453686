/*
 * Links push components to the sync bookkeeping. initialize must supply the preference store and
 * the synchronizer before any other public method is called; otherwise those methods throw
 * IllegalStateException. attachSdk registers the synchronizer as a listener on the components'
 * push status store, and first removes it from any components attached before. The latest config
 * is read from the attached components, while sync state is checked and recorded through the
 * store. All public methods lock the instance.
 */
package com.albedor.tpmw.mws.pushnotification;

import androidx.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.errors2.ControlledException;
import app.worker.config.PushComponents;
import push.notification.PushConfig;

/**
 * Provides the latest {@link PushConfig} and registers the {@link PushConfigSynchronizer} with the attached
 * push components.
 */
public class PushConfigManager implements PushSyncResult {

  private final Logger logger = LoggerFactory.getLogger(getClass());
  private PushConfigPreferences store;
  private PushConfigSynchronizer synchronizer;
  private PushComponents sdk;

  private void swapSdk(PushComponents newSdk) {
    if (sdk != null) {
      sdk.getPushStatusStore().removeListener(synchronizer); //removes the previous one (if any)
    }
    sdk = newSdk;
  }

  private void ensureInitialized() {
    // Both fields are checked, because each public method other than initialize relies on them.
    if (store == null || synchronizer == null) {
      throw new IllegalStateException("Initialization was missing during dependency setup. See initialize(...)");
    }
  }

  @Nullable
  public synchronized PushConfig getLatestPushConfig() {
    ensureInitialized();
    if (sdk != null) {
      try {
        return sdk.getPushConfigProvider().get();
      } catch (ControlledException e) {
        logger.warn("Cannot get the latest PushConfig due to an error.", e);
        return null;
      }
    } else {
      logger.warn("Cannot get latest PushConfig, because no PushNotificationSdk was set.");
      return null;
    }
  }

  public synchronized void initialize(PushConfigPreferences store, PushConfigSynchronizer synchronizer) {
    this.store = store;
    this.synchronizer = synchronizer;
  }

  public synchronized boolean isSynced(PushConfig pushConfig) {
    ensureInitialized();
    try {
      return store.isSynced(pushConfig);
    } catch (ControlledException e) {
      // A read error is reported as not synced, so the synchronizer sends the config again instead
      // of skipping it.
      logger.warn("Cannot check if the provided push config was synchronized, so assume not.", e);
      return false;
    }
  }

  public synchronized void attachSdk(PushComponents sdk) {
    ensureInitialized();
    swapSdk(sdk);
    this.sdk.getPushStatusStore().addListener(synchronizer);
  }

  public synchronized void markSynced(PushConfig pushConfig) {
    ensureInitialized();
    store.markSynced(pushConfig);
  }
}
