/*
 * Sets up the MWS feature inside a caller-supplied Koin container. create first builds the
 * KoinMwsServices request facade over that Koin. It then passes that facade with the Config into
 * MwsDiModules to build a module, loads the module, and returns a KoinMwsProvider that reads from
 * the same container.
 */
package app.di3

import app.auth.flow.InvalidTokenResolver
import app.di4.CoreDependency
import app.mws.config.MwsConfig
import app.worker.config.PushComponents
import okhttp3.Interceptor
import org.koin.core.Koin

interface MwsDependency {

    fun components(): MwsRequestsV2

    data class Config(
        val tpmwCoreDependency: CoreDependency,
        val mwsConfig: MwsConfig,
        val pushNotificationSdk: PushComponents,
        val interceptors: List<Interceptor> = emptyList(),
        val networkInterceptors: List<Interceptor> = emptyList(),
        val oAuthInvalidTokenResolver: InvalidTokenResolver?,
        val pendingTransactionsPollingInterval: Long = 10_000,
    )

    companion object Factory {
        fun create(
            koin: Koin,
            config: Config,
        ): MwsDependency {
            val mwsRequests = MwsRequestsV2.create(koin)
            val mwsModule = MwsDiModules.createMwsModule(config, mwsRequests)
            val createEagerInstances = true
            // Passing true builds eager definitions while the module loads, rather than on first
            // lookup.
            koin.loadModules(listOf(mwsModule), createEagerInstances = createEagerInstances)
            return KoinMwsProvider(koin)
        }
    }
}
