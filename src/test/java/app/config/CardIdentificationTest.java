/*
 * Drives the 3-D Secure identification flow against the StubMws server across two threads.
 * startIdentification runs ConfigHolder's service on a background thread that blocks while the
 * flow shows its step screens; the test thread builds each started AuthNavigatorActivity, acts on
 * it and waits for the call to end. configure wires the card component through SidConfigurer and
 * the auth module through proxies, so credentials and step switching go to the server. identify
 * answers the push TAN by posting the decision to the server, taking the request id from the
 * server's log.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.albedor.tpmw.card.StubMwsAuthKt.waitFor;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.auth4.CredentialsRequestFactoryImpl;
import app.auth4.RequestSigner;
import app.bootstrap.SidConfigurer;
import app.bootstrap.SidDynamicConfigDependencies;
import app.certificate.EmCertId;
import app.di3.MwsDependency;
import app.di3.MwsRequestsV2;
import app.di4.CoreDependencyTest;
import app.errors2.ControlledException;
import app.errors2.CoreError;
import app.injection.AuthModule;
import app.obritra.SyleRenConfirmationFragment;
import app.obritra.config.ErrorInfoConfig;
import config.ConfigHolder;
import identification.Identification;
import auth.app.config.TpmwAuthApp;
import com.albedor.threeds.identification.app.R;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFlowNavigator;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragmentFactory;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthNavigatorActivity;
import com.albedor.tpmw.card.StubMws;
import com.albedor.tpmw.card.StubMwsAuthKt;
import com.albedor.tpmw.core.app.presentation.pan.PanTextInputLayout;
import com.albedor.tpmw.mws.v2.authentication.credentials.FinishCredentialsAuthApi;
import com.albedor.tpmw.mws.v2.authentication.credentials.FinishCredentialsAuthCall;
import com.albedor.tpmw.mws.v2.authentication.credentials.StartCredentialsAuthApi;
import com.albedor.tpmw.mws.v2.authentication.credentials.StartCredentialsAuthCall;
import com.albedor.tpmw.mws.v2.custom.CustomCall;
import com.albedor.tpmw.mws.v2.custom.CustomCallService;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationService;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.GetDynamicConfigurationCall;
import com.albedor.tpmw.mws.v2.threeds.identification.ThreeDsIdentificationApi;
import com.albedor.tpmw.mws.v2.threeds.identification.ThreeDsIdentificationCall;
import com.albedor.tpmw.threeds.auth.ui.presentation.registration.view.CameraQrScannerTest;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;
import crypto.jwe.JweEncrypter;
import crypto.jwe.JweEncrypterImpl;
import flow.AuthFlow;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.function.Consumer;
import jose.JoseFormatV1;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowCamera;

/**
 * The 3-D Secure identification (config.ConfigHolder's service over the MWS client) against the
 * MWS stand-in: it asks a card number first, shown as CardScanFragment (camera not allowed: the
 * card entry, whose submit stays off until the number passes its check; allowed: the scan screen,
 * whose card number read from the camera fills the card entry), then a push TAN (OBRITRA), shown as SyleRenConfirmationFragment while the
 * user's push TAN app confirms or declines it; confirmed, the call names the card entered;
 * declined, the screen shows its error and its close button cancels the flow. A card number of no
 * card of the user fails on its step.
 */
@RunWith(RobolectricTestRunner.class)
public class CardIdentificationTest {

    /** The stand-in's card-1. */
    private static final String PAN = "4930000000044021";

    /**
     * Created per test in configure; its dir holds the log from which the push TAN request id is
     * read.
     */
    private StubMws mws;

