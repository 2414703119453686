/*
 * Supplies the AuthModule dependencies by looking each one up in the root scope of the Koin
 * container passed in at construction. Every getter resolves its return type's class with no
 * qualifier and no parameters, so it reaches the plain, unnamed definition for that exact class.
 * Nothing is cached here: each call asks Koin again. Whether that yields a shared or a fresh
 * object depends on how the class was declared in the container.
 */
package app.injection;

import com.albedor.tpmw.authentication.otp.OtpAuthenticator;

import auth.stepswitch.AuthStepSwitch;

import app.auth4.CredentialsRequestFactory;

import app.identifier.Creator;
import app.identifier.NotificationConfig;
import app.identifier.SecretsConfig;
import app.identifier.Updater;

import app.options.loader.OptionsLoader;

import session.AuthSession;

import pushauth.DeviceIdentity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import lockscreen.LockscreenConfig;

import appauth.Authenticator;

import solmerel.BiometricsProvider;
import solmerel.DocumentTypeStore;
import solmerel.SignedDocumentsView;

import authapi.AuthenticatorApi;

public final class AuthenticatorProvider implements AuthModule {
  /**
   * Only the root scope of this container is queried; no getter opens or reads another scope, so
   * definitions held only in other scopes cannot be reached through this class.
   */
  private final org.koin.core.Koin koin;

  public AuthenticatorProvider(org.koin.core.Koin dependencyContainer) {
    // The failure message names the parameter koin rather than dependencyContainer, so a null
    // argument is reported under that name.
    Intrinsics.checkNotNullParameter(dependencyContainer, "koin");
    this.koin = dependencyContainer;
  }

  @Override
  public AuthenticatorApi getTpmwConfig() {
    // The two nulls mean no qualifier and no parameters, so this picks the unnamed
    // AuthenticatorApi definition rather than a named one; Koin throws if none is registered in
    // the root scope.
    return (AuthenticatorApi) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthenticatorApi.class), null, null);
  }

  @Override
  public AuthStepSwitch getAuthStore() {
    return (AuthStepSwitch) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthStepSwitch.class), null, null);
  }

  @Override
  public BiometricsProvider getBiometricsProvider() {
    return (BiometricsProvider) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BiometricsProvider.class), null, null);
  }

  @Override
  public DeviceIdentity getDeviceIdentity() {
    return (DeviceIdentity) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DeviceIdentity.class), null, null);
  }

  @Override
  public SignedDocumentsView getPushConfig() {
    // This returns SignedDocumentsView. For this getter and the others, the return type decides
    // what is looked up, not the getter's name.
    return (SignedDocumentsView) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SignedDocumentsView.class), null, null);
  }

  @Override
  public LockscreenConfig getLockscreenConfig() {
    return (LockscreenConfig) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LockscreenConfig.class), null, null);
  }

  @Override
  public DocumentTypeStore getMwsConfig() {
    return (DocumentTypeStore) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DocumentTypeStore.class), null, null);
  }

  @Override
  public Creator getIdentifiersConfig() {
    return (Creator) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Creator.class), null, null);
  }

  @Override
  public Updater getAuthFlowConfig() {
    return (Updater) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Updater.class), null, null);
  }

  @Override
  public OtpAuthenticator getOtpAuthenticator() {
    // OtpAuthenticator is resolved the same way, so a definition for it must be loaded into the
    // container before the first call.
    return (OtpAuthenticator) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(OtpAuthenticator.class), null, null);
  }

  @Override
  public SecretsConfig getSecretsConfig() {
    return (SecretsConfig) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SecretsConfig.class), null, null);
  }

  @Override
  public Authenticator getAuthEventConfig() {
    return (Authenticator) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Authenticator.class), null, null);
  }

  @Override
  public NotificationConfig getNotificationConfig() {
    return (NotificationConfig) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationConfig.class), null, null);
  }

  @Override
  public CredentialsRequestFactory getTransformer() {
    return (CredentialsRequestFactory) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CredentialsRequestFactory.class), null, null);
  }

  @Override
  public OptionsLoader getSignedDocumentsModel() {
    return (OptionsLoader) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(OptionsLoader.class), null, null);
  }

  @Override
  public AuthSession getErrorConfig() {
    return (AuthSession) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null);
  }
}
