/*
 * Reports which installed apps the SafetyNet Verify Apps service flags as harmful. scan first
 * requires Google Play services through the checker, then asks SafetyNet whether Verify Apps is
 * on, and requests the harmful-app list only if it is. Each SafetyNet task is bridged to a
 * SettableFuture: its success listener sets a value, while its cancel and failure listeners set a
 * ControlledException, and the caller waits on that future. Results come back as
 * HarmfulAppsResult, which is disabled when Verify Apps is off.
 */
package app.brivovik;

import android.content.Context;

import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.errors2.ControlledException;
import app.errors2.CoreError;

import concurrency.FutureUtil;

import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;

public class HarmfulAppsScanner implements HarmfulAppsSource {

  private final Logger log = LoggerFactory.getLogger(getClass());

  private final SafetyNetClient client;
  private final BrivoVikChecker checker;

  HarmfulAppsScanner(SafetyNetClient client, BrivoVikChecker checker) {
    this.client = client;
    this.checker = checker;
  }

  public static HarmfulAppsSource create(Context context, BrivoVikChecker checker) {
    SafetyNetClient client = SafetyNet.getClient(context);
    return new HarmfulAppsScanner(client, checker);
  }

  @Override
  public HarmfulAppsResult scan() throws ControlledException {
    // Must run before any SafetyNet call; if the availability check throws, the scan ends with
    // that exception and SafetyNet is never contacted.
    checker.ensureAvailable();

    // Verify Apps being off is not an error: the result is disabled with an empty list, and no
    // listing request is sent.
    if (!isBrivoVikEnabled()) {
      return HarmfulAppsResult.disabled();
    }

    log.debug("Get harmful apps from Verify Apps.");
    SettableFuture<List<String>> future = SettableFuture.create();
    // The listeners turn each task outcome into the future's value or exception, so errors surface
    // when the future is awaited rather than here.
    client.listHarmfulApps()
        .addOnSuccessListener(response -> onHarmfulAppsResult(future, response))
        .addOnCanceledListener(() -> onHarmfulAppsCancelled(future))
        .addOnFailureListener(error -> onHarmfulAppsFailed(future, error));
    // Waits on the future through FutureUtil.await with a two-second limit; an exception set by a
    // listener comes out of this wait.
    return HarmfulAppsResult.enabled((List) FutureUtil.await(future, 2, TimeUnit.SECONDS));
  }

  /**
   * Keeps only each entry's APK package name, in the order SafetyNet returned the entries.
   */
  private List extractNames(List<HarmfulAppsData> apps) {
    List names = new ArrayList<>();
    for (HarmfulAppsData app : apps) {
      names.add(app.apkPackageName);
    }
    return names;
  }

  private boolean isBrivoVikEnabled() {
    log.debug("Check if Verify Apps is enabled.");
    SettableFuture<Boolean> future = SettableFuture.create();
    client.isVerifyAppsEnabled()
        .addOnSuccessListener(response -> onBrivoVikEnabledResult(future, response))
        .addOnCanceledListener(() -> onBrivoVikCancelled(future))
        .addOnFailureListener(error -> onBrivoVikFailed(future, error));
    // Same two-second wait as the listing call; the Boolean result decides whether scan goes on.
    return FutureUtil.await(future, 2, TimeUnit.SECONDS);
  }

  private void onHarmfulAppsResult(SettableFuture<List<String>> future,
      SafetyNetApi.HarmfulAppsResponse result) {
    // A null response and an empty harmful-app list both give an empty list, so this path never
    // sets null on the future.
    future.set(result != null && !result.getHarmfulAppsList().isEmpty()
        ? extractNames(result.getHarmfulAppsList())
        : Collections.emptyList());
  }

  /**
   * Cancellation becomes a configuration error with no cause; failures instead become security
   * errors that keep the SafetyNet exception as their cause.
   */
  private static void onHarmfulAppsCancelled(SettableFuture<List<String>> future) {
    future.setException(ControlledException.builder(CoreError.configurationError())
        .setMessage("Getting harmful apps was canceled")
        .build());
  }

  private static void onHarmfulAppsFailed(SettableFuture<List<String>> future, Exception error) {
    future.setException(ControlledException.builder(CoreError.securityError())
        .setCause(error)
        .setMessage("Failed to get harmful apps.")
        .build());
  }

  private static void onBrivoVikEnabledResult(SettableFuture<Boolean> future,
      SafetyNetApi.VerifyAppsUserResponse result) {
    // A null response counts as disabled, so scan then returns the disabled result.
    future.set(result != null && result.isVerifyAppsEnabled() ? Boolean.TRUE : Boolean.FALSE);
  }

  private static void onBrivoVikCancelled(SettableFuture<Boolean> future) {
    future.setException(ControlledException.builder(CoreError.configurationError())
        .setMessage("Check if verify app is enabled was canceled.")
        .build());
  }

  private static void onBrivoVikFailed(SettableFuture<Boolean> future, Exception error) {
    future.setException(ControlledException.builder(CoreError.securityError())
        .setCause(error)
        .setMessage("Failed to check if brivoVik is enabled.")
        .build());
  }
}
