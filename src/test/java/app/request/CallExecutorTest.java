/*
 * Runs a local HttpServer for the rename-card endpoint and calls it through Retrofit and a
 * CallExecutor with the MWS error mapper and an InvalidTokenErrorHandler. The server picks its
 * reply from the cardId in the request body. Each test sends one cardId and checks the
 * ControlledException's code, identifier or step, or the success body after a token retry.
 * expiredTokens makes the next requests fail with invalid_token before any card rule applies, and
 * resolved counts the resolver's calls.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.auth.flow.InvalidTokenErrorHandler;
import app.auth.flow.MwsErrorMapper;
import app.auth.flow.NetworkErrorMapper;
import app.errors2.ControlledException;
import com.albedor.tpmw.mws.v2.cards.RenameCardCall;
import com.sun.net.httpserver.HttpServer;
import device2.SecurityChecks;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Error rules behind CallExecutor: backend code and HTTP status translation and the invalid-token retry. */
public class CallExecutorTest {

    /**
     * Read with getAndDecrement, so set(1) fails exactly one request. The first request sees 1 and
     * gets 401, the next sees 0 and takes the card rules. Values of 0 and below mean no failure.
     */
    private final AtomicInteger expiredTokens = new AtomicInteger();
    private final AtomicInteger resolved = new AtomicInteger();
    /**
     * Created per test in setUp and stopped in tearDown.
     */
    private HttpServer server;
    private RenameCardCall call;
    private SecurityChecks online;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port. Binding to loopback keeps the server local.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The context path continues the Retrofit base URL set below.
        server.createContext("/mws/v2/t/b/paymentcards/update/name", exchange -> {
            // Matching is on the JSON text, so it depends on Gson writing "cardId":"..." without
            // spaces, as it does by default.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int status = 200;
            String reply = "{\"requestId\":\"r-1\"}";
            // Rules are checked in this order. The token failure wins over every card rule, even
            // for card-1.
            if (expiredTokens.getAndDecrement() > 0) {
                status = 401;
                exchange.getResponseHeaders().add("WWW-Authenticate", "error=\"invalid_token\"");
                // A 401 carrying the invalid_token challenge and the backend code 101000.
                reply = "{\"errorIdentifier\":\"MWS:101000\",\"errorCode\":101000}";
            } else if (body.contains("\"cardId\":\"card-503\"")) {
                // A 503 that keeps the success body, so no backend error code is present.
                status = 503;
            } else if (body.contains("\"cardId\":\"card-empty\"")) {
                status = 404;
                // A 404 with an empty body, leaving nothing to parse as an error.
                reply = "";
            } else if (body.contains("\"cardId\":\"card-step\"")) {
                // A 400 whose body names nextStep OTP while nextStepData is null.
                status = 400;
                reply = "{\"errorIdentifier\":\"MWS:1012\",\"errorCode\":1012,\"requestId\":\"r-3\","
                        + "\"originalRequestId\":\"o-3\",\"originalUseCase\":\"RENAME\",\"nextStep\":\"OTP\",\"nextStepData\":null}";
            } else if (!body.contains("\"cardId\":\"card-1\"")) {
                // Any card other than card-1 gets backend code 1000. card-9 in the first test
                // lands here.
                status = 400;
                reply = "{\"errorIdentifier\":\"MWS:1000\",\"errorCode\":1000,\"requestId\":\"r-2\"}";
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // A length of 0 makes the server use chunked encoding, which for the empty reply sends
            // no data.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Retrofit needs the base URL to end with "/" to resolve relative paths.
        call = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/mws/v2/t/b/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(RenameCardCall.class);
        online = new SecurityChecks() {
            @Override public boolean isCompromised() { return false; }
            @Override public boolean isSuspicious() { return true; }
        };
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * The only error handler is the InvalidTokenErrorHandler. Its resolver counts each call and
     * answers tokenRenewed.
     */
    private CallExecutor executor(boolean tokenRenewed) {
        return new CallExecutor(Collections.emptyList(),
                new NetworkErrorMapper(MwsErrorMapper.Companion.createMapper()),
                Collections.singletonList(new InvalidTokenErrorHandler(token -> {
                    resolved.incrementAndGet();
                    return tokenRenewed;
                })), online);
    }

    @Test
    public void mapsTheBackendErrorCodeToTheClientCode() {
        RenameCardCall.RequestBody body = new RenameCardCall.RequestBody("card-9", "Travel");
        try {
            // The supplier makes a new Call every time it is asked. A Retrofit Call can be
            // executed only once, so a resent request needs a new one.
            executor(true).execute(body, () -> call.renameCard(body));
            fail("expected a mapped error");
        } catch (ControlledException e) {
            // Backend code 1000 becomes client code 101005, wrapped in an MwsError.
            assertTrue(e.getError() instanceof MwsError);
            assertEquals(101005, e.getCode());
        }
    }

    @Test
    public void anEmptyErrorBodyGivesTheStatusError() {
        RenameCardCall.RequestBody body = new RenameCardCall.RequestBody("card-empty", "Travel");
        try {
            executor(true).execute(body, () -> call.renameCard(body));
            fail("expected a status error");
        } catch (ControlledException e) {
            // With no error body to map, the 404 falls back to the status error 101003.
            assertEquals(101003, e.getCode());
        }
    }

    @Test
    public void aNextStepWithoutAlternativeDataIsMapped() {
        RenameCardCall.RequestBody body = new RenameCardCall.RequestBody("card-step", "Travel");
        try {
            executor(true).execute(body, () -> call.renameCard(body));
            fail("expected a mapped error");
        } catch (ControlledException e) {
            // Code 1012 maps to 101004, and nextStep OTP gives an OTP_AUTH step even though
            // nextStepData is null.
            assertEquals(101004, e.getCode());
            assertEquals(authflow.AuthStep.AuthStepType.OTP_AUTH, ((MwsError) e.getError()).getAuthStep().getType());
        }
    }

    @Test
    public void putsTheHttpStatusIntoTheIdentifierOfAStatusError() {
        RenameCardCall.RequestBody body = new RenameCardCall.RequestBody("card-503", "Travel");
        try {
            executor(true).execute(body, () -> call.renameCard(body));
            fail("expected a status error");
        } catch (ControlledException e) {
            assertEquals(101003, e.getCode());
            // The 503 body has no error fields, so the status error is used and its identifier
            // names the status together with notFoundError's identifier.
            assertEquals("Backend responded with HTTP status code 503. Identifier: ["
                    + MwsError.Companion.notFoundError().getIdentifier() + "]", e.getIdentifier());
        }
    }

    @Test
    public void sendsTheRequestAgainOnceTheInvalidTokenIsRenewed() throws Exception {
        expiredTokens.set(1);
        RenameCardCall.RequestBody body = new RenameCardCall.RequestBody("card-1", "Travel");
        // The first attempt gets the 401, the resolver answers true, and the resent request takes
        // the card-1 rule and returns r-1.
        assertEquals("r-1", executor(true).execute(body, () -> call.renameCard(body)).getBody().getRequestId());
        // The resolver runs once for the one failed request.
        assertEquals(1, resolved.get());
    }

    @Test
    public void cancelsWhenTheInvalidTokenCannotBeRenewed() {
        expiredTokens.set(1);
        RenameCardCall.RequestBody body = new RenameCardCall.RequestBody("card-1", "Travel");
        try {
            executor(false).execute(body, () -> call.renameCard(body));
            fail("expected the request to be canceled");
        } catch (ControlledException e) {
            // Only one request was set to fail, so a resend would have succeeded. The exception
            // shows the executor gave up instead, with code 101013.
            assertEquals(101013, e.getCode());
        }
    }
}
