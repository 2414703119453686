/*
 * Bundles the device-level services the core app needs behind the CoreServices getters. These are
 * security checks, network connectivity monitoring, keyguard state, NFC, root detection, a clock,
 * raw-text and asset loaders, device info and device-name storage. The constructor rejects a null
 * for any of its twelve arguments. The nested Factory builds every service from a Config, taking
 * the context, the string crypto service and the root checker from it. One device-name repository
 * is shared by the name providers, the name store and, through a provider, the device info.
 * clear() wipes only that repository.
 */
package app.di4;

import android.content.Context;

import com.albedor.tpmw.core.device.name.DeviceNameProvider;
import com.albedor.tpmw.core.device.name.DeviceNameProviderImpl;
import com.albedor.tpmw.core.device.name.DeviceNameRepository;
import com.albedor.tpmw.core.device.name.DeviceNameStore;
import com.albedor.tpmw.core.device.name.DeviceNameStoreImpl;

import device2.AssetLoader;
import device2.Clock;
import device2.ConnectivityMonitor;
import device2.DeviceInfoFactory;
import device2.DeviceInfoProvider;
import device2.KeyguardProvider;
import device2.KeyguardState;
import device2.NetworkConnectivityMonitor;
import device2.NfcStateHandler;
import device2.RawResourceLoader;
import device2.RootChecker;
import device2.SecurityChecks;
import device2.ConnectivityMonitor2;
import device2.StreamSource;
import device2.SystemClock2;
import device2.TextResourceLoader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceDependencyImpl implements CoreServices {
    /**
     * Built by ConnectivityMonitor2.Companion in the factory; getTrustStore returns it.
     */
    private final SecurityChecks connectivityService;

    /**
     * Network connectivity monitor from the context; getLicenseComponent returns it.
     */
    private final ConnectivityMonitor connectivitySubject;

    private final KeyguardState lockScreenChecker;

    private final NfcStateHandler nfcService;

    private final RootChecker rootChecker;

    private final Clock timeProvider;

    /**
     * Loader for raw text resources from the context; getVerificationComponent returns it.
     */
    private final TextResourceLoader rawResourceProvider;

    /**
     * Device info built on a device-name provider, so the name it reports comes from the shared
     * repository.
     */
    private final DeviceInfoProvider deviceInfoProvider;

    private final DeviceNameProvider deviceNameProvider;

    private final DeviceNameStore deviceNameChanger;

    /**
     * Asset loader from the context; getKeyStoreComponent returns it as a StreamSource.
     */
    private final StreamSource assetResourceProvider;

    /**
     * Repository that the name providers and the name store are built on; it is the only service
     * clear() touches.
     */
    private final DeviceNameRepository deviceNameRepository;

    /**
     * Shared factory instance; the marker constructor makes it creatable while the plain
     * constructor stays private.
     */
    public static final Factory factory = new Factory(null);

    public DeviceDependencyImpl(final SecurityChecks connectivityService,
                                final ConnectivityMonitor connectivitySubject,
                                final KeyguardState lockScreenChecker,
                                final NfcStateHandler nfcService,
                                final RootChecker rootChecker,
                                final Clock timeProvider,
                                final TextResourceLoader rawResourceProvider,
                                final DeviceInfoProvider deviceInfoProvider,
                                final DeviceNameProvider deviceNameProvider,
                                final DeviceNameStore deviceNameChanger,
                                final StreamSource assetResourceProvider,
                                final DeviceNameRepository deviceNameRepository) {
        Intrinsics.checkNotNullParameter(connectivityService, "connectivityService");
        Intrinsics.checkNotNullParameter(connectivitySubject, "connectivitySubject");
        Intrinsics.checkNotNullParameter(lockScreenChecker, "lockScreenChecker");
        Intrinsics.checkNotNullParameter(nfcService, "nfcServiceImpl");
        Intrinsics.checkNotNullParameter(rootChecker, "rootChecker");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(rawResourceProvider, "rawResourceProvider");
        Intrinsics.checkNotNullParameter(deviceInfoProvider, "deviceInfoProvider");
        Intrinsics.checkNotNullParameter(deviceNameProvider, "deviceNameProvider");
        Intrinsics.checkNotNullParameter(deviceNameChanger, "deviceNameChanger");
        Intrinsics.checkNotNullParameter(assetResourceProvider, "assetResourceProvider");
        Intrinsics.checkNotNullParameter(deviceNameRepository, "deviceNameRepository");
        this.connectivityService = connectivityService;
        this.connectivitySubject = connectivitySubject;
        this.lockScreenChecker = lockScreenChecker;
        this.nfcService = nfcService;
        this.rootChecker = rootChecker;
        this.timeProvider = timeProvider;
        this.rawResourceProvider = rawResourceProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.deviceNameProvider = deviceNameProvider;
        this.deviceNameChanger = deviceNameChanger;
        this.assetResourceProvider = assetResourceProvider;
        this.deviceNameRepository = deviceNameRepository;
    }

    @Override
    public RootChecker getRootChecker() {
        return this.rootChecker;
    }

    /**
     * Returns the stored device info provider as is; the getter name does not reflect the type it
     * returns.
     */
    @Override
    public DeviceInfoProvider getNetworkComponent() {
        return this.deviceInfoProvider;
    }

    /**
     * Only the device-name repository is wiped. Connectivity, keyguard, NFC, clock and loaders
     * keep their state.
     */
    @Override
    public void clear() {
        deviceNameRepository.clear();
    }

    /**
     * Returns the asset loader stored by the factory.
     */
    @Override
    public StreamSource getKeyStoreComponent() {
        return this.assetResourceProvider;
    }

    @Override
    public SecurityChecks getTrustStore() {
        return this.connectivityService;
    }

    @Override
    public TextResourceLoader getVerificationComponent() {
        return this.rawResourceProvider;
    }

    /**
     * Returns the clock, which the factory obtains from SystemClock2.
     */
    @Override
    public Clock getIntegrityComponent() {
        return this.timeProvider;
    }

    @Override
    public ConnectivityMonitor getLicenseComponent() {
        return this.connectivitySubject;
    }

    public static final class Factory {
        public Factory(final DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Every service depends only on the config, and the repository is created first because
         * three others are built on it.
         */
        public final CoreServices create(final CoreServices.Config config) {
            Intrinsics.checkNotNullParameter(config, "config");
            final Context context = config.getContext();
            // The repository encrypts through the config's string crypto service, so that service
            // must be ready before this factory runs.
            final DeviceNameRepository repository =
                    DeviceNameRepository.create(context, config.getStringCryptoService());
            // This provider feeds only DeviceInfoFactory below; the provider the instance stores
            // is a second one created the same way a few lines later.
            final DeviceNameProvider provider = DeviceNameProviderImpl.create(context, repository);
            final SecurityChecks connectivityService = ConnectivityMonitor2.Companion.create(context);
            final ConnectivityMonitor subject = NetworkConnectivityMonitor.create(context);
            final KeyguardState lockScreenChecker = KeyguardProvider.create(context);
            final NfcStateHandler nfcService = new NfcStateHandler(context);
            // Root detection is taken from the config, not built here.
            final RootChecker rootChecker = config.getRootChecker();
            final TextResourceLoader rawResourceProvider = RawResourceLoader.create(context);
            final Clock timeProvider = SystemClock2.create();
            final DeviceNameProvider deviceNameProvider =
                    DeviceNameProviderImpl.create(context, repository);
            // The name store writes through the same repository the providers read, so a name it
            // sets is what they report.
            final DeviceNameStore deviceNameChanger = DeviceNameStoreImpl.create(repository);
            final DeviceInfoProvider deviceInfoProvider = DeviceInfoFactory.create(provider);
            final AssetLoader assetResourceProvider = AssetLoader.create(context);
            // The null checks run after all services have been created. The constructor checks
            // every argument again, including connectivityService, nfcService and rootChecker,
            // which have no check here.
            Intrinsics.checkNotNull(subject);
            Intrinsics.checkNotNull(lockScreenChecker);
            Intrinsics.checkNotNull(timeProvider);
            Intrinsics.checkNotNull(rawResourceProvider);
            Intrinsics.checkNotNull(deviceInfoProvider);
            Intrinsics.checkNotNull(deviceNameProvider);
            Intrinsics.checkNotNull(deviceNameChanger);
            Intrinsics.checkNotNull(assetResourceProvider);
            Intrinsics.checkNotNull(repository);
            // Argument order must match the constructor. Swapping two same-typed values, such as
            // the two providers, would compile without error.
            return new DeviceDependencyImpl(connectivityService, subject, lockScreenChecker, nfcService,
                    rootChecker, timeProvider, rawResourceProvider, deviceInfoProvider,
                    deviceNameProvider, deviceNameChanger, assetResourceProvider, repository);
        }
    }
}
