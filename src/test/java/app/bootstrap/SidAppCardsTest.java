package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import app.auth.contract.AuthContract;
import app.cardselect.CardSelectionActivity;
import app.certificate.EmCertId;
import app.di3.MwsDependency;
import app.di3.MwsRequestsV2;
import app.di4.CoreDependency;
import app.di4.CoreDependencyTest;
import app.di4.CryptoDependency;
import app.security.crypto.StringEncryptor;
import com.albedor.authapp.app.presentation.faq.view.FaqsActivity;
import com.albedor.authapp.app.presentation.settings.view.faq.FaqCardSelectionActivity;
import com.albedor.authapp.app.presentation.settings.view.help.HelpCardSelectionActivity;
import com.albedor.authapp.app.presentation.settings.view.help.ServicePhoneActivity;
import com.albedor.tpmw.card.StubMws;
import com.albedor.tpmw.mws.v2.custom.CustomCall;
import com.albedor.tpmw.mws.v2.custom.CustomCallService;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationService;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.GetDynamicConfigurationCall;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import registeredcardsfactory.RegisteredCardsPresenterFactory;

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
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, chooser.getListView().getCount());
        chooser.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theRegisteredCardsListShowsTheTwoCards() throws Exception {
        List<List<?>> shown = new ArrayList<>();
        AuthContract.BasePresenter presenter = RegisteredCardsPresenterFactory.create();
        presenter.create((AuthContract.View2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AuthContract.View2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showItems")) {
                        shown.add((List<?>) args[0]);
                    }
                    return null;
                }));
        presenter.onRefresh();
        for (int i = 0; i < 200 && shown.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, shown.get(0).size());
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
