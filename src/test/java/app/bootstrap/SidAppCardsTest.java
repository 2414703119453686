package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AlertDialog;
import app.cardselect.CardSelectionActivity;
import app.certificate.EmCertId;
import app.di3.MwsDependency;
import app.di3.MwsRequestsV2;
import app.di4.CoreDependency;
import app.di4.CoreDependencyTest;
import app.di4.CryptoDependency;
import app.security.crypto.StringEncryptor;
import com.albedor.authapp.app.presentation.cards.details.config.LordeRioDetailsConfig;
import com.albedor.authapp.app.presentation.cards.details.view.LordeRioDetailsActivity;
import com.albedor.authapp.app.presentation.cards.registered.view.RegisteredCardsActivity;
import com.albedor.tpmw.threeds.auth.ui.presentation.settings.view.SettingsActivity;
import com.albedor.authapp.app.presentation.faq.view.FaqsActivity;
import com.albedor.authapp.app.presentation.settings.view.faq.FaqCardSelectionActivity;
import com.albedor.authapp.app.presentation.settings.view.help.HelpCardSelectionActivity;
import com.albedor.authapp.app.presentation.settings.view.help.ServicePhoneActivity;
import com.albedor.tpmw.card.StubMws;
import com.albedor.tpmw.card.StubMwsAuthKt;
import com.albedor.tpmw.mws.v2.custom.CustomCall;
import com.albedor.tpmw.mws.v2.custom.CustomCallService;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationService;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.GetDynamicConfigurationCall;
import com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view.ThreeDsMerchantWhitelistActivity;
import com.fensatia.authapp.sparkasse.R;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.ScreenWalk;
import com.albedor.authapp.app.presentation.home.view.SidHomeActivity;
import org.robolectric.shadows.ShadowDialog;
import app.message.config.TopMessageConfig;
import localization.Localization;
import localization.ResourceLocalizer;
import topmessage.TopMessageProvider;

/**
 * The card screens over SidApp's card component as SidConfigurer builds it, against the stand-in:
 * the registered cards list, and help and FAQ by card type (the selection screen loads the two
 * cards, the user picks one, and the screen of its type opens; the stand-in's cards name no
 * processor, so the default one).
 */
@RunWith(RobolectricTestRunner.class)
public class SidAppCardsTest {

    private StubMws mws;

