/*
 * Assembles the app's startup configuration. initSdk builds the bundle metadata, creates the core
 * dependency container, wires three error dialogs, configures the launcher and initializes the
 * core app. getAppConfig builds the list of launcher steps, which ends at the home activity.
 * AppComponentProvider, handed to LauncherActivity.configure, joins the two: getSession returns a
 * newly built launcher config, and getStore reads the state tracker through TpmwCoreApp rather
 * than holding its own reference.
 */
package app.bootstrap;

import android.app.Application;
import android.content.Context;

import app.apksignature.ApkSignatureCheckStep;
import di2.AuthModule;
import app.binding3.ContextBinder;
import build.BuildInfo;
import app.bundle.AppBundle;
import com.fensatia.authapp.sparkasse.R;
import com.albedor.authapp.app.presentation.home.view.SidHomeActivity;
import com.albedor.authapp.app.presentation.settings.view.help.HelpCardSelectionActivity;
import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity;
import app.di2.AppComponents;
import app.di4.CoreDependency;
import app.core.TpmwCoreApp;
import org.koin.core.Koin;
import app.error.ErrorHandling;
import app.error.ErrorView;
import app.errors2.ControlledException;
import app.factory3.ContextFactoryProvider;
import crypto.jwe.JoseMessageFormat;
import app.launch.LaunchSteps;
import app.launcher.LauncherConfig;
import app.lifecycle2.AppStateTracker;
import locale.LocaleSettings;
import app.message.config.TopMessageConfig;
import notifications.NotificationStateProvider;
import platform.DefaultPlatformConfig;
import launch.AppLaunchConfig;
import launch.RootCheckSteps;
import sync.ForceSyncCommand;
import app.time.Timestamp;
import tutorial.TutorialConfig;

import java.util.Locale;

/**
 * Orchestrates all initialization for the app. Delegates to focused sub-initializers for each
 * concern and assembles the application-level configuration.
 */
abstract class AppInitializer {

  /**
   * Each call builds a new LauncherConfig through buildAppConfig; nothing is cached, so every
   * getSession call on AppComponentProvider gets a fresh list of steps.
   */
  static LauncherConfig getAppConfig() {
    return buildAppConfig();
  }

  //region Certificate Pins

  private static ApkSignatureCheckStep.ApkSignatureCheckConfig buildCertificatePins() {
    // Registers exactly one APK signature value; buildAppConfig passes the resulting config into
    // the launcher steps through ContextBinder.bind.
    return ApkSignatureCheckStep.ApkSignatureCheckConfig.newBuilder()
        .addTrustedApkSignature("CB9B03E5A3B73544B35F106628A7C3278A7B44B36101B41B7D91854318A353A2")
        .build();
  }

  //endregion

  //region SDK Init

  static CoreDependency initSdk(Application application, Koin dependencyContainer) {
    // The suffix is derived by removing the version from the full name, so
    // "2.5.0-prod".replace("2.5.0", "") yields "-prod"; the version code is fixed here and the
    // build time comes from BuildInfo.TIMESTAMP.
    AppBundle bundle = AppBundle.builder()
        .setApplicationId("com.fensatia.authapp.sparkasse")
        .setSemanticVersion("2.5.0")
            .setSemanticVersionSuffix("2.5.0-prod"
            .replace(
                "2.5.0", ""))
        .setVersionCode(2024030601)
        .setBuildTimestamp(Timestamp.fromMillis(BuildInfo.TIMESTAMP))
        .build();
    // The third Config argument is null, the locale is supplied by a lambda that calls
    // getDefaultLocale when read, and the last argument is a one-element list of package names.
    CoreDependency coreDependency = CoreDependency.create(dependencyContainer,
        new CoreDependency.Config(
            application,
            bundle,
            null,
            new LocaleSettings(
                () -> getDefaultLocale(), false),
            JoseMessageFormat.V1,
        new DefaultPlatformConfig(),
            SingletonLists.singletonList("com.android.vending")));

    // Each of the three handlers is a lambda that forwards to a static helper below; only the
    // unknown-error case captures the Application, which it needs to resolve its strings.
    ErrorHandling errorHandling = ErrorHandling.create(coreDependency)
        .setUnknownError((v, e) -> showUnknownError(application, v, e))
        .setServerNotReachable((v, e) -> showServerUnreachableError(v, e))
        .setTimeout((v, e) -> showTimeoutError(v, e))
        .build();

    // The help screen is given as a method reference, so no intent is built here; the core config
    // takes 10 for the top message config and null as its last argument.
    TpmwCoreApp.TpmwCoreConfig tpmwCoreConfig = new TpmwCoreApp.TpmwCoreConfig(coreDependency,
        HelpCardSelectionActivity::newIntent, errorHandling,
        TopMessageConfig.of(
            10),
        coreDependency.getBackendComponent(), null);
    // LauncherActivity receives the provider before TpmwCoreApp.init runs; the provider does no
    // work until getSession or getStore is called.
    LauncherActivity.configure(new AppComponentProvider());
    TpmwCoreApp.init(application, dependencyContainer, tpmwCoreConfig);

    // The container is returned to the caller; the other setup classes take a CoreDependency of
    // this type.
    return coreDependency;
  }

