/*
 * Exposes each MWS v2 service by looking it up in Koin's root scope at call time instead of
 * holding references. Each getter resolves the binding for its return type with no parameters.
 * Only the two custom-call getters pass a qualifier, because both return CustomCallService and
 * Koin needs the qualifier to tell those bindings apart. Whether a getter returns a shared or a
 * fresh instance depends on how the module declared it. A missing binding fails when the getter is
 * called, not at construction.
 */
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
import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class KoinMwsServices implements MwsRequestsV2 {

  /**
   * The container queried by every getter; the constructor rejects null through the Kotlin
   * intrinsic check.
   */
  private final Koin koin;

  public KoinMwsServices(Koin koin) {
    Intrinsics.checkNotNull(koin, "koin");
    this.koin = koin;
  }

  @Override
  public Start3dsRegistrationApi registrationApi() {
    // A null qualifier and null parameters select the unqualified default binding for the type.
    return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Start3dsRegistrationApi.class), null, null);
  }

  @Override
  public IdentityService identityApi() {
    return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IdentityService.class), null, null);
  }

  @Override
  public MerchantWhitelistUpdater merchantWhitelistApi() {
    return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MerchantWhitelistUpdater.class), null, null);
  }

  @Override
  public CustomCallService customApi() {
    // Uses the plain custom-request qualifier. This getter and customExtensionApi resolve the same
    // type, so swapping the qualifiers would swap which configured call service each caller gets.
    Qualifier qualifier = QualifierRegistry.INSTANCE.getCustomRequest();
    return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CustomCallService.class), qualifier, null);
  }

  @Override
  public ThreeDsIdentificationApi identificationApi() {
    return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ThreeDsIdentificationApi.class), null, null);
  }

  @Override
  public DynamicConfigurationService dynamicConfigurationApi() {
    return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DynamicConfigurationService.class), null, null);
  }

  @Override
  public NotificationService notificationApi() {
    return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationService.class), null, null);
  }

  @Override
  public CustomCallService customExtensionApi() {
    // Uses the custom-auth-request qualifier to pick the second CustomCallService binding,
    // distinct from the one customApi returns.
    Qualifier qualifier = QualifierRegistry.INSTANCE.getCustomAuthRequest();
    return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CustomCallService.class), qualifier, null);
  }

  @Override
  public Finish3dsRegistrationApi registrationStatusApi() {
    // Resolves Finish3dsRegistrationApi even though the method is named for status. The method
    // name and the type differ, so match on the type when changing bindings.
    return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Finish3dsRegistrationApi.class), null, null);
  }

  @Override
  public PendingBusinessTrxFetcher businessTransactionApi() {
    return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PendingBusinessTrxFetcher.class), null, null);
  }

  @Override
  public MerchantWhitelistReader merchantWhitelistStatusApi() {
    // Reader type for the whitelist status, separate from the updater binding that
    // merchantWhitelistApi resolves.
    return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MerchantWhitelistReader.class), null, null);
  }

  @Override
  public NotificationListService notificationSettingsApi() {
    return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationListService.class), null, null);
  }

  @Override
  public ThreeDsRegistrationStateReader registrationStateApi() {
    return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ThreeDsRegistrationStateReader.class), null, null);
  }
}