    @Before
    public void configure() throws Exception {
        mws = new StubMws();
        Application application = RuntimeEnvironment.getApplication();
        CoreDependency real = CoreDependencyTest.createCore(application, CoreDependencyTest.startKoin(application));
        // Robolectric has no AndroidKeyStore: the card flags are kept unencrypted here.
        StringEncryptor plain = new StringEncryptor() {
            @Override public String encrypt(String value) { return value; }
            @Override public String decrypt(String value) { return value; }
            @Override public void clear() { }
        };
        CryptoDependency crypto = (CryptoDependency) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CryptoDependency.class}, (proxy, method, args) -> plain);
        CoreDependency core = (CoreDependency) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CoreDependency.class}, (proxy, method, args) ->
                        method.getName().equals("getSecurityConfigComponent") ? crypto : method.invoke(real, args));
        CustomCallService custom = new CustomCallService(mws.inSession, mws.retrofit.create(CustomCall.class));
        DynamicConfigurationService config = new DynamicConfigurationService(mws.inSession,
                mws.retrofit.create(GetDynamicConfigurationCall.class));
        MwsRequestsV2 requests = (MwsRequestsV2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MwsRequestsV2.class}, (proxy, method, args) ->
                        method.getReturnType() == CustomCallService.class ? custom : config);
        MwsDependency mwsDependency = () -> requests;
        SidConfigurer.configure(mwsDependency, core, () -> EmCertId.of("em-cert-1"),
                new SidDynamicConfigDependencies(core, mwsDependency), application);
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        mws.server.destroy();
    }

    private static Intent pickSecondCard(Class<? extends CardSelectionActivity> screen) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, chooser.getListView().getCount());
        chooser.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The registered cards screen opens the 3-D Secure settings and lists the two cards; the second's settings open its details. */
    private static Intent openSecondCardsDetails() throws Exception {
        Activity cards = Robolectric.buildActivity(RegisteredCardsActivity.class).setup().get();
        cards.findViewById(R.id.settingsButton).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.openCardSettings).performClick();
        await(() -> shadowOf(cards).peekNextStartedActivity() != null);
        return shadowOf(cards).getNextStartedActivity();
    }

    @Test
    public void theLoadedCardsShowWithNoOverlayOverThem() throws Exception {
        Activity cards = Robolectric.buildActivity(RegisteredCardsActivity.class).setup().get();
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, cards.findViewById(com.albedor.tpmw.branding.R.id.progressLayover).getVisibility());
    }

    private static void touch(SwitchCompat view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void theDetailsSwitchTheCardsInfoMessagesOnAndOffAtTheStandInAndOpenItsTrustedMerchants() throws Exception {
        Intent details = openSecondCardsDetails();
        assertEquals(LordeRioDetailsActivity.class.getName(), details.getComponent().getClassName());
        LordeRioDetailsConfig card = details.getParcelableExtra("CONFIG");
        assertEquals("**** **** **** 7710", card.getMaskedPan());
        String session = card.getCardId();
        Activity screen = Robolectric.buildActivity(LordeRioDetailsActivity.class, details).setup().get();
        SwitchCompat infoMessages = screen.findViewById(R.id.infoMessagesSwitch);
        // The switch starts on; the card's status read from the stand-in (off) replaces it.
        await(() -> !infoMessages.isChecked());
        touch(infoMessages);
        await(infoMessages::isChecked);
        assertTrue(SidApp.getSidDependency().getInfoMessages().getInfoMessages(session));
        touch(infoMessages);
        await(() -> !infoMessages.isChecked());
        assertFalse(SidApp.getSidDependency().getInfoMessages().getInfoMessages(session));
        screen.findViewById(R.id.merchantsWhitelistingBtn).performClick();
        Intent merchants = shadowOf(screen).getNextStartedActivity();
        assertEquals(ThreeDsMerchantWhitelistActivity.class.getName(), merchants.getComponent().getClassName());
        assertEquals(session, merchants.getStringExtra("cardId"));
    }

    @Test
    public void detailsOfAnUnknownCardSessionShowTheError() throws Exception {
        Intent details = LordeRioDetailsActivity.createIntent(RuntimeEnvironment.getApplication(),
                LordeRioDetailsConfig.withInfo().maskedPan("**** 4021").token("no-such-session").build());
        // The app's start: top messages for its screens (the tracker an earlier test's application kept is dropped).
        StubMwsAuthKt.dropTopMessageTracker();
        TopMessageProvider.init(RuntimeEnvironment.getApplication(), TopMessageConfig.of(3));
        Localization.init(ResourceLocalizer.create(RuntimeEnvironment.getApplication()));
        Activity activity = Robolectric.buildActivity(LordeRioDetailsActivity.class, details).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        await(() -> {
            activity.getWindow().getDecorView().findViewsWithText(shown, "Unknown title", View.FIND_VIEWS_WITH_TEXT);
            return !shown.isEmpty();
        });
    }

    /** The home screen's ways in, by touch, on a phone of 360 by 740 dp: each control has a size, lies on the screen and takes a touch. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyControlWithinThreeTouchesOfTheHomeScreenCanBeTouched() {
        ScreenWalk.walk(new Intent(RuntimeEnvironment.getApplication(), SidHomeActivity.class));
    }

    @Test
    public void helpForTheChosenCardOpensTheServicePhone() throws Exception {
        assertEquals(ServicePhoneActivity.class.getName(),
                pickSecondCard(HelpCardSelectionActivity.class).getComponent().getClassName());
    }

    @Test
    public void faqForTheChosenCardOpensTheFaqList() throws Exception {
        assertEquals(FaqsActivity.class.getName(),
                pickSecondCard(FaqCardSelectionActivity.class).getComponent().getClassName());
    }
}
