/*
 * Builds a group of service logic objects from the dependencies in a LordeRioConfig. The
 * constructor creates or fetches each object once, so every getter returns the same instance on
 * every call. LordeRioConfig and its ConfigBuilder define the input, and builder() hands out the
 * AutoValueLordeRioConfig implementation.
 */
package lorderio;

import app.bootstrap.SidDynamicConfigDependencies;

import app.di3.MwsDependency;

import app.di4.CoreDependency;

import app.lifecycle2.AppStateTracker;

import app.push.PushRegistrar;

import app.syleren.SyleRenAuthenticator;

import auth.step.AuthenticationStep;

import app.events3.CardDetailsDeps;

import app.bridge2.CardDetailsLogic;
import app.bridge2.InfoMessages;
import app.bridge2.SessionProvider;

import registration.CardLogic;

import com.albedor.authapp.app.service.card.logic.LordeRioDetailsInfoMessagesLogic;
import com.albedor.authapp.app.service.card.logic.LordeRioDetailsSessionProviderLogic;
import com.albedor.authapp.app.service.card.logic.LordeRioListLogic;

import com.albedor.tpmw.mws.v2.custom.CustomCallService;

import app.provider3.EmCertIdProvider;

import app.notification2.NotificationsChecker;

public class LordeRioDetailsComponent {

  /**
   * Input for LordeRioDetailsComponent; obtain instances through builder().
   */
  public static abstract class LordeRioConfig  {

    /**
     * Returns a new builder on each call; its build throws IllegalStateException unless all five
     * setters were called.
     */
    public static LordeRioConfig.ConfigBuilder builder() {
      return new AutoValueLordeRioConfig.AutoValueConfigBuilder();
    }

    public abstract CoreDependency coreDependency();

    public abstract EmCertIdProvider emCertIdProvider();

    public abstract MwsDependency mwsDependency();

    public abstract NotificationsChecker notificationsChecker();

    public abstract SidDynamicConfigDependencies sidDynamicConfigDependencies();

    /**
     * Setters return the builder for chaining, and build is the final step.
     */
    public static abstract class ConfigBuilder {

      public abstract LordeRioConfig build();

      public abstract LordeRioConfig.ConfigBuilder coreDependency(
          CoreDependency value);

      public abstract LordeRioConfig.ConfigBuilder emCertIdProvider(
          EmCertIdProvider value);

      public abstract LordeRioConfig.ConfigBuilder mwsDependency(MwsDependency mwsDependency);

      public abstract LordeRioConfig.ConfigBuilder notificationsChecker(NotificationsChecker notificationsChecker);

      public abstract LordeRioConfig.ConfigBuilder sidDynamicConfigDependencies(
          SidDynamicConfigDependencies sidDynamicConfigDependencies
      );
    }
  }

  private final SessionProvider sessionProvider;

  private final InfoMessages infoMessages;

  private final CardLogic cardLogic;

  private final AuthenticationStep featureLogic;

  private final AppStateTracker dynamicConfigLogic;

  private final CardDetailsDeps cardDetailsDeps;

  private final CardDetailsLogic cardDetailsLogic;

  private final NotificationsChecker notificationsChecker;

  private final SidDynamicConfigDependencies sidDependencies;

  public LordeRioDetailsComponent(LordeRioConfig lordeRioConfig) {
    // Two services come from the same mwsDependency components. customCallServicePush is used only
    // by SyleRenAuthenticator, and customCallService by every other logic object below.
    CustomCallService customCallService = lordeRioConfig.mwsDependency().components().customApi();
    CustomCallService customCallServicePush = lordeRioConfig.mwsDependency().components().customExtensionApi();

    sessionProvider = new LordeRioDetailsSessionProviderLogic(customCallService);
    infoMessages = new LordeRioDetailsInfoMessagesLogic(customCallService);
    // This CardLogic is a PushRegistrar built on the plain custom API, not on the extension API.
    cardLogic = new PushRegistrar(customCallService);
    notificationsChecker = lordeRioConfig.notificationsChecker();
    featureLogic = new SyleRenAuthenticator(customCallServicePush);
    // Fetched from coreDependency rather than constructed here.
    dynamicConfigLogic = lordeRioConfig.coreDependency().getAppStateTracker();
    // Context, string encryptor and app resetter all come from the same coreDependency.
    cardDetailsDeps = new CardDetailsDeps(
      lordeRioConfig.coreDependency().getApplication(),
      lordeRioConfig.coreDependency().getSecurityConfigComponent().getStringCryptoService(),
      lordeRioConfig.coreDependency().getUiComponent()
    );
    // Must come after cardDetailsDeps is assigned, because it receives that object;
    // emCertIdProvider is passed straight from the config.
    cardDetailsLogic = new LordeRioListLogic(customCallService, lordeRioConfig.emCertIdProvider(), cardDetailsDeps);
    sidDependencies = lordeRioConfig.sidDynamicConfigDependencies();
  }

  public AppStateTracker getDynamicConfigLogic() {
    return dynamicConfigLogic;
  }

  public CardLogic getCardLogic() {
    return cardLogic;
  }

  public CardDetailsDeps getCardDetailsDeps() {
    return cardDetailsDeps;
  }

  public NotificationsChecker getNotificationsChecker() {
    return notificationsChecker;
  }

  public AuthenticationStep getFeatureLogic() {
    return featureLogic;
  }

  public InfoMessages getInfoMessages() {
    return infoMessages;
  }

  public SessionProvider getSessionProvider() {
    return sessionProvider;
  }

  public CardDetailsLogic getCardDetailsLogic() {
    return cardDetailsLogic;
  }

  public SidDynamicConfigDependencies getSidDependencies() {
    return sidDependencies;
  }

}
