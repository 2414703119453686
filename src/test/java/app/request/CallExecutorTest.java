package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** A backend error code is translated to the client's code by the error mapping behind CallExecutor. */
public class CallExecutorTest {

    private HttpServer server;
    private RenameCardCall call;
    private CallExecutor executor;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/mws/v2/t/b/paymentcards/update/name", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            boolean known = body.contains("\"cardId\":\"card-1\"");
            String reply = known ? "{\"requestId\":\"r-1\"}"
                    : "{\"errorIdentifier\":\"MWS:1000\",\"errorCode\":1000,\"requestId\":\"r-2\"}";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(known ? 200 : 400, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/mws/v2/t/b/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        call = retrofit.create(RenameCardCall.class);
        SecurityChecks online = new SecurityChecks() {
            @Override public boolean isCompromised() { return false; }
            @Override public boolean isSuspicious() { return true; }
        };
        executor = new CallExecutor(Collections.emptyList(),
                new NetworkErrorMapper(MwsErrorMapper.Companion.createMapper()), Collections.emptyList(), online);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void mapsTheBackendErrorCodeToTheClientCode() {
        RenameCardCall.RequestBody body = new RenameCardCall.RequestBody("card-9", "Travel");
        try {
            executor.execute(body, () -> call.renameCard(body));
            fail("expected a mapped error");
        } catch (ControlledException e) {
            assertTrue(e.getError() instanceof MwsError);
            assertEquals(101005, e.getCode());
        }
    }
}
