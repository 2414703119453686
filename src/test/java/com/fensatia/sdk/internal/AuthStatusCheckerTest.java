package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.auth.sdk.AuthRequest;
import app.auth.sdk.PinInfo;
import app.auth.sdk.AuthStatus;
import java.lang.reflect.Proxy;
import java.util.Map;
import org.junit.Test;

/** An authentication request is stopped by the first check that fails: service, button, PIN. */
public class AuthStatusCheckerTest {
    private final AuthStatusChecker checker = new AuthStatusChecker(name -> name.equals("bank"));

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answers.get(method.getName()));
    }

    private static AuthRequest request(String service, PinInfo details) {
        java.util.HashMap<String, Object> answers = new java.util.HashMap<>();
        answers.put("getDescription", service);
        answers.put("getDetails", details);
        return stub(AuthRequest.class, answers);
    }

    private static PinInfo session(String challenge) {
        return stub(PinInfo.class, Map.of("getPinRequired", true, "getValue", challenge));
    }

    @Test
    public void unknownServiceIsUnregistered() {
        assertEquals(AuthStatus.SERVICE_UNREGISTERED, checker.process(request("other", session("c"))));
    }

    @Test
    public void missingDetailsMeanNoButton() {
        assertEquals(AuthStatus.AUTH_NO_BUTTON_SELECTED, checker.process(request("bank", null)));
    }

    @Test
    public void validSessionWithoutChallengeHasNoPin() {
        java.util.HashMap<String, Object> answers = new java.util.HashMap<>();
        answers.put("getPinRequired", true);
        PinInfo noChallenge = stub(PinInfo.class, answers);
        assertEquals(AuthStatus.AUTH_NO_PIN_SET, checker.process(request("bank", noChallenge)));
        assertNull(checker.process(request("bank", session("c"))));
    }
}
