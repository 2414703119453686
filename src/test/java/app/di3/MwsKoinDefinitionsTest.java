package app.di3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.auth.flow.MwsErrorMapper;
import app.auth.flow.NetworkErrorMapper;
import app.errors2.ControlledException;
import app.mws.config.AbstractMwsConfig;
import app.mws.config.MwsConfig;
import app.registration.StartRegistrationResult;
import app.request.CallExecutor;
import com.albedor.tpmw.card.StubMws;
import com.albedor.tpmw.mws.v2.cards.GetCardsCall;
import com.albedor.tpmw.mws.v2.cards.RenameCardCall;
import com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionApi;
import com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionApi;
import com.albedor.tpmw.mws.v2.registration.FinishRegistrationApi;
import com.albedor.tpmw.mws.v2.registration.StartRegistrationApi;
import com.typesafe.config.ConfigFactory;
import http.RequestContextProvider;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import registration.RegistrationState;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The request definitions of the MWS module, loaded into Koin over the client pinned to the stand-in
 * (stubs/mws), register an app instance, open a session, read a card's 3-D Secure state through
 * MwsRequestsV2 and rename and list a card, and a refused rename comes back mapped.
 */
public class MwsKoinDefinitionsTest {

    private String appInstanceId;
    private String sessionId;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void define(Module module, Class<?> type, Qualifier qualifier, Function2 definition) {
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), qualifier, definition, Kind.Factory, Collections.emptyList())));
    }

    @Test
    public void registersOpensASessionAndRenamesACardThroughKoin() throws Exception {
        StubMws mws = new StubMws(false);
        File dir = mws.dir;
        int stubPort = mws.port;
        try {
            MwsConfig config = AbstractMwsConfig.fromConfig(ConfigFactory.parseMap(Map.of(
                    "stageHost", "localhost", "tenant", "t", "bank", "b",
                    "connectTimeout", 5, "readTimeout", 5,
                    "trustedCertificates", List.of(new File(dir, "mws-stub.pem").getPath()))));
            Retrofit retrofit = new Retrofit.Builder().baseUrl(new MwsEndpoint(config).getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(OkHttpClientHolder.create(config, locator -> {
                        try {
                            return new FileInputStream(locator);
                        } catch (FileNotFoundException e) {
                            throw new UncheckedIOException(e);
                        }
                    }, new RequestContextProvider(), List.<okhttp3.Interceptor>of(chain -> chain.proceed(chain.request().newBuilder()
                            // the stand-in listens on its own port; the host the client verifies stays stageHost
                            .url(chain.request().url().newBuilder().port(stubPort).build()).build())),
                            Collections.emptyList()).getClient())
                    .build();
            CallExecutor executor = new CallExecutor(List.of(body -> {
                body.setAppInstanceId(appInstanceId);
                body.setMwsSessionId(sessionId);
            }), new NetworkErrorMapper(MwsErrorMapper.Companion.createMapper()), Collections.emptyList(), mws.online);

            Module module = new Module(false);
            QualifierRegistry qualifiers = QualifierRegistry.INSTANCE;
            for (Qualifier qualifier : List.of(qualifiers.getRegistrationExecutor(), qualifiers.getRefreshSessionExecutor(),
                    qualifiers.getAuthFlowExecutor())) {
                define(module, CallExecutor.class, qualifier, (Function2<Scope, Object, CallExecutor>) (scope, params) -> executor);
            }
            define(module, StartRegistrationApi.class, null, new StartRegistrationFactory(retrofit));
            define(module, FinishRegistrationApi.class, null, new FinishRegistrationFactory(retrofit));
            define(module, StartRefreshSessionApi.class, null, new StartRefreshSessionFactory(retrofit));
            define(module, FinishRefreshSessionApi.class, null, new FinishRefreshSessionFactory(retrofit));
            define(module, com.albedor.tpmw.mws.v2.threeds.registration.state.ThreeDsRegistrationStateReader.class, null,
                    new GetThreeDsRegistrationStateFactory(retrofit));
            Koin koin = new Koin();
            koin.loadModules(List.of(module), true, false);
            Scope root = koin.getScopeRegistry().getRootScope();

            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair keys = generator.generateKeyPair();
            StartRegistrationResult registration = root.<StartRegistrationApi>get(
                    Reflection.getOrCreateKotlinClass(StartRegistrationApi.class), null, null)
                    .startRegistration(keys.getPublic(), null);
            root.<FinishRegistrationApi>get(Reflection.getOrCreateKotlinClass(FinishRegistrationApi.class), null, null)
                    .finishRegistration(registration.getSessionId(), registration.getAppId(), StubMws.sign(keys, registration.getPayload()));
            appInstanceId = registration.getAppId();
            sessiontoken.SessionToken challenge = root.<StartRefreshSessionApi>get(
                    Reflection.getOrCreateKotlinClass(StartRefreshSessionApi.class), null, null).startRefreshSession();
            sessionId = root.<FinishRefreshSessionApi>get(Reflection.getOrCreateKotlinClass(FinishRefreshSessionApi.class), null, null)
                    .finishRefreshSession(challenge.getSessionId(), StubMws.sign(keys, challenge.getChallenge()));

            assertEquals(RegistrationState.NOT_REGISTERED, MwsRequestsV2.Factory.create(koin).registrationStateApi()
                    .fetchRegistrationState("third-party-app", "card-1").getCardStates().get("card-1").getState());

            CallExecutor cardsExecutor = root.get(Reflection.getOrCreateKotlinClass(CallExecutor.class),
                    qualifiers.getAuthFlowExecutor(), null);
            RenameCardCall renameCall = retrofit.create(RenameCardCall.class);
            RenameCardCall.RequestBody rename = new RenameCardCall.RequestBody("card-1", "Travel");
            cardsExecutor.execute(rename, () -> renameCall.renameCard(rename));
            GetCardsCall cardsCall = retrofit.create(GetCardsCall.class);
            GetCardsCall.RequestBody list = new GetCardsCall.RequestBody();
            assertEquals("Travel", cardsExecutor.execute(list, () -> cardsCall.listCards(list)).getBody().getCards().get(0).getName());

            RenameCardCall.RequestBody unknown = new RenameCardCall.RequestBody("card-9", "Home");
            try {
                cardsExecutor.execute(unknown, () -> renameCall.renameCard(unknown));
                fail("renaming a card the server does not hold must fail");
            } catch (ControlledException e) {
                assertEquals(1003, e.getCode());
            }
        } finally {
            mws.server.destroy();
        }
    }
}
