package app.di3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import app.di4.CoreDependency;
import app.di4.CoreDependencyTest;
import app.di4.CoreServices;
import app.errors2.ControlledException;
import app.injection.AuthModule;
import app.instance.AppInstanceSigner;
import app.mws.config.AbstractMwsConfig;
import app.mws.config.MwsConfig;
import app.otp.OtpFragment;
import app.pushconfig.PushSdk;
import app.request.CallExecutor;
import app.worker.config.PushComponents;
import auth.app.config.TpmwAuthApp;
import com.albedor.threeds.identification.app.R;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFlowNavigator;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragmentFactory;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthNavigatorActivity;
import com.albedor.tpmw.card.StubMws;
import com.albedor.tpmw.card.StubMwsAuthKt;
import com.albedor.tpmw.mws.v2.authentication.LogoutService;
import com.albedor.tpmw.mws.v2.cards.BlockCardCall;
import com.albedor.tpmw.mws.v2.cards.GetCardsCall;
import com.albedor.tpmw.mws.v2.cards.RenameCardCall;
import com.albedor.tpmw.threeds.identification.app.presentation.enteridcode.config.EnterIdCodeConfig;
import com.typesafe.config.ConfigFactory;
import crypto.jwe.JweEncrypter;
import crypto.jwe.KeyProvider;
import device2.StreamSource;
import flow.AuthFlow;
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
 * (stubs/mws), pinned to its certificate: the first card call through the session executor
 * registers an app instance and opens a session by itself, a card is renamed and listed, a session
 * the server ended is opened again and the call retried, and a rename of a card the server does not
 * hold comes back as its mapped error. With the auth module loaded after it, a call the server
 * protects runs its step on the screens through the auth module's step runner and goes through.
 */
@RunWith(RobolectricTestRunner.class)
public class MwsDependencyTest {

    private StubMws mws;
    private CoreDependency core;
    private MwsDependency mwsDependency;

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

    /**
     * Koin with the core, the MWS module (MwsDependency.create) and then the auth module
     * (AuthModule.create, whose flow shows the OTP step as AuthFlowSetup does for otpType ID_CODE;
     * TpmwAuthApp over it), as the start-up chain loads them.
     */
    private Koin start() throws Exception {
        mws = new StubMws(false);
        observer.BaseSubject.setDefaultExecutor(Runnable::run);
        Application application = RuntimeEnvironment.getApplication();
        Koin koin = CoreDependencyTest.startKoin(application);
        core = CoreDependencyTest.createCore(application, koin);

        // What this machine can't give: Robolectric has no Android keystore (the app instance key is
        // kept here), the stand-in's certificate is a file, not an asset, and this host fails the root
        // check (the stand-in's security checks let calls through).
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
        mwsDependency = MwsDependency.Factory.create(koin,
                new MwsDependency.Config(core, config, push, List.of(port), Collections.emptyList(), null, 10_000L));
        // The bank's JWE certificate can't be had here: the stand-in's key stands in for it.
        KeyProvider credentialsKey = () -> JweEncrypter.EncryptionKey.builder().setKey(mws.credentialsKey).setThumbprint(new byte[32]).build();
        AuthFlow screens = AuthFlowNavigator.create(application, AuthFragmentFactory.builder()
                .otpAuth(info -> OtpFragment.newInstance(EnterIdCodeConfig.builder().setTitle(info.get("title").getAsString())
                        .setMessage(info.get("description").getAsString()).setHint("").build())).build());
        TpmwAuthApp.init(TpmwAuthApp.AppAuthConfig.builder().setTpmwAuthDependency(AuthModule.Installer.create(koin,
                new AuthModule.Dependencies(core, screens, credentialsKey, mwsDependency,
                        PushSdk.create(PushSdk.Config.builder().tpmwCoreDependency(core).mwsDependency(mwsDependency).pushNotificationSdk(push).build()),
                        null, false, null, null, null, null, null, null, null, null, null))).build());
        return koin;
    }

    @Test
    public void registersOpensASessionAndRenamesACardThroughTheModule() throws Exception {
        Koin koin = start();

        // The calls run off the main thread, as in the app: the device name lookup that the device
        // info action waits for answers on the main looper.
        FutureTask<Void> calls = new FutureTask<>(() -> {
            CallExecutor executor = koin.get(Reflection.getOrCreateKotlinClass(CallExecutor.class),
                    QualifierRegistry.INSTANCE.getSessionExecutor(), null);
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

    /**
     * A card block, which the server protects, through the MWS module's executor: the auth module's
     * step runner shows its OTP step in AuthNavigatorActivity (OtpFragment), the code entered there
     * finishes it and the block goes through.
     */
    @Test
    public void aProtectedCallShowsItsStepThroughTheAuthModuleAndGoesThroughAfterIt() throws Exception {
        Koin koin = start();
        FutureTask<String> block = new FutureTask<>(() -> {
            CallExecutor executor = koin.get(Reflection.getOrCreateKotlinClass(CallExecutor.class),
                    QualifierRegistry.INSTANCE.getSessionExecutor(), null);
            BlockCardCall call = mws.retrofit.create(BlockCardCall.class);
            BlockCardCall.RequestBody body = new BlockCardCall.RequestBody("card-1");
            return executor.execute(body, () -> call.blockCard(body)).getBody().getBusinessTransactionId();
        });
        new Thread(block).start();

        AuthNavigatorActivity screen = StubMwsAuthKt.nextScreen();
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("AUTH_FRAGMENT") instanceof OtpFragment);
        EditText otp = StubMwsAuthKt.waitFor(() -> {
            EditText input = screen.findViewById(R.id.otpInput);
            return input != null && input.isShown() ? input : null;
        });
        otp.setText(mws.lastOtp());
        screen.findViewById(R.id.submitButton).performClick();
        StubMwsAuthKt.waitFor(() -> block.isDone() ? true : null);
        assertNotNull(block.get());
        assertTrue(screen.isFinishing());
    }
}
