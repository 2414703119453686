/*
 * parse only checks that the text decodes and parses. The parsed request is dropped, so an
 * instance holds no data and handle reports the same failure each time.
 */
package unnamed;

import android.util.Base64;

import com.fensatia.sdk.internal.ForwardSyncRequest;

/**
 * An offline authentication scanned from a QR code: the engine's forward-sync request (URL-safe
 * Base64, as the engine's JweDecrypter reads it). Its payload is encrypted to the client's key,
 * and the client hands out no reader of it (the engine's JweDecrypter is built by nothing), so a
 * code that parses ends as a failure.
 */
public final class OfflineQrCode {

    private OfflineQrCode() {
    }

    public static OfflineQrCode parse(String code) throws InvalidCodeException {
        try {
            // URL_SAFE reads '-' and '_' where standard Base64 has '+' and '/'. Bad Base64 and a
            // payload the parser rejects both end as the same InvalidCodeException.
            ForwardSyncRequest.parseFrom(Base64.decode(code, Base64.URL_SAFE | Base64.NO_WRAP));
        } catch (Exception e) {
            throw new InvalidCodeException("Offline auth payload malformed");
        }
        return new OfflineQrCode();
    }

    public void handle(AuthRequestListener listener) {
        listener.onFailure(null, new RequestFailure("No reader of offline auth payloads"));
    }
}
