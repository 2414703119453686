/*
 * Initializes the 3DS authentication UI. initThreeDs builds a DalsalioSdk around the FCM core and
 * the service id read from the app config. It then passes that SDK, six settings cards, the PIN
 * entry config, notification setup and error handling to ThreeDsAuthUi.init. Four of the cards
 * open intents built by static factory methods, one shows an HTML page and one starts an activity.
 * ThreeDsErrorHandler turns 3DS errors into dialogs based on their internal status and only logs
 * the errors it cannot map.
 */
package app.bootstrap;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.typesafe.config.Config;
import app.auth.sdk.AuthStatus;
import com.fensatia.authapp.sparkasse.R;
import com.google.common.base.Optional;
import com.albedor.authapp.app.presentation.valmevo.SidAuthActivity;
import com.albedor.authapp.app.presentation.settings.view.faq.FaqCardSelectionActivity;
import com.albedor.authapp.app.presentation.settings.view.help.HelpCardSelectionActivity;
import com.albedor.tpmw.authentication.app.presentation.documents.signed.view.TpmwSignedDocumentsActivity;
import com.albedor.tpmw.core.app.presentation.information.htmlinfo.view.HtmlInfoActivity;
import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity;
import com.albedor.tpmw.core.app.presentation.settings.ActivitySetting;
import com.albedor.tpmw.core.app.presentation.settings.SettingItemModel;
import com.albedor.tpmw.core.app.presentation.tutorial.view.TpmwTutorialActivity;
import com.albedor.tpmw.pushnotification.fcm.FcmPushNotificationSdk;
import com.albedor.tpmw.threeds.auth.ui.presentation.emcert.view.EmCertIdActivity;
import app.di4.CoreDependency;
import com.albedor.tpmw.authentication.app.presentation.documents.signed.config.TpmwSignedDocumentsConfig;
import app.error.AppErrorHandler;
import app.error.ErrorView;
import app.errors2.ControlledException;
import app.errors2.ErrorDescriptor;
import threeds.ui.activity.FaqNavigation;
import notification.AuthNotificationConfig;
import notificationui.NotificationFactory;
import pin.entry.PinEntryBottomSheetConfig;
import app.sdk.DalsalioSdk;
import app.settings.SettingsConfig;
import app.error2.ThreeDsError;
import threeds.auth.ui.ThreeDsAuthUi;
import threeds.auth.ui.ErrorHandling;
import app.tooltip.TooltipPresenter;
import tutorial.TutorialConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ThreeDsSetup {

  //region Configuration

  private static String readThreeDsServiceId(Config appConfig) {
    // Reads serviceId from the "3DS" section of the app config; any handling of a missing section
    // or key is left to Config.
    return appConfig.getConfig("3DS").getString("serviceId");
  }

  //endregion

  //region 3DS Initialization

  public static void initThreeDs(CoreDependency coreDependency, Config appConfig, PinEntryBottomSheetConfig pinEntryConfig, FcmPushNotificationSdk fcmPushNotificationSdk) {
    // Wraps the FCM core in the Dalsalio SDK, so FCM has to be initialized before this.
    Application application = coreDependency.getApplication();
    // getCore() is called on the FCM SDK here, so a null SDK fails at this point; the fifth and
    // sixth SdkConfig arguments are null and true, and the tooltip presenter is bound to the
    // application.
    DalsalioSdk.SdkConfig sdkConfig = new DalsalioSdk.SdkConfig(
        coreDependency,
        fcmPushNotificationSdk.getCore(),
        readThreeDsServiceId(appConfig),
        new TooltipPresenter(application),
        null,
        true
    );
    DalsalioSdk dalsalioSdk = new DalsalioSdk(sdkConfig);

    // FAQ navigation is a no-op, internal errors go to ThreeDsErrorHandler, and the auth intent is
    // created once here with its flag set to true.
    ThreeDsAuthUi.ThreeDsAuthUiConfig config = ThreeDsAuthUi.ThreeDsAuthUiConfig.builder()
        .setTpmwCoreDependency(coreDependency)
        .setThreeDsAuthSdk(dalsalioSdk)
        .setFaqNavigation(new NoOpListener())
        .setSettingsConfig(buildSettingsCards(application))
        .setPinEntryBottomSheetConfig(pinEntryConfig)
        .setAuthConfig(AuthNotificationConfig.builder()
            .authIntent(SidAuthActivity.createIntent(application, true))
            .notificationFactory(
                new NotificationFactory(
                    application,
                    LauncherActivity.createLaunchIntent(application),
                    R.drawable.ic_notification))
            .launcherActivity(LauncherActivity.class)
            .build())
        .setErrorHandling(ErrorHandling.builder()
            .setInternalError(new ThreeDsErrorHandler())
            .build())
        .build();

    ThreeDsAuthUi.init(config);
  }

  /**
   * start does nothing, so an FAQ navigation request from the 3DS UI opens no screen; the FAQ
   * settings card uses buildFaqIntent instead.
   */
  private static class NoOpListener implements FaqNavigation {
    @Override
    public void start(Context context) {
    }
  }

  //region Settings Cards Building

  private static Intent buildTutorialIntent(Context context, SettingItemModel settintItemModel) {
    // The SettingItemModel parameter is not read here or in the other three intent builders; it
    // exists only so each builder fits createFromIntentFactory.
    return TpmwTutorialActivity.createIntent(context, buildSettingsConfig(context));
  }

  private static Intent buildFaqIntent(Context context, SettingItemModel settintItemModel) {
    return FaqCardSelectionActivity.newIntent(context);
  }

  private static Intent buildDocumentsIntent(Context context, SettingItemModel settintItemModel) {
    // Opens the signed documents screen read-only with document type "TERMS_AND_CONDITIONS",
    // titled with the same string as its settings card.
    return TpmwSignedDocumentsActivity.newIntent(context,
        TpmwSignedDocumentsConfig.builder()
            .readOnly(true)
            .setTitle(context.getString(R.string.sid_settings_termsAndConditions))
            .documentType("TERMS_AND_CONDITIONS")
            .build());
  }

  private static Intent buildHelpIntent(Context context, SettingItemModel settintItemModel) {
    return HelpCardSelectionActivity.newIntent(context);
  }

  private static SettingsConfig buildSettingsCards(Application application) {
    // Cards are added in this order: tutorial, FAQ, terms, data protection as an HTML page from
    // "data_protection", help, and the EmCert ID activity.
    return SettingsConfig.builder()
        .add(ActivitySetting.createFromIntentFactory(ThreeDsSetup::buildTutorialIntent)
            .setIconRes(R.drawable.ic_info)
            .setTitleRes(R.string.sid_settings_tutorial)
            .build())
        .add(ActivitySetting.createFromIntentFactory(ThreeDsSetup::buildFaqIntent)
            .setIconRes(R.drawable.ic_help)
            .setTitleRes(R.string.sid_settings_faqs)
            .build())
        .add(ActivitySetting.createFromIntentFactory(ThreeDsSetup::buildDocumentsIntent)
            .setIconRes(R.drawable.ic_imprint)
            .setTitleRes(R.string.sid_settings_termsAndConditions)
            .build())
        .add(ActivitySetting.createHtmlInfo(HtmlInfoActivity.HtmlInfoConfig.ofFilename(application.getString(R.string.sid_settings_dataProtection), "data_protection").setToolbarIcon(R.drawable.tpmw_ic_back).build())
            .setIconRes(R.drawable.ic_document)
            .setTitleRes(R.string.sid_settings_dataProtection)
            .build())
        .add(ActivitySetting.createFromIntentFactory(ThreeDsSetup::buildHelpIntent)
            .setIconRes(R.drawable.ic_support)
            .setTitleRes(R.string.sid_settings_help)
            .build())
        .add(ActivitySetting.createActivity(EmCertIdActivity.class)
            .setIconRes(R.drawable.ic_lock)
            .setTitleRes(R.string.sid_settings_emCertID)
            .build())
        .build();
  }

  /**
   * Same pages as the launch tutorial, but with fromSettings set to true.
   */
  private static TutorialConfig buildSettingsConfig(Context context) {
    return TutorialConfig.builder()
        .setPages(TutorialPages.buildTutorialPages(context))
        .fromSettings(true)
        .build();
  }
 //endregion

 //region Error Handling
   private static class ThreeDsErrorHandler implements AppErrorHandler.ErrorAction {

     /**
      * Logger named after the runtime class.
      */
     private final Logger logger = LoggerFactory.getLogger(getClass());

     /**
      * There are three outcomes: AUTH_INVALID shows a fixed invalid-auth dialog; any other present
      * status shows the internal-error dialog with the error identifier formatted in; an absent
      * status only logs and shows no dialog.
      */
     private void handleThreeDsError(ThreeDsError error, ErrorView v) {
       Optional<AuthStatus> internalError = error.getInternalError();
       if (internalError.isPresent()) {
         // AUTH_INVALID is the only status with its own dialog.
         if (internalError.get().equals(AuthStatus.AUTH_INVALID)) {
           v.getDialogs().showErrorResources(
                   R.string.threeDS_error_invalidAuthTitle,
                   R.string.threeDS_error_invalidAuthMessage
           );
         } else {
           v.getDialogs().showErrorText(
                   v.getString(R.string.threeDS_error_internalErrorTitle),
                   v.getFormattedString(R.string.threeDS_error_internalErrorMessage, error.getIdentifier())
           );
         }
       } else {
         // No dialog is shown in this branch.
         logger.error("Error does not contain internal error code. {}", error);
       }
     }

     @Override
     public void onError(ErrorView v, ControlledException ce) {
       // Only ThreeDsError descriptors can produce a dialog; any other type is logged together
       // with its class.
       ErrorDescriptor error = ce.getError();
       if (error instanceof ThreeDsError) {
         handleThreeDsError((ThreeDsError) error, v);
       } else {
         logger.error("Error should be an instance of ThreeDsError but is {}. error: {}",
                 error.getClass(), error);
       }
     }
   }
 //endregion
//endregion
}