  //endregion

  //region Errors

  private static Locale getDefaultLocale() {
    // Fixed German locale, read through the supplier built in initSdk.
    return Locale.GERMAN;
  }

  /**
   * Formats the exception's identifier into the message string, so the dialog shows which failure
   * occurred.
   */
  private static void showUnknownError(Application app, ErrorView v, ControlledException ce) {
    v.getDialogs().showErrorText(
        app.getString(R.string.general_error_unknownTitle),
        app.getString(R.string.general_error_unknownMessage, ce.getIdentifier())
    );
  }

  /**
   * The exception is ignored; the title and message come straight from resource ids.
   */
  private static void showServerUnreachableError(ErrorView v, ControlledException ce) {
    v.getDialogs().showErrorResources(R.string.general_error_serverNotReachableTitle,
        R.string.general_error_serverNotReachableMessage);
  }

  /**
   * Shown as an info dialog rather than an error dialog, with strings from the core presentation
   * module's resources resolved through the ErrorView.
   */
  private static void showTimeoutError(ErrorView v, ControlledException ce) {
    v.getDialogs().showInfoText(
        v.getString(com.albedor.tpmw.core.app.presentation.R.string.general_error_timeoutTitle),
        v.getString(com.albedor.tpmw.core.app.presentation.R.string.general_error_timeoutMessage));
  }

  //endregion

  //region Platform Component

  private static LauncherConfig.LauncherStep createPlatformComponent(final Context context) {
    // Builds the tutorial config for this context first, then lets LaunchSteps produce the step;
    // it is called from the last step lambda added in buildAppConfig.
    return LaunchSteps
        .createFactory(buildTutorialConfig(context))
        .create(context);
  }

  //endregion

  //region App Post Initialization

  private static LauncherConfig buildAppConfig() {
    // Steps are added in this fixed order, with the platform step last and SidHomeActivity set as
    // the activity.
    LauncherConfig.LauncherConfigBuilderBase builder = LauncherConfig.builder();
    builder.addStep(AppComponents.provideFactory());
    // The root check step factory receives null.
    builder.addStep(RootCheckSteps.createStepFactory(null));
    // The signature config is rebuilt each time buildAppConfig runs.
    builder.addStep(ContextBinder.bind(buildCertificatePins()));
    builder.addStep(ContextFactoryProvider.provideFactory());
    builder.addStep(AuthModule.createContextFactory());
    builder.addStep(NotificationStateProvider.provider());
    builder.addStep(ForceSyncCommand.createFactory());
    // Platform
    builder.addStep(context -> createPlatformComponent(context));
    builder.setActivity(SidHomeActivity.class);

    return builder.build();
  }

  /**
   * Uses fromSettings(false), while ThreeDsSetup.buildSettingsConfig builds the same pages with
   * true.
   */
  private static TutorialConfig buildTutorialConfig(Context context) {
    return TutorialConfig.builder()
        .setPages(TutorialPages.buildTutorialPages(context))
        .fromSettings(false)
        .build();
  }

  //endregion

  //region Component Provider

  private static class AppComponentProvider implements AppLaunchConfig {

    @Override
    public LauncherConfig getSession() {
      return getAppConfig();
    }

    @Override
    public AppStateTracker getStore() {
      // Fetched from TpmwCoreApp's core dependency on every call instead of being stored in the
      // provider.
      return TpmwCoreApp.getCoreDependency().getAppStateTracker();
    }
  }

  //endregion
}
