/*
 * Acts as a listener for push configs and sends each one to the remote PushConfigService only when
 * an app instance exists and the config is not yet marked synced. Sync state goes through
 * PushConfigManager, which must already be initialized. Each call reports a single outcome or
 * error to the current SyncListener and then clears it, so a listener covers one call.
 */
package com.albedor.tpmw.mws.pushnotification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.errors2.ControlledException;
import app.instance.AppInstanceProvider;
import com.albedor.tpmw.mws.pushnotification.PushSyncResult.Status;
import com.albedor.tpmw.mws.v2.pushconfig.PushConfigService;
import push.notification.PushConfig;
import sdk.listeners.RequestHandler;

/**
 * Receives push configs and sends them to the remote service, unless the app isn't registered yet
 * or the config was synced already.
 */
public final class PushConfigSynchronizer implements RequestHandler.Listener {

  private final Logger logger = LoggerFactory.getLogger(PushConfigSynchronizer.class);
  private final AppInstanceProvider appInstanceProvider;
  private final PushConfigManager pushConfigManager;
  private final PushConfigService remoteService;
  private SyncListener listener;

  public PushConfigSynchronizer(
      final AppInstanceProvider appInstanceProvider,
      final PushConfigManager manager,
      final PushConfigService service
  ) {
    this.appInstanceProvider = appInstanceProvider;
    pushConfigManager = manager;
    remoteService = service;
  }

  private synchronized boolean isNotRegistered() {
    return appInstanceProvider.getAppInstance() == null;
  }

  private void notifyError(ControlledException controlledException) {
    if (listener != null) {
      listener.onError(controlledException);
    }
  }

  private void notifyOutcome(Status status) {
    if (listener != null) {
      listener.onResult(status);
    }
  }

  @Override
  public void onResult(final PushConfig pushConfig) throws ControlledException {
    try {
      if (isNotRegistered()) {
        logger.debug("Skipped sync, because app isn't registered yet.");
        notifyOutcome(Status.SKIPPED_AS_APP_NOT_REGISTERED_YET);
        return;
      }
      if (pushConfigManager.isSynced(pushConfig)) {
        logger.debug("Skipped sync, because PushConfig [{}] is synced already.", pushConfig);
        notifyOutcome(Status.SKIPPED_AS_ALREADY_SYNCED);
        return;
      }
      remoteService.updatePushConfig(pushConfig);
      // The config is marked only after the remote update returns, so a failed upload leaves it
      // unmarked and the next result retries it.
      pushConfigManager.markSynced(pushConfig);
      notifyOutcome(Status.SYNCED);
    } catch (ControlledException controlledException) {
      notifyError(controlledException);
      // Rethrowing after notifying lets both the listener and the caller see the failure.
      throw controlledException;
    } finally {
      // This runs on every path, including the two skip returns and the rethrow.
      listener = null;
    }
  }

  interface SyncListener {
    void onResult(Status status);

    void onError(ControlledException controlledException);
  }
}
