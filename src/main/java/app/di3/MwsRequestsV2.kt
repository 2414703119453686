/*
 * Lists one accessor per MWS v2 service, covering 3DS identification and registration, identity,
 * notifications, dynamic configuration and pending business transactions. The create factory
 * returns KoinMwsServices over the given Koin; MwsDependency.create builds this first and hands it
 * to the module it loads.
 */
package app.di3

import com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationApi
import com.albedor.tpmw.mws.v2.identity.IdentityService
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.MerchantWhitelistUpdater
import com.albedor.tpmw.mws.v2.custom.CustomCallService
import com.albedor.tpmw.mws.v2.threeds.identification.ThreeDsIdentificationApi
import com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationService
import com.albedor.tpmw.mws.v2.notification.NotificationService
import com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationApi
import com.albedor.tpmw.mws.v2.businesstrx.PendingBusinessTrxFetcher
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.MerchantWhitelistReader
import com.albedor.tpmw.mws.v2.notification.NotificationListService
import com.albedor.tpmw.mws.v2.threeds.registration.state.ThreeDsRegistrationStateReader
import org.koin.core.Koin

interface MwsRequestsV2 {
    fun customApi(): CustomCallService

    fun identificationApi(): ThreeDsIdentificationApi

    fun registrationApi(): Start3dsRegistrationApi

    /**
     * Paired with registrationApi: that one returns the start registration API, this one the
     * finish API.
     */
    fun registrationStatusApi(): Finish3dsRegistrationApi

    fun registrationStateApi(): ThreeDsRegistrationStateReader

    fun merchantWhitelistApi(): MerchantWhitelistUpdater

    /**
     * Reading whitelist status is kept apart from updating it, which merchantWhitelistApi exposes.
     */
    fun merchantWhitelistStatusApi(): MerchantWhitelistReader

    fun identityApi(): IdentityService

    /**
     * Has the same CustomCallService return type as customApi, so the type alone doesn't tell the
     * two apart.
     */
    fun customExtensionApi(): CustomCallService

    fun notificationApi(): NotificationService

    fun notificationSettingsApi(): NotificationListService

    fun dynamicConfigurationApi(): DynamicConfigurationService

    fun businessTransactionApi(): PendingBusinessTrxFetcher

    companion object Factory {
        fun create(koin: Koin): MwsRequestsV2 {
            return KoinMwsServices(koin)
        }
    }
}
