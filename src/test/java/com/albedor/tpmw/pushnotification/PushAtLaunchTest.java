/*
 * Robolectric tests that build the core as the app's launch does, put FCM and then OneSignal on
 * it, and route push config updates through a synchronizer whose request function records every
 * notification token before calling the shared mws server. The static mws is created once per
 * class and destroyed after the last test. Each setUp rebuilds Koin, the core, both SDKs and the
 * manager, and stopKoin tears Koin down so the next setUp can start it again. Tests then either
 * attach an SDK's components to the manager or hand configs straight to the synchronizer, and
 * check the recorded tokens, the manager's synced state and the OTP target the server picks.
 */
package com.albedor.tpmw.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.di4.CoreDependency;
import app.di4.CoreDependencyTest;
import app.errors2.ControlledException;
import app.instance.AppInstance;
import app.worker.config.PushComponents;
import com.albedor.tpmw.card.StubMws;
import com.albedor.tpmw.mws.pushnotification.PushConfigManager;
import com.albedor.tpmw.mws.pushnotification.PushConfigPreferences;
import com.albedor.tpmw.mws.pushnotification.PushConfigSynchronizer;
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2;
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthCall;
import com.albedor.tpmw.mws.v2.pushconfig.PushConfigService;
import com.albedor.tpmw.mws.v2.pushconfig.UpdatePushConfigCall;
import com.albedor.tpmw.pushnotification.fcm.FcmMessagingService;
import com.albedor.tpmw.pushnotification.fcm.FcmPushNotificationSdk;
import com.albedor.tpmw.pushnotification.onesignal.OneSignalPushNotificationSdk;
import com.google.firebase.provider.FirebaseInitProvider;
import java.util.ArrayList;
import java.util.List;
import observer.BaseSubject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import push.notification.PushConfig;
import push.notification.PushNotification;
import push.notification.SilentPushNotification;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The push SDKs as the app's start sets them up on the core (FCM first, then OneSignal on it), and
 * the push config that reaches the MWS stand-in (update/notificationtoken): OneSignal's, sent by the
 * forced sync when the manager takes the OneSignal components, and again only when it changes.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAtLaunchTest {

    /**
     * Shared by every test and by otpTarget: its sessionId, inSession executor and retrofit belong
     * to one server, so the token posted in launchSendsTheOneSignalUserIdToTheServer is what the
     * OTP call later sees.
     */
    static StubMws mws;

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Tokens in the order the synchronizer passed them to the recording request function; each is
     * added before its call is returned, so a call that later fails still leaves its token here.
     */
    private final List<String> sent = new ArrayList<>();
    private CoreDependency core;
    private PushConfigManager manager;
    private PushConfigSynchronizer synchronizer;

    /** The OTP step tells where the code goes: by push once the server holds a notification token. */
    interface OtpTarget {
        /**
         * Built from mws.retrofit only by otpTarget, next to the UpdatePushConfigCall that setUp
         * creates from the same Retrofit.
         */
        @POST("authentication/otp/start")
        Call<StartOtpAuthCall.ResponseBody> start(@Body MwsRequestBodyV2 body);
    }

    @BeforeClass
    public static void start() throws Exception {
        mws = new StubMws();
    }

    @AfterClass
    public static void stop() {
        mws.server.destroy();
    }

    @Before
    public void setUp() {
        // Runnable::run makes subjects notify observers on the calling thread, so a notification
        // has arrived before the next statement runs.
        BaseSubject.setDefaultExecutor(Runnable::run);
        // Gives the shadow application the process name from the manifest's application info, so
        // checks that compare the running process with it match.
        ShadowApplication.setProcessName(context.getApplicationInfo().processName);
        // Android starts the manifest's FirebaseInitProvider before the app; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // Koin has to be running before the core is built from it; stopKoin after each test is
        // what lets this start again.
        core = CoreDependencyTest.createCore(context, CoreDependencyTest.startKoin(context));
        // FCM is initialized first, because the OneSignal SDK on the next line is given
        // FcmPushNotificationSdk.getInstance().
        FcmPushNotificationSdk.init(FcmPushNotificationSdk.Config.builder().setTpmwCoreDependency(core).build());
        OneSignalPushNotificationSdk.initialize(core, "app-1", FcmPushNotificationSdk.getInstance());

        UpdatePushConfigCall call = mws.retrofit.create(UpdatePushConfigCall.class);
        manager = new PushConfigManager();
        // PushConfigService runs the recording function's call with mws.inSession, which carries
        // the session the server needs; the last test swaps in mws.executor to get a rejected
        // update.
        synchronizer = new PushConfigSynchronizer(core.getCacheComponent(), manager,
                new PushConfigService(mws.inSession, body -> {
                    sent.add(body.getNotificationToken());
                    return call.updatePushConfig(body);
                }));
        // The preferences come from the Robolectric application, which is rebuilt for each test,
        // so no synced state carries over between tests.
        manager.initialize(PushConfigPreferences.create(context), synchronizer);
    }

    @After
    public void stopKoin() {
        // Koin refuses a second start while a context is running, so without this the next setUp's
        // startKoin would fail.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Starts an OTP authentication in the shared session and returns the target the server chose;
     * body() is dereferenced as is, so an error response ends in a NullPointerException.
     */
    private static String otpTarget() throws Exception {
        MwsRequestBodyV2 body = new MwsRequestBodyV2();
        body.setMwsSessionId(mws.sessionId);
        return mws.retrofit.create(OtpTarget.class).start(body).execute().body().getTarget();
    }

    @Test
    public void fcmMessagesReachTheFcmComponents() {
        // In the app the 3-D Secure SDK listens here (DalsalioPushListener): that engine is out of the build.
        PushComponents fcm = FcmPushNotificationSdk.getInstance().getCore();
        List<SilentPushNotification> silent = new ArrayList<>();
        List<PushNotification> visible = new ArrayList<>();
        fcm.getCardStore().addObserver(silent::add);
        fcm.getPushRegistrationProvider().addObserver(visible::add);
        // Building through Robolectric runs onCreate, so the service is attached to the
        // application before handleIntent.
        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();
        // FCM drops a message id it has seen in this process, so these ids are the test's own.

        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "launch-1").putExtra("target", "3ds"));
        // gcm.n.e set to 1 marks a notification message, so this one goes to the visible subject
        // while the data-only first one goes to the silent subject.
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "launch-2")
                .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "Payment").putExtra("gcm.n.body", "Approve 12 EUR"));

        assertEquals("3ds", silent.get(0).getData().get("target"));
        assertEquals("Approve 12 EUR", visible.get(0).getBody());
    }

    @Test
    public void launchSendsTheOneSignalUserIdToTheServer() throws Exception {
        // Registration comes first: nothingIsSentBeforeRegistrationAndAFailedUpdateIsRetried shows
        // that nothing is sent without a saved app instance.
        core.getPolicyComponent().save(AppInstance.of("registered"));

        // Attaching the OneSignal components forces a sync; the user id is produced
        // asynchronously, hence the wait below.
        manager.attachSdk(OneSignalPushNotificationSdk.requireInstance().getComponent());

        // Polls up to 300 rounds of 20 ms, about 6 seconds plus idling, until a token was sent and
        // the latest config counts as synced; at the limit the loop just ends and the assertions
        // report what is missing.
        for (int i = 0; i < 300 && (sent.isEmpty() || !manager.isSynced(manager.getLatestPushConfig())); i++) {
            // Runs callbacks posted to the main looper, which Robolectric holds until it is idled.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        PushConfig config = manager.getLatestPushConfig();
        assertEquals(PushConfig.PushService.ONE_SIGNAL, config.getService());
        // Exactly one token, so the forced sync was not repeated once the config settled.
        assertEquals(List.of(config.getToken()), sent);
        // PUSH shows that the server now holds a notification token for this session.
        assertEquals("PUSH", otpTarget());
    }

    @Test
    public void onFcmWithoutPlayServicesThereIsNoLatestConfig() {
        // Robolectric has no Play services, so the FCM components give no config and the latest
        // stays null.
        manager.attachSdk(FcmPushNotificationSdk.getInstance().getCore());

        assertNull(manager.getLatestPushConfig());
    }

    @Test
    public void aSyncedConfigIsNotSentAgainButAChangedTokenIs() throws Exception {
        core.getPolicyComponent().save(AppInstance.of("registered"));
        PushConfig first = new PushConfig(PushConfig.PushService.ONE_SIGNAL, "app-1", "user-1");

        // The second, identical config posts nothing; the changed token posts again, after which
        // isSynced answers false for the first config.
        synchronizer.onResult(first);
        synchronizer.onResult(first);
        synchronizer.onResult(new PushConfig(PushConfig.PushService.ONE_SIGNAL, "app-1", "user-2"));

        assertEquals(List.of("user-1", "user-2"), sent);
        assertFalse(manager.isSynced(first));
    }

    @Test
    public void nothingIsSentBeforeRegistrationAndAFailedUpdateIsRetried() throws Exception {
        PushConfig config = new PushConfig(PushConfig.PushService.FIREBASE_CLOUD_MESSAGING, "app-1", "fcm-1");
        // Not registered yet: the config is dropped without a request and nothing is thrown.
        synchronizer.onResult(config);
        assertTrue(sent.isEmpty());

        core.getPolicyComponent().save(AppInstance.of("registered"));
        // Same manager and cache, but mws.executor carries no session, so the server rejects the
        // update as a ControlledException.
        PushConfigSynchronizer noSession = new PushConfigSynchronizer(core.getCacheComponent(), manager,
                new PushConfigService(mws.executor, mws.retrofit.create(UpdatePushConfigCall.class)));
        try {
            noSession.onResult(config);
            fail("the server needs a session");
        } catch (ControlledException expected) {
            // A rejected update leaves the config unsynced, so the next onResult sends it again.
            assertFalse(manager.isSynced(config));
        }

        // The retry goes through the recording synchronizer; sent holds only fcm-1 because the
        // rejected attempt never passed through that function.
        synchronizer.onResult(config);
        assertEquals(List.of("fcm-1"), sent);
        assertTrue(manager.isSynced(config));
    }
}
