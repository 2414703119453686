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
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class KoinMwsServices implements SidNotificationSdkFactory {

  private final DependencyContainer koin;

  public KoinMwsServices(DependencyContainer koin) {
    Intrinsics.checkNotNull(koin, "koin");
    this.koin = koin;
  }

  @Override
  public Start3dsRegistrationApi start3dsRegistrationApi() {
    return koin.registry().rootScope().get(Reflection.getOrCreateKotlinClass(Start3dsRegistrationApi.class), null, null);
  }

  @Override
  public IdentityService identityService() {
    return koin.registry().rootScope().get(Reflection.getOrCreateKotlinClass(IdentityService.class), null, null);
  }

  @Override
  public MerchantWhitelistUpdater merchantWhitelistUpdater() {
    return koin.registry().rootScope().get(Reflection.getOrCreateKotlinClass(MerchantWhitelistUpdater.class), null, null);
  }

  @Override
  public CustomCallService customCallService() {
    Qualifier qualifier = SidEventsModule.INSTANCE.customCallQualifier();
    return koin.registry().rootScope().get(Reflection.getOrCreateKotlinClass(CustomCallService.class), qualifier, null);
  }

  @Override
  public ThreeDsIdentificationApi threeDsIdentificationApi() {
    return koin.registry().rootScope().get(Reflection.getOrCreateKotlinClass(ThreeDsIdentificationApi.class), null, null);
  }

  @Override
  public DynamicConfigurationService dynamicConfigurationService() {
    return koin.registry().rootScope().get(Reflection.getOrCreateKotlinClass(DynamicConfigurationService.class), null, null);
  }

  @Override
  public NotificationService notificationService() {
    return koin.registry().rootScope().get(Reflection.getOrCreateKotlinClass(NotificationService.class), null, null);
  }

  @Override
  public CustomCallService alternateCustomCallService() {
    Qualifier qualifier = SidEventsModule.INSTANCE.alternateCustomCallQualifier();
    return koin.registry().rootScope().get(Reflection.getOrCreateKotlinClass(CustomCallService.class), qualifier, null);
  }

  @Override
  public Finish3dsRegistrationApi finish3dsRegistrationApi() {
    return koin.registry().rootScope().get(Reflection.getOrCreateKotlinClass(Finish3dsRegistrationApi.class), null, null);
  }

  @Override
  public PendingBusinessTrxFetcher pendingBusinessTrxFetcher() {
    return koin.registry().rootScope().get(Reflection.getOrCreateKotlinClass(PendingBusinessTrxFetcher.class), null, null);
  }

  @Override
  public MerchantWhitelistReader merchantWhitelistReader() {
    return koin.registry().rootScope().get(Reflection.getOrCreateKotlinClass(MerchantWhitelistReader.class), null, null);
  }

  @Override
  public NotificationListService notificationListService() {
    return koin.registry().rootScope().get(Reflection.getOrCreateKotlinClass(NotificationListService.class), null, null);
  }

  @Override
  public ThreeDsRegistrationStateReader threeDsRegistrationStateReader() {
    return koin.registry().rootScope().get(Reflection.getOrCreateKotlinClass(ThreeDsRegistrationStateReader.class), null, null);
  }
}
