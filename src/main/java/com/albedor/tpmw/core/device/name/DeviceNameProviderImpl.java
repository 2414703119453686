/*
 * Returns a device name that is looked up once and then reused from the repository. get reads the
 * stored name first, and only when none is stored does it take a raw name from the RawNameSource,
 * store it and return it. The source that create wires in asks the DeviceName library
 * asynchronously and blocks for up to five seconds on a future that onNameFetched completes.
 */
package com.albedor.tpmw.core.device.name;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.jaredrummler.android.device.DeviceName;
import app.errors2.ControlledException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@link DeviceNameProviderImpl} provides the device name.
 * Returns the name stored in the {@link DeviceNameRepository} if available, otherwise looks it up
 * and stores it there.
 */
public class DeviceNameProviderImpl implements DeviceNameProvider {

  private static final Logger logger = LoggerFactory.getLogger(DeviceNameProviderImpl.class);
  private final RawNameSource rawNameSource;
  private final DeviceNameRepository repository;

  DeviceNameProviderImpl(RawNameSource rawNameSource, DeviceNameRepository repository) {
    this.rawNameSource = rawNameSource;
    this.repository = repository;
  }

  public static DeviceNameProvider create(Context context, DeviceNameRepository repository) {
    // The lambda defers the lookup until get finds no stored name, so while a name is stored no
    // library request is made.
    return new DeviceNameProviderImpl(() -> fetchDeviceName(context), repository);
  }

  private String readRawName() {
    return rawNameSource.get() == null ? "Unknown" : rawNameSource.get();
  }

  @Nullable
  private static String fetchDeviceName(Context context) {
    SettableFuture<String> future = SettableFuture.create();
    DeviceName.with(context).request((result, exception) -> onNameFetched(future, result, exception));
    try {
      // Blocks the caller until the callback completes the future. A failed lookup surfaces as
      // ExecutionException and a slow one as TimeoutException, and each falls back to the Build
      // values; for example, manufacturer M and model X give "M X".
      return future.get(5, TimeUnit.SECONDS);
    } catch (InterruptedException | ExecutionException | TimeoutException e) {
      logger.error("Failed to retrieve device name.", e);
      return Build.MANUFACTURER + " " + Build.MODEL;
    }
  }

  private static void onNameFetched(SettableFuture<String> future, DeviceName.DeviceInfo result, Exception exception) {
    // Completes the future with the looked-up name, or with the exception if the lookup failed.
    if (exception != null) {
      future.setException(exception);
      return;
    }
    future.set(result.getName());
  }

  @Override
  public String get() {
    String internalName = repository.readStoredName().orNull();
    if (internalName != null) {
      return internalName;
    } else {
      String rawName = readRawName();
      try {
        // If storing fails, the error is logged and the name is still returned, so the next call
        // looks it up again.
        repository.storeName(rawName);
      } catch (ControlledException e) {
        logger.error("Could not store device name in repository", e);
      }
      return rawName;
    }
  }

  interface RawNameSource {
    String get();
  }
}
