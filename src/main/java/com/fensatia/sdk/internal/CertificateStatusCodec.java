/*
 * Builds and parses JSON messages for a certificate status exchange. buildCertificateStatus checks
 * that the protocol version is at least 1.2. It then puts the certificate id and alias into a
 * status message and returns a two-element Vector: an Integer message type, then the JSON text.
 * parseCertificateStatus reads the same two fields back out of a successful receipt. JSON errors
 * are rethrown as RuntimeException, which carries only the original exception's string.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public final class CertificateStatusCodec extends BaseCodec {

    private static final Version PROTOCOL_VERSION =
            new Version("1.2");

    public static Vector buildCertificateStatus(Version version,
                                               CertificateStatus status, Status statusResponse) {
        // Versions older than 1.2 are rejected before any JSON is built. The GeneralException goes
        // through sneakyThrow, so it leaves this method even though the method declares no checked
        // exceptions.
        if (!version.isAtLeast(PROTOCOL_VERSION)) {
            throw sneakyThrow(new GeneralException());
        }

        try {
            JSONObject data = new JSONObject();
            data.put("store_certificate_id", status.first);
            data.put("alias", status.second);

            // The message name and its data branch are both "store_certificate_status", and the
            // version's own string form is used as the protocol version field.
            JSONObject emCertData = JsonMessages.buildStatusMessage(
                    "store_certificate_status",
                    version.toString(),
                    "store_certificate_status",
                    data,
                    statusResponse);

            // Message type followed by the JSON body.
            Vector out = new Vector();
            out.addElement(Integer.valueOf(16384));
            out.addElement(emCertData.toString());

            return out;
        } catch (JSONException ex) {
            throw new RuntimeException(ex.toString());
        }
    }

    /**
     * Parses a receipt relating to a status request for a certificate.
     *
     * @param cb  The callbacks to call.
     * @param msg The raw receipt message.
     */
    static void parseCertificateStatus(UiCallbacks cb,
                                             String msg) {
        try {
            if (JsonMessages.isReceiptSuccess(msg)) {
                CertificateStatus certificateStatus = new CertificateStatus();

                JSONObject tree = new JSONObject(msg);
                // The receipt's "name" value names the sibling key that holds the receipt body.
                // For example, {"name":"r","r":{...}} reads its fields from the object under "r".
                String receiptBranchName = tree.getString("name");
                JSONObject receipt = tree.getJSONObject(receiptBranchName);
                certificateStatus.first = receipt.getString(
                        "store_certificate_id");
                certificateStatus.second = receipt.getString("alias");

                cb.getTitle();
            }
        } catch (JSONException jex) {
            throw new RuntimeException(jex.toString());
        }
    }

    /**
     * Generic inference treats T as unchecked, so a checked exception can be thrown without
     * declaring it. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(...)"; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
