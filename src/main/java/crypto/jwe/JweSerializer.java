package crypto.jwe;

import java.util.Map;

/**
 * Provides header and payload data for JWE and JWS generation
 */
public interface JweSerializer {

    Map serializeHeader(JweHeader header);

    String serializePayload(JwePayload payload);
}
