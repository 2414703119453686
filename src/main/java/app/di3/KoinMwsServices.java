package app.di3;

import com.albedor.tpmw.mws.v2.businesstrx.PendingBusinessTrxFetcher;
import com.albedor.tpmw.mws.v2.custom.CustomCallService;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationService;
import com.albedor.tpmw.mws.v2.identity.IdentityService;
import com.albedor.tpmw.mws.v2.notification.NotificationListService;
import com.albedor.tpmw.mws.v2.notification.NotificationService;
import com.albedor.tpmw.mws.v2.threeds.identification.ThreeDsIdentificationApi;
import com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationApi;
import com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationApi;
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.MerchantWhitelistReader;
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.MerchantWhitelistUpdater;
import com.albedor.tpmw.mws.v2.threeds.registration.state.ThreeDsRegistrationStateReader;
import injection.DependencyContainer;
import qualifier.InstanceQualifier;
import validation.ClassReferences;
import validation.Preconditions2;

public final class KoinMwsServices implements SidNotificationSdkFactory {

  private final DependencyContainer koin;

  public KoinMwsServices(DependencyContainer koin) {
    Preconditions2.checkNotNull(koin, "koin");
    this.koin = koin;
  }

  @Override
  public Start3dsRegistrationApi start3dsRegistrationApi() {
    return koin.registry().rootScope().get(ClassReferences.of(Start3dsRegistrationApi.class), null, null);
  }

  @Override
  public IdentityService identityService() {
    return koin.registry().rootScope().get(ClassReferences.of(IdentityService.class), null, null);
  }

  @Override
  public MerchantWhitelistUpdater merchantWhitelistUpdater() {
    return koin.registry().rootScope().get(ClassReferences.of(MerchantWhitelistUpdater.class), null, null);
  }

  @Override
  public CustomCallService customCallService() {
    InstanceQualifier qualifier = SidEventsModule.INSTANCE.customCallQualifier();
    return koin.registry().rootScope().get(ClassReferences.of(CustomCallService.class), qualifier, null);
  }

  @Override
  public ThreeDsIdentificationApi threeDsIdentificationApi() {
    return koin.registry().rootScope().get(ClassReferences.of(ThreeDsIdentificationApi.class), null, null);
  }

  @Override
  public DynamicConfigurationService dynamicConfigurationService() {
    return koin.registry().rootScope().get(ClassReferences.of(DynamicConfigurationService.class), null, null);
  }

  @Override
  public NotificationService notificationService() {
    return koin.registry().rootScope().get(ClassReferences.of(NotificationService.class), null, null);
  }

  @Override
  public CustomCallService alternateCustomCallService() {
    InstanceQualifier qualifier = SidEventsModule.INSTANCE.alternateCustomCallQualifier();
    return koin.registry().rootScope().get(ClassReferences.of(CustomCallService.class), qualifier, null);
  }

  @Override
  public Finish3dsRegistrationApi finish3dsRegistrationApi() {
    return koin.registry().rootScope().get(ClassReferences.of(Finish3dsRegistrationApi.class), null, null);
  }

  @Override
  public PendingBusinessTrxFetcher pendingBusinessTrxFetcher() {
    return koin.registry().rootScope().get(ClassReferences.of(PendingBusinessTrxFetcher.class), null, null);
  }

  @Override
  public MerchantWhitelistReader merchantWhitelistReader() {
    return koin.registry().rootScope().get(ClassReferences.of(MerchantWhitelistReader.class), null, null);
  }

  @Override
  public NotificationListService notificationListService() {
    return koin.registry().rootScope().get(ClassReferences.of(NotificationListService.class), null, null);
  }

  @Override
  public ThreeDsRegistrationStateReader threeDsRegistrationStateReader() {
    return koin.registry().rootScope().get(ClassReferences.of(ThreeDsRegistrationStateReader.class), null, null);
  }
}