    @Before
    public void configure() throws Exception {
        mws = new StubMws();
        Application application = RuntimeEnvironment.getApplication();
        // The card component, whose push TAN authenticator the OBRITRA screen's presenter takes.
        CustomCallService custom = new CustomCallService(mws.inSession, mws.retrofit.create(CustomCall.class));
        DynamicConfigurationService config = new DynamicConfigurationService(mws.inSession,
                mws.retrofit.create(GetDynamicConfigurationCall.class));
        // Methods returning CustomCallService get the custom service; every other method gets the
        // dynamic configuration service.
        MwsRequestsV2 requests = (MwsRequestsV2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MwsRequestsV2.class}, (proxy, method, args) -> method.getReturnType() == CustomCallService.class ? custom : config);
        MwsDependency mwsDependency = () -> requests;
        // The top message tracker is kept once per process, on the first test's application: it is
        // registered again on this one, on which the push TAN screen shows its error.
        StubMwsAuthKt.dropTopMessageTracker();
        app.di4.CoreDependency core = CoreDependencyTest.startCoreApp(application);
        SidConfigurer.configure(mwsDependency, core, () -> EmCertId.of("em-cert-1"),
                new SidDynamicConfigDependencies(core, mwsDependency), application);
        // The auth module's credentials request factory (the stand-in's key stands in for the bank's JWE certificate).
        Object credentials = new CredentialsRequestFactoryImpl(ids -> ids, secrets -> secrets,
                new StartCredentialsAuthApi(mws.inSession, mws.retrofit.create(StartCredentialsAuthCall.class)),
                new FinishCredentialsAuthApi(mws.inSession, mws.retrofit.create(FinishCredentialsAuthCall.class)),
                StubMwsAuthKt.signer(mws), new RequestSigner(JweEncrypterImpl.create(JoseFormatV1.create()), () -> JweEncrypter.EncryptionKey
                        .builder().setKey(mws.credentialsKey).setThumbprint(new byte[32]).build()));
        // The step switch answers every AuthModule method other than getTransformer, as the proxy
        // below dispatches.
        Object stepSwitch = StubMwsAuthKt.stepSwitch(mws);
        // The AuthModule proxy returns the credentials request factory for getTransformer and the
        // step switch for any other method, whatever that method's declared type.
        TpmwAuthApp.init(TpmwAuthApp.AppAuthConfig.builder().setTpmwAuthDependency((AuthModule) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {AuthModule.class},
                (proxy, method, args) -> method.getName().equals("getTransformer") ? credentials : stepSwitch)).build());
    }

    @After
    public void stop() {
        // Stopping Koin and destroying the server lets the next configure start the core app and a
        // new server afresh.
        GlobalContext.INSTANCE.stopKoin();
        mws.server.destroy();
    }

    @Test
    public void theCardEnteredAndThePushTanConfirmedIdentifyTheCard() throws Exception {
        // Approved, with nothing done on the push TAN screen, so the call returns Data naming
        // card-1, the server's card for PAN.
        Identification.Data identified = (Identification.Data) identify(screen -> enterCard(screen, PAN), true, screen -> { });
        assertEquals(Identification.Data.IdentificationStatus.IDENTITY_CONFIRMED, identified.getIdentificationStatus());
        assertEquals("card-1", identified.getCardId().get());
    }

    @Test
    public void aCardNumberScannedFillsTheCardEntry() throws Exception {
        // With the camera permission granted, the card step shows the scan screen instead of the
        // typed card entry.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Identification.Data identified = (Identification.Data) identify(CardIdentificationTest::scanCard, true, screen -> { });
        assertEquals("card-1", identified.getCardId().get());
    }

    @Test
    public void aCardNumberOfNoCardOfTheUserFailsOnItsStep() throws Exception {
        Object[] outcome = new Object[1];
        Thread call = startIdentification(outcome);
        // This number names no card of the user, so the server rejects the card step and the flow
        // stays on it.
        AuthNavigatorActivity scan = cardStep(screen -> enterCard(screen, "4111111111111111"));
        // The stand-in's 2201 (invalid credentials) is shown on the step, which stays; back cancels the flow.
        String unknown = scan.getString(com.albedor.tpmw.core.app.presentation.R.string.general_error_unknownTitle);
        // waitFor keeps polling while its supplier returns null; a non-null value ends the wait
        // and is returned, here true once the text appears anywhere in the window.
        waitFor(() -> shows(scan.getWindow().getDecorView(), unknown) ? true : null);
        assertFalse(scan.isFinishing());
        // Back on the card step cancels the flow, so the background call ends with the
        // cancellation error.
        scan.onBackPressed();
        waitFor(() -> call.isAlive() ? null : true);
        // outcome[0] was written by the call thread before it ended; seeing isAlive return false
        // makes that write visible here.
        assertEquals(CoreError.cancellationError().getCode(), ((ControlledException) outcome[0]).getCode());
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly; the loop condition ends at once for views that are not groups.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aDeclinedPushTanShowsItsErrorAndCloseCancelsTheIdentification() throws Exception {
        // Declined: the act waits for the error view to show, checks its message and then sends
        // home to the fragment, which cancels the flow.
        Object outcome = identify(screen -> enterCard(screen, PAN), false, screen -> {
            TextView error = waitFor(() -> {
                TextView shown = screen.findViewById(com.fensatia.authapp.sparkasse.R.id.error);
                return shown.isShown() ? shown : null;
            });
            assertEquals(screen.getString(com.fensatia.authapp.sparkasse.R.string.sid_syleRenTwo_notConfirmedMessage), error.getText().toString());
            // The home item goes straight to the fragment's onOptionsItemSelected, as a press of
            // the screen's close button would.
            screen.getSupportFragmentManager().findFragmentByTag("AUTH_FRAGMENT").onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        });
        assertEquals(CoreError.cancellationError().getCode(), ((ControlledException) outcome).getCode());
    }

    /** Runs the identification, enters the card number, answers the push TAN and acts on its screen; the call's outcome. */
    private Object identify(Consumer<AuthNavigatorActivity> enterCard, boolean approve, Consumer<AuthNavigatorActivity> act)
            throws Exception {
        // A one-slot array lets the lambda on the call thread hand back either the result or the
        // exception.
        Object[] outcome = new Object[1];
        Thread call = startIdentification(outcome);
        AuthNavigatorActivity scan = cardStep(enterCard);

        // After the card step is submitted, the next screen the flow starts must host the push TAN
        // fragment.
        AuthNavigatorActivity pushTan = Robolectric.buildActivity(AuthNavigatorActivity.class, nextScreen()).setup().get();
        assertTrue(pushTan.getSupportFragmentManager().findFragmentByTag("AUTH_FRAGMENT") instanceof SyleRenConfirmationFragment);
        assertEquals("Confirm in your push TAN app",
                ((TextView) pushTan.findViewById(com.fensatia.authapp.sparkasse.R.id.titleText)).getText().toString());
        // The user's push TAN app answers the push TAN the stand-in sent.
        String log = Files.readString(new File(mws.dir, "log").toPath());
        // The server logs each push TAN as PUSHTAN followed by its request id; the text after the
        // last such marker and its space, eight characters in all, is the id just sent.
        String requestId = log.substring(log.lastIndexOf("PUSHTAN ") + 8).trim();
        // Posting the request id and the approved flag as JSON to pushtan/decide plays the user's
        // push TAN app; the response is closed unread.
        mws.retrofit.callFactory().newCall(new Request.Builder().url(mws.retrofit.baseUrl().resolve("pushtan/decide"))
                .post(RequestBody.create("{\"requestId\":\"" + requestId + "\",\"approved\":" + approve + "}",
                        MediaType.get("application/json"))).build()).execute().close();
        act.accept(pushTan);
        // Blocks until the identification thread has finished, so outcome[0] is set when it is
        // read.
        waitFor(() -> call.isAlive() ? null : true);
        return outcome[0];
    }

    /** The identification through the identification service, on its own thread; its outcome, once it ends, in outcome[0]. */
    private Thread startIdentification(Object[] outcome) {
        // The identification blocks until the flow completes, so it runs off the test thread,
        // which meanwhile drives the screens.
        Thread call = new Thread(() -> {
            // The flow executor shows each step through screens() while the identification call
            // goes to the server.
            ThreeDsIdentificationApi api = new ThreeDsIdentificationApi(StubMwsAuthKt.flowExecutor(mws, screens()), mws.retrofit.create(ThreeDsIdentificationCall.class));
            MwsRequestsV2 requests = (MwsRequestsV2) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {MwsRequestsV2.class}, (proxy, method, args) -> api);
            try {
                // Either the created result or the ControlledException thrown is stored; any other
                // exception ends the thread with outcome[0] still null.
                outcome[0] = new ConfigHolder(ConfigHolder.Config.builder().setMwsDependency(() -> requests).build()).getService().create();
            } catch (ControlledException e) {
                outcome[0] = e;
            }
        });
        call.start();
        return call;
    }

    /** The card number step's screen, on which the card number is entered and submitted. */
    private static AuthNavigatorActivity cardStep(Consumer<AuthNavigatorActivity> enterCard) {
        // The first screen the flow starts must host CardScanFragment under the AUTH_FRAGMENT tag.
        AuthNavigatorActivity scan = Robolectric.buildActivity(AuthNavigatorActivity.class, nextScreen()).setup().get();
        assertTrue(scan.getSupportFragmentManager().findFragmentByTag("AUTH_FRAGMENT") instanceof CardScanFragment);
        enterCard.accept(scan);
        // Clicking submit hands the entered number to the flow as the card step's answer.
        scan.findViewById(R.id.submitCard).performClick();
        return scan;
    }

    /** Camera not allowed: the card number typed in the card entry, whose submit stays off while it fails its check. */
    private static void enterCard(AuthNavigatorActivity screen, String pan) {
        ((CardScanFragment) screen.getSupportFragmentManager().findFragmentByTag("AUTH_FRAGMENT")).onRequestPermissionsResult(1,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        // Denying the camera request above makes the fragment show the typed card entry, which may
        // appear later, so it is polled for.
        PanTextInputLayout number = waitFor(() -> screen.findViewById(R.id.cardNumber));
        // With its last digit replaced by 2 the number fails the check and submit stays off; the
        // full number then turns it on.
        number.setCardNumber(pan.substring(0, 15) + "2");
        assertFalse(screen.findViewById(R.id.submitCard).isEnabled());
        number.setCardNumber(pan);
        assertTrue(screen.findViewById(R.id.submitCard).isEnabled());
    }

    /** Camera allowed: the card number read from a code in the camera's image fills the card entry. */
    private static void scanCard(AuthNavigatorActivity screen) {
        // A back-facing camera registered at index 0 gives the scanner a camera to open under
        // Robolectric.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        FrameLayout scanView = waitFor(() -> screen.findViewById(R.id.scanView));
        // Before the click the scan view holds one child; clicking adds the scanner view as its
        // last child.
        assertEquals(1, scanView.getChildCount());
        scanView.performClick();
        ZXingScannerView camera = (ZXingScannerView) scanView.getChildAt(scanView.getChildCount() - 1);
        // The camera opens on the scanner's own thread, which then lays out the preview on the main looper.
        waitFor(() -> camera.getChildCount() > 0 ? true : null);
        // Measured and laid out at 640 by 480 so the framing rectangle inside a preview of that
        // size can be computed.
        camera.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        camera.layout(0, 0, 640, 480);
        try {
            // A 200 by 200 QR code of PAN is shown to the scanner as a 640 by 480 camera frame,
            // placed in that framing rectangle.
            new CameraQrScannerTest.CameraStandIn(640, 480).show(camera,
                    new QRCodeWriter().encode(PAN, BarcodeFormat.QR_CODE, 200, 200), camera.getFramingRectInPreview(640, 480));
        } catch (WriterException e) {
            // encode declares WriterException; it is rethrown unchecked because scanCard is passed
            // as a Consumer, which may throw no checked exception.
            throw new AssertionError(e);
        }
        PanTextInputLayout number = waitFor(() -> screen.findViewById(R.id.cardNumber));
        // The scanned number fills the same card entry field that typing would.
        assertEquals(PAN, number.getCardNumber());
    }

    /** The step screens as AuthFlowSetup picks them for the card number (PAN) and push TAN (OBRITRA) steps. */
    private static AuthFlow screens() {
        // The push TAN screen's title, description and error message are read as strings from the
        // step's info; a missing key returns null from get and fails on getAsString.
        return AuthFlowNavigator.create(RuntimeEnvironment.getApplication(), AuthFragmentFactory.builder()
                .credentialAuth(info -> CardScanFragment.newInstance(CardScanFragment.Config.create(false)))
                .otpAuth(info -> SyleRenConfirmationFragment.newInstance(ErrorInfoConfig.builder()
                        .title(info.get("title").getAsString())
                        .description(info.get("description").getAsString())
                        .errorMessage(info.get("errorMessage").getAsString())
                        .build()))
                .build());
    }

    private static Intent nextScreen() {
        // The camera permission's request, started by the card scan step, is passed over.
        return waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents with no component, such as the camera permission request, are skipped, and a
            // null intent keeps the wait going, so only a started screen ends it.
            return next == null || next.getComponent() != null ? next : null;
        });
    }
}
