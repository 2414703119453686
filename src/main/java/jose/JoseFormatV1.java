/*
 * Turns a JWE header into a parameter map and a payload into a JSON string; each starts from a new
 * copy of the custom parameters and then adds the nonce.
 */
package jose;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import crypto.jwe.JweHeader;
import crypto.jwe.JwePayload;
import crypto.jwe.JweSerializer;

/**
 * JOSE message format V1 (the one the app configures): the header's custom parameters with its
 * nonce under "nonce"; the payload is a JSON object of its custom parameters and, when it has one,
 * its nonce under "nonce".
 */
public class JoseFormatV1 implements JweSerializer {

    /**
     * Package-private: outside the package, instances come only from create().
     */
    JoseFormatV1() {
    }

    public static JweSerializer create() {
        return new JoseFormatV1();
    }

    @Override
    public Map serializeHeader(JweHeader header) {
        Map<Object, Object> params = new LinkedHashMap<>(header.getCustomParams());
        // Put after the copy, so it overrides a custom parameter of the same name; the copy is a
        // new map, so the header's own map is never changed.
        params.put("nonce", header.getNonce());
        return params;
    }

    @Override
    public String serializePayload(JwePayload payload) {
        Map<Object, Object> claims = new LinkedHashMap<>(payload.getCustomParams());
        // With custom params {a=1} and nonce n, the JSON is {"a":1,"nonce":"n"}; with no nonce it
        // is just {"a":1}.
        if (payload.getNonce().isPresent()) {
            claims.put("nonce", payload.getNonce().get());
        }
        return new Gson().toJson(claims);
    }
}
