package app.di4;

import android.app.Application;

import app.bundle.AppBundle;
import app.event.UiComponent;
import app.instance.AppInstanceProvider;
import app.instance.AppInstanceSigner;
import app.instance.AppInstanceStorage;
import app.lifecycle2.AppStateTracker;
import app.locale.Navigator;
import app.logout.AuthenticationEvents;
import app.permission.PermissionChecker;
import app.pin.PinStore;
import app.providers.ProviderRegistry;
import app.reset.AppListener;
import app.reset.AppResetter;
import app.security.jwe.JwtMapper;
import app.state.StateHolder;
import app.timeout.TimeoutHandler;
import org.koin.core.Koin;
import app.tutorial.TutorialStore;

import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler;

import text2.TextSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import verification.InstallerCheck;
import verification.SignatureCheck;

/**
 * CoreDependency backed by the DI container. Each getter looks its type up in the root scope on
 * every call with no qualifier or parameters, and casts the result.
 */
public final class KoinServiceLocator implements CoreDependency {
    private final Koin koin;

    public KoinServiceLocator(final Koin koin) {
        Intrinsics.checkNotNullParameter(koin, "koin");
        this.koin = koin;
    }

    @Override
    public AuthenticationEvents getAuthSession() {
        return (AuthenticationEvents)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AuthenticationEvents.class), null, null);
    }

    @Override
    public Application getApplication() {
        return (Application)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
    }

    @Override
    public Navigator getNavigator() {
        return (Navigator)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
    }

    @Override
    public AppStateTracker getSessionManager() {
        return (AppStateTracker)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AppStateTracker.class), null, null);
    }

    @Override
    public InstallerCheck getCoreRepository() {
        return (InstallerCheck)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(InstallerCheck.class), null, null);
    }

    @Override
    public CoreServices getDeviceDependency() {
        return (CoreServices)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(CoreServices.class), null, null);
    }

    @Override
    public UiComponent getUiComponent() {
        return (UiComponent)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(UiComponent.class), null, null);
    }

    @Override
    public AppInstanceSigner getPreferences() {
        return (AppInstanceSigner)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AppInstanceSigner.class), null, null);
    }

    @Override
    public PinStore getPinStore() {
        return (PinStore)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(PinStore.class), null, null);
    }

    /**
     * Null-checks the listener, then registers it with the container's reset manager.
     */
    @Override
    public void registerClearable(final AppListener clearable) {
        Intrinsics.checkNotNullParameter(clearable, "clearable");
        getResetManager().registerClearable(clearable);
    }

    @Override
    public AppInstanceStorage getCleanupSession() {
        return (AppInstanceStorage)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AppInstanceStorage.class), null, null);
    }

    @Override
    public TextSource getNetworkClient() {
        return (TextSource)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(TextSource.class), null, null);
    }

    @Override
    public PermissionChecker getNfcService() {
        return (PermissionChecker)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null);
    }

    @Override
    public SignatureCheck getCoreDataSource() {
        return (SignatureCheck)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(SignatureCheck.class), null, null);
    }

    @Override
    public SecureStorageHolder getSecureStorageHolder() {
            return (SecureStorageHolder)koin.getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(SecureStorageHolder.class), null, null);
    }

    @Override
    public CryptoDependency getCryptoDependency() {
        return (CryptoDependency)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(CryptoDependency.class), null, null);
    }

    @Override
    public JwtMapper getJwtMapper() {
        return (JwtMapper)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(JwtMapper.class), null, null);
    }

    @Override
    public AppBundle getAppServices() {
        return (AppBundle)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AppBundle.class), null, null);
    }

    @Override
    public TutorialStore getSettings() {
        return (TutorialStore)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(TutorialStore.class), null, null);
    }

    @Override
    public ProviderRegistry getLogger() {
        return (ProviderRegistry)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(ProviderRegistry.class), null, null);
    }

    @Override
    public WorkScheduler getBackgroundWorker() {
        return (WorkScheduler)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(WorkScheduler.class), null, null);
    }

    @Override
    public AppInstanceProvider getClock() {
        return (AppInstanceProvider)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AppInstanceProvider.class), null, null);
    }

    @Override
    public AppResetter getResetManager() {
        return (AppResetter)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AppResetter.class), null, null);
    }

    @Override
    public TimeoutHandler getTimeoutHandler() {
        return (TimeoutHandler)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(TimeoutHandler.class), null, null);
    }

    @Override
    public StateHolder getRootDetector() {
        return (StateHolder)koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(StateHolder.class), null, null);
    }


}
