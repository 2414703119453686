/*
 * Robolectric test that builds the push stack in the same order as the app and passes one raw FCM
 * intent through the OneSignal receiver. It then waits for the decoded notification at a listener
 * registered for its type. Koin is started inside the test and stopped afterwards.
 */
package app.bootstrap;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.config.source.CompositeConfigLoader;
import app.config.source.RawResourceConfigSource;
import app.di3.MwsDependency;
import app.di4.CoreDependency;
import app.di4.CoreDependencyTest;
import app.di4.CoreServices;
import com.albedor.tpmw.card.StubMws;
import com.typesafe.config.ConfigFactory;
import device2.StreamSource;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import app.messaging2.NotificationRegistry;
import app.peldario.notification.TpmwNotification;
import app.pushconfig.PushSdk;
import com.albedor.tpmw.pushnotification.fcm.FcmPushNotificationSdk;
import com.albedor.tpmw.pushnotification.onesignal.OneSignalPushNotificationSdk;
import com.google.firebase.provider.FirebaseInitProvider;
import com.onesignal.FCMBroadcastReceiver;
import com.typesafe.config.Config;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import observer.BaseSubject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/**
 * Push set up in the order of the app's start (FCM, OneSignal on it, the MWS dependency from the
 * "mwsConfig" section, the notification SDK on the OneSignal components): a silent OneSignal message
 * about the app's notifications reaches the listener of its type.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationFactoriesTest {

    /**
     * Inside the test method, a local variable with the same name shadows this field once the MWS
     * dependency is built.
     */
    private StubMws mws;

    @After
    public void stop() {
        // Stopping the global container lets the next test start Koin again.
        GlobalContext.INSTANCE.stopKoin();
        mws.server.destroy();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void define(Module module, Class<?> type, Object instance) {
        // Registers a root-scope factory definition whose lambda always returns the given
        // instance, so every lookup of that type gets the same object.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), null, (Function2) (scope, params) -> instance,
                Kind.Factory, Collections.emptyList())));
    }

    @Test
    public void silentOneSignalMessageReachesTheNotificationListenersOfItsType() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Observers then run on the thread that notifies them, so there is no executor to drain.
        BaseSubject.setDefaultExecutor(Runnable::run);
        ShadowApplication.setProcessName(application.getApplicationInfo().processName);
        // Android starts the manifest's FirebaseInitProvider before the app; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Koin koin = CoreDependencyTest.startKoin(application);
        CoreDependency core = CoreDependencyTest.createCore(application, koin);
        // The app pins the stand-in's certificate as an asset; the stand-in makes it at start, so it is read from its file.
        mws = new StubMws(false);
        CoreServices services = core.getSecurityComponents();
        // Opens a location as a plain file; the lambda cannot throw FileNotFoundException, so it
        // is rethrown wrapped as unchecked.
        StreamSource files = location -> {
            try {
                return new FileInputStream(location);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        };
        Module device = new Module(false);
        // The proxy answers getKeyStoreComponent with the file reader and forwards every other
        // method to the real services.
        define(device, CoreServices.class, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {CoreServices.class},
                (proxy, method, args) -> method.getName().equals("getKeyStoreComponent") ? files : method.invoke(services, args)));
        // The true flag lets this CoreServices definition override the one already loaded.
        koin.loadModules(List.of(device), true, false);
        // parseMap reads the dotted key as a path, and withFallback makes this one value win over
        // the main and stage configuration from raw resources; resolve then fills in
        // substitutions.
        Config config = ConfigFactory.parseMap(Map.of("mwsConfig.trustedCertificates",
                List.of(new File(mws.dir, "mws-stub.pem").getPath()))).withFallback(
                CompositeConfigLoader.create(RawResourceConfigSource.create(application)).load("main", "stage")).resolve();

        // Each factory takes what the one before it produced, so this order cannot change.
        FcmPushNotificationSdk fcm = NotificationFactories.createFcmComponent(core);
        OneSignalPushNotificationSdk oneSignal = NotificationFactories.createOneSignalComponent(core, fcm, config);
        MwsDependency mws = SidNotificationSdkFactory.create(core, config, oneSignal.getComponent(), koin);
        PushSdk notifications = NotificationFactories.createTpmwNotificationSdk(mws, oneSignal.getComponent(), core);

        CompletableFuture<TpmwNotification> received = new CompletableFuture<>();
        // The future completes with the first CARD_STATE notification the session delivers.
        notifications.getSdkSession().addListener("CARD_STATE", new NotificationRegistry.NotificationListener() {
            public void onNotification(TpmwNotification n) { received.complete(n); }
            public void onPollResult(List<TpmwNotification> n) { }
        });
        // The inner payload is itself a JSON string, hence the double escaping; the listener must
        // see the body "Card blocked".
        String json = "{\"type\":\"CARD_STATE\",\"requestId\":\"r-1\",\"additionalPayload\":false,"
                + "\"payload\":\"{\\\"state\\\":\\\"BLOCKED\\\"}\",\"title\":\"Card\",\"body\":\"Card blocked\"}";
        // Standard Base64, not URL-safe, wraps the whole JSON before it goes into the custom data.
        String payload = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        // The receiver is called directly with FCM's receive action; the custom extra carries the
        // encoded message under target and payload.
        new FCMBroadcastReceiver().onReceive(application, new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra(
                "custom", "{\"i\":\"os-1\",\"a\":{\"target\":\"topay-mobile-wallet\",\"payload\":\"" + payload + "\"}}"));

        // Up to 200 rounds of idling the main looper and sleeping 20 ms, about 4 seconds of sleep
        // before giving up.
        for (int i = 0; i < 200 && !received.isDone(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // If nothing has arrived, get waits one more second, then throws TimeoutException and the
        // test fails.
        TpmwNotification notification = received.get(1, TimeUnit.SECONDS);
        assertEquals("Card blocked", notification.getBody());
        // A message that came through the receiver must be marked as PUSH delivery.
        assertEquals(TpmwNotification.DeliveryMechanism.PUSH, notification.getDeliveryMechanism());
    }
}
