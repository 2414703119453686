/*
 * Implements CoreDependency by resolving each dependency from the Koin container's root scope on
 * every call, with nothing cached in this class. Each getter looks its type up by Kotlin class
 * with no qualifier and no parameters. A type therefore needs a single unqualified root-scope
 * definition, or Koin throws on lookup. Whether repeated calls share an instance depends on how
 * the type is declared in Koin. Many getter names do not match the type they return, so go by the
 * return type. register() forwards a listener to the AppResetter resolved from the same scope.
 */
package app.di4;

import android.app.Application;

import app.bundle.AppBundle;
import app.instance.AppInstanceProvider;
import app.instance.AppInstanceSigner;
import app.instance.AppInstanceStorage;
import app.lifecycle2.AppStateTracker;
import app.logout.AuthenticationEvents;
import app.permission.PermissionChecker;
import app.providers.ProviderRegistry;
import app.reset.AppListener;
import app.reset.AppResetter;
import crypto.jwe.JweSerializer;
import events.EventBus;
import app.location.GeocodingProvider;
import platform.PlatformInfo;
import service.ProvidedService;
import settings.Settings;
import settings.SettingsHandler;
import app.state.StateHolder;
import org.koin.core.Koin;
import app.tutorial.TutorialStore;

import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler;

import text2.TextSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import verification.InstallerCheck;
import verification.SignatureCheck;

public final class KoinServiceLocator implements CoreDependency {
    /**
     * Container supplying every returned value; set once in the constructor.
     */
    private final Koin koin;

    public KoinServiceLocator(final Koin koin) {
        Intrinsics.checkNotNullParameter(koin, "koin");
        this.koin = koin;
    }

    @Override
    public AuthenticationEvents getAnalyticsComponent() {
        // Every getter follows this pattern: turn the Java class into its Kotlin class, ask the
        // root scope for it with null qualifier and parameters, and cast the result to the return
        // type.
        return (AuthenticationEvents)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AuthenticationEvents.class), null, null);
    }

    @Override
    public Application getApplication() {
        return (Application)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
    }

    @Override
    public AppStateTracker getAppStateTracker() {
        return (AppStateTracker)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AppStateTracker.class), null, null);
    }

    @Override
    public InstallerCheck getTelemetryComponent() {
        return (InstallerCheck)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(InstallerCheck.class), null, null);
    }

    /**
     * Resolves CoreServices, which DeviceDependencyImpl implements, from the container.
     */
    @Override
    public CoreServices getSecurityComponents() {
        return (CoreServices)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(CoreServices.class), null, null);
    }

    @Override
    public AppInstanceSigner getPaymentComponent() {
        return (AppInstanceSigner)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AppInstanceSigner.class), null, null);
    }

    /**
     * Resolves the resetter anew on each call, so the listener joins the resetter currently
     * defined in the root scope.
     */
    @Override
    public void register(final AppListener clearable) {
        Intrinsics.checkNotNullParameter(clearable, "clearable");
        getUiComponent().registerClearable(clearable);
    }

    @Override
    public AppInstanceStorage getPolicyComponent() {
        return (AppInstanceStorage)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AppInstanceStorage.class), null, null);
    }

    @Override
    public TextSource getVisualVersionProvider() {
        return (TextSource)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(TextSource.class), null, null);
    }

    @Override
    public PermissionChecker getNavigationComponent() {
        return (PermissionChecker)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null);
    }

    @Override
    public SignatureCheck getLoggingComponent() {
        return (SignatureCheck)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(SignatureCheck.class), null, null);
    }

    /**
     * Resolves SecureStorageHolder as a container definition, since its constructor is
     * package-private and it is not built by callers.
     */
    @Override
    public SecureStorageHolder getStorageComponent() {
            return (SecureStorageHolder)koin.getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(SecureStorageHolder.class), null, null);
    }

    /**
     * Resolves CryptoDependency, which DefaultCryptoDependency implements, from the container.
     */
    @Override
    public CryptoDependency getSecurityConfigComponent() {
        return (CryptoDependency)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(CryptoDependency.class), null, null);
    }

    @Override
    public JweSerializer getSessionComponent() {
        return (JweSerializer)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(JweSerializer.class), null, null);
    }

    @Override
    public AppBundle getAppBundle() {
        return (AppBundle)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AppBundle.class), null, null);
    }

    @Override
    public TutorialStore getNetworkingComponent() {
        return (TutorialStore)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(TutorialStore.class), null, null);
    }

    @Override
    public ProviderRegistry getSigningComponent() {
        return (ProviderRegistry)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(ProviderRegistry.class), null, null);
    }

    @Override
    public WorkScheduler getWorkerComponent() {
        return (WorkScheduler)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(WorkScheduler.class), null, null);
    }

    @Override
    public AppInstanceProvider getCacheComponent() {
        return (AppInstanceProvider)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AppInstanceProvider.class), null, null);
    }

    /**
     * Returns the AppResetter that register() also uses, so listeners registered either way go to
     * the same resetter.
     */
    @Override
    public AppResetter getUiComponent() {
        return (AppResetter)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AppResetter.class), null, null);
    }

    @Override
    public StateHolder getDeviceComponent() {
        return (StateHolder)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(StateHolder.class), null, null);
    }

    @Override
    public EventBus getBackendComponent() {
        return (EventBus)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
    }

    @Override
    public PlatformInfo getResourceComponent() {
        return (PlatformInfo)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(PlatformInfo.class), null, null);
    }

    @Override
    public ProvidedService getProvidedService() {
        return (ProvidedService)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(ProvidedService.class), null, null);
    }

    @Override
    public GeocodingProvider getCryptoComponent() {
        return (GeocodingProvider)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(GeocodingProvider.class), null, null);
    }

    @Override
    public Settings getSettings() {
        return (Settings)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(Settings.class), null, null);
    }

    @Override
    public SettingsHandler getEngine() {
        return (SettingsHandler)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(SettingsHandler.class), null, null);
    }
}
