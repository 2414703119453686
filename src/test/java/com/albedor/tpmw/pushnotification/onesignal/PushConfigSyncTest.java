package com.albedor.tpmw.pushnotification.onesignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Looper;

import app.auth.flow.MwsErrorMapper;
import app.brivovik.GooglePlayServicesChecker;
import app.auth.flow.NetworkErrorMapper;
import app.errors2.ControlledException;
import app.instance.AppInstance;
import app.instance.AppInstanceNotifier;
import app.instance.SharedPrefsAppInstanceStorage;
import app.instance.StoredAppInstanceProvider;
import app.request.CallExecutor;
import app.worker.config.PushComponents;
import com.albedor.tpmw.card.StubMws;
import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler2;
import com.albedor.tpmw.mws.pushnotification.PushConfigManager;
import com.albedor.tpmw.mws.pushnotification.PushConfigPreferences;
import com.albedor.tpmw.mws.pushnotification.PushConfigSynchronizer;
import com.albedor.tpmw.mws.v2.MwsRequestBodyV2;
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthCall;
import com.albedor.tpmw.mws.v2.pushconfig.PushConfigService;
import com.albedor.tpmw.mws.v2.pushconfig.UpdatePushConfigCall;
import com.onesignal.OneSignal;
import device2.SecurityChecks;
import device2.SystemClock2;
import java.util.ArrayList;
import java.util.List;
import observer.BaseSubject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import push.notification.PushConfig;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The push config reaches the MWS stand-in (update/notificationtoken): at launch, when the manager
 * takes the OneSignal push components (as the app wires them), and again only when it changes.
 */
@RunWith(RobolectricTestRunner.class)
public class PushConfigSyncTest {

    static StubMws mws;

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> sent = new ArrayList<>();
    private SharedPrefsAppInstanceStorage appInstances;
    private PushConfigManager manager;
    private PushConfigSynchronizer synchronizer;

    /** The OTP step tells where the code goes: by push once the server holds a notification token. */
    interface OtpTarget {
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
        BaseSubject.setDefaultExecutor(Runnable::run);
        appInstances = SharedPrefsAppInstanceStorage.create(context, new AppInstanceNotifier());
        UpdatePushConfigCall call = mws.retrofit.create(UpdatePushConfigCall.class);
        manager = new PushConfigManager();
        synchronizer = new PushConfigSynchronizer(StoredAppInstanceProvider.create(appInstances), manager,
                new PushConfigService(executor(true), body -> {
                    sent.add(body.getNotificationToken());
                    return call.updatePushConfig(body);
                }));
        manager.initialize(PushConfigPreferences.create(context), synchronizer);
    }

    /** The stand-in's executor, with the session put into each request as the app's SessionInterceptor does. */
    private static CallExecutor executor(boolean inSession) {
        SecurityChecks online = new SecurityChecks() {
            @Override public boolean isCompromised() { return false; }
            @Override public boolean isSuspicious() { return true; }
        };
        List<CallExecutor.PreRequestAction> session = new ArrayList<>();
        if (inSession) {
            session.add(body -> body.setMwsSessionId(mws.sessionId));
        }
        return new CallExecutor(session, new NetworkErrorMapper(MwsErrorMapper.Companion.createMapper()),
                new ArrayList<>(), online);
    }

    private static String otpTarget() throws Exception {
        MwsRequestBodyV2 body = new MwsRequestBodyV2();
        body.setMwsSessionId(mws.sessionId);
        return mws.retrofit.create(OtpTarget.class).start(body).execute().body().getTarget();
    }

    @Test
    public void launchSendsTheOneSignalUserIdToTheServer() throws Exception {
        ShadowApplication.setProcessName(context.getApplicationInfo().processName);
        OneSignal.initWithContext(context);
        OneSignal.setAppId("app-1");
        appInstances.save(AppInstance.of("registered"));
        PushComponents oneSignal = PushComponents.create(PushComponents.Options.builder()
                .setWorkManager(WorkScheduler2.companion.getOrCreateInstance(context))
                .setTimeProvider(SystemClock2.create())
                .setPushConfigProvider(OneSignalUserIdProvider.create(context, "app-1"))
                .setPushServiceAvailability(new FcmAvailabilityAdapter(GooglePlayServicesChecker.create(context)::isEnabled))
                .build());

        manager.attachSdk(oneSignal);

        for (int i = 0; i < 300 && (sent.isEmpty() || !manager.isSynced(manager.getLatestPushConfig())); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(List.of(manager.getLatestPushConfig().getToken()), sent);
        assertEquals("PUSH", otpTarget());
    }

    @Test
    public void aSyncedConfigIsNotSentAgainButAChangedTokenIs() throws Exception {
        appInstances.save(AppInstance.of("registered"));
        PushConfig first = new PushConfig(PushConfig.PushService.ONE_SIGNAL, "app-1", "user-1");

        synchronizer.onResult(first);
        synchronizer.onResult(first);
        synchronizer.onResult(new PushConfig(PushConfig.PushService.ONE_SIGNAL, "app-1", "user-2"));

        assertEquals(List.of("user-1", "user-2"), sent);
        assertFalse(manager.isSynced(first));
    }

    @Test
    public void nothingIsSentBeforeRegistrationAndAFailedUpdateIsRetried() throws Exception {
        PushConfig config = new PushConfig(PushConfig.PushService.FIREBASE_CLOUD_MESSAGING, "app-1", "fcm-1");
        synchronizer.onResult(config);
        assertTrue(sent.isEmpty());

        appInstances.save(AppInstance.of("registered"));
        PushConfigSynchronizer noSession = new PushConfigSynchronizer(StoredAppInstanceProvider.create(appInstances),
                manager, new PushConfigService(executor(false), mws.retrofit.create(UpdatePushConfigCall.class)));
        try {
            noSession.onResult(config);
            fail("the server needs a session");
        } catch (ControlledException expected) {
            assertFalse(manager.isSynced(config));
        }

        synchronizer.onResult(config);
        assertEquals(List.of("fcm-1"), sent);
        assertTrue(manager.isSynced(config));
    }
}
