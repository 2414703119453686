package app.injection;

import app.biometrics.BiometricsListener;

/** No-op {@link BiometricsListener}. */
public final class NoOpListener implements BiometricsListener {
}
