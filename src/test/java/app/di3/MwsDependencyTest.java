package app.di3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.di4.CoreDependency;
import app.di4.CoreDependencyTest;
import app.di4.CoreServices;
import app.errors2.ControlledException;
import app.instance.AppInstanceSigner;
import app.mws.config.AbstractMwsConfig;
import app.mws.config.MwsConfig;
import app.request.CallExecutor;
import app.worker.config.PushComponents;
import authflow.AuthStepExecutor;
import com.albedor.tpmw.card.StubMws;
import com.albedor.tpmw.mws.v2.authentication.LogoutService;
import com.albedor.tpmw.mws.v2.cards.GetCardsCall;
import com.albedor.tpmw.mws.v2.cards.RenameCardCall;
import com.google.common.base.Optional;
import com.typesafe.config.ConfigFactory;
import device2.StreamSource;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.lang.reflect.Proxy;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.FutureTask;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import okhttp3.Interceptor;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import registration.RegistrationState;

/**
 * MwsDependency.create loads createMwsModule over the real core services against the stand-in
 * (stubs/mws), pinned to its certificate: the first card call through the auth flow executor
 * registers an app instance and opens a session by itself, a card is renamed and listed, a session
 * the server ended is opened again and the call retried, and a rename of a card the server does not
 * hold comes back as its mapped error.
 */
@RunWith(RobolectricTestRunner.class)
public class MwsDependencyTest {

    private StubMws mws;

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        mws.server.destroy();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void define(Module module, Class<?> type, Qualifier qualifier, Object instance) {
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), qualifier, (Function2) (scope, params) -> instance,
                Kind.Factory, Collections.emptyList())));
    }

    @Test
    public void registersOpensASessionAndRenamesACardThroughTheModule() throws Exception {
        mws = new StubMws(false);
        observer.BaseSubject.setDefaultExecutor(Runnable::run);
        Application application = RuntimeEnvironment.getApplication();
        Koin koin = CoreDependencyTest.startKoin(application);
        CoreDependency core = CoreDependencyTest.createCore(application, koin);

        // What this machine can't give: Robolectric has no Android keystore (the app instance key is
        // kept here), the stand-in's certificate is a file, not an asset, and this host fails the root
        // check (the stand-in's security checks let calls through); the login flow's step runner is
        // not in the build.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair keys = generator.generateKeyPair();
        CoreServices services = core.getSecurityComponents();
        StreamSource files = locator -> {
            try {
                return new FileInputStream(locator);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        };
        Module device = new Module(false);
        define(device, CoreServices.class, null, Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CoreServices.class}, (proxy, method, args) -> method.getName().equals("getKeyStoreComponent")
                        ? files : method.getName().equals("getTrustStore") ? mws.online : method.invoke(services, args)));
        define(device, AppInstanceSigner.class, null, new AppInstanceSigner() {
            @Override public PublicKey getPublicKey() { return keys.getPublic(); }
            @Override public String sign(String message) {
                try {
                    return StubMws.sign(keys, message);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            @Override public void clearSigningKeys() { }
        });
        define(device, AuthStepExecutor.class, QualifierRegistry.INSTANCE.getBlockingAuthFlowCoordinator(),
                (AuthStepExecutor) step -> Optional.absent());
        koin.loadModules(List.of(device), true, false);

        MwsConfig config = AbstractMwsConfig.fromConfig(ConfigFactory.parseMap(Map.of(
                "stageHost", "localhost", "tenant", "t", "bank", "b", "connectTimeout", 5, "readTimeout", 5,
                "trustedCertificates", List.of(new File(mws.dir, "mws-stub.pem").getPath()))));
        // The stand-in listens on its own port; the host the client verifies stays stageHost.
        Interceptor port = chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().port(mws.port).build()).build());
        // The push work runs at once (WorkManager's scheduler is a process-wide singleton that
        // would outlive this test's application).
        PushComponents push = PushComponents.create(PushComponents.Options.builder()
                .setWorkManager(work -> { work.execute(); return UUID.randomUUID(); }).setTimeProvider(services.getIntegrityComponent())
                .setPushConfigProvider(() -> null).setPushServiceAvailability(() -> true).build());
        MwsDependency mwsDependency = MwsDependency.Factory.create(koin,
                new MwsDependency.Config(core, config, push, List.of(port), Collections.emptyList(), null, 10_000L));

        // The calls run off the main thread, as in the app: the device name lookup that the device
        // info action waits for answers on the main looper.
        FutureTask<Void> calls = new FutureTask<>(() -> {
            CallExecutor executor = koin.get(Reflection.getOrCreateKotlinClass(CallExecutor.class),
                    QualifierRegistry.INSTANCE.getAuthFlowExecutor(), null);
            RenameCardCall renameCall = mws.retrofit.create(RenameCardCall.class);
            RenameCardCall.RequestBody rename = new RenameCardCall.RequestBody("card-1", "Travel");
            executor.execute(rename, () -> renameCall.renameCard(rename));
            assertNotNull(core.getCacheComponent().getAppInstance());
            GetCardsCall cardsCall = mws.retrofit.create(GetCardsCall.class);
            GetCardsCall.RequestBody list = new GetCardsCall.RequestBody();
            assertEquals("Travel", executor.execute(list, () -> cardsCall.listCards(list)).getBody().getCards().get(0).getName());
            // The server's session ends while the client still holds its id: the server's 1030
            // makes the client drop it, open another session and send the call again.
            koin.<LogoutService>get(Reflection.getOrCreateKotlinClass(LogoutService.class), null, null).logout();
            assertEquals(2, executor.execute(list, () -> cardsCall.listCards(list)).getBody().getCards().size());
            assertEquals(RegistrationState.NOT_REGISTERED, mwsDependency.components().registrationStateApi()
                    .fetchRegistrationState("third-party-app", "card-1").getCardStates().get("card-1").getState());

            RenameCardCall.RequestBody unknown = new RenameCardCall.RequestBody("card-9", "Home");
            try {
                executor.execute(unknown, () -> renameCall.renameCard(unknown));
                fail("renaming a card the server does not hold must fail");
            } catch (ControlledException e) {
                assertEquals(1003, e.getCode());
            }
            return null;
        });
        new Thread(calls).start();
        while (!calls.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        calls.get();
    }
}
