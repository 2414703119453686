/*
 * Supplies a launcher step factory as a method reference; each time the factory runs, it builds an
 * ApkSourceCheckStep from the given context and the core app's telemetry component.
 */
package app.factory3;

import app.launcher.LauncherConfig;

import android.content.Context;

import app.core.TpmwCoreApp;

import zalvaren.ApkSourceCheckStep;

public abstract class ContextFactoryProvider {

  public static LauncherConfig.LauncherStep.StepFactory provideFactory() {
    return ContextFactoryProvider::buildFactory;
  }

  private static LauncherConfig.LauncherStep buildFactory(Context context) {
    return ApkSourceCheckStep.create(context, TpmwCoreApp.getCoreDependency().getTelemetryComponent());
  }
}
