/*
 * Builds outgoing certificate-pin requests and applies incoming certificate update messages.
 * applyCertUpdate ignores messages that JsonMessages does not report as a successful receipt. For
 * the rest, it collects "add" entries as id and certificate pairs and "remove" entries as ids into
 * a CacheModel, and hands that to the UI callback. buildCertPinsRequest accepts only version 1.4
 * or later and returns a Vector holding a code and the JSON text. In both methods, a JSONException
 * is rethrown as a RuntimeException carrying its text.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CertificatePins extends BaseCodec {
    /**
     * Lowest protocol version that buildCertPinsRequest accepts.
     */
    private static final Version version = new Version("1.4");

    static void applyCertUpdate(final UiCallbacks ui, final String message) {
        try {
            if (!JsonMessages.isReceiptSuccess(message)) {
                return;
            }

            final CacheModel update = new CacheModel();

            final JSONObject json = new JSONObject(message);
            final String type = json.getString("name");
            // The details sit under a key equal to the "name" value, as in
            // {"name":"x","x":{"add":[...],"remove":[...]}}.
            final JSONObject updateDetails = json.getJSONObject(type);

            // optJSONArray gives null when "add" is missing or not an array, and update.entries
            // then keeps whatever CacheModel sets by default.
            final JSONArray additions = updateDetails.optJSONArray("add");
            if (additions != null) {
                final List<CacheModel.CacheEntry> entries = new ArrayList<CacheModel.CacheEntry>();

                for (int i = 0; i < additions.length(); i++) {
                    // Each element must be a JSON object; any other type makes this cast throw
                    // ClassCastException, which the JSONException handler does not catch.
                    final JSONObject current = (JSONObject) additions.get(i);
                    final String id = current.getString("id");
                    final String cert = current.getString("certificate");

                    entries.add(new CacheModel.CacheEntry(id, cert));
                }

                update.entries = entries;
            }

            final JSONArray removals = updateDetails.optJSONArray("remove");
            if (removals != null) {
                final List<String> entries = new ArrayList<String>();

                for (int i = 0; i < removals.length(); i++) {
                    final JSONObject current = (JSONObject) removals.get(i);
                    final String id = current.getString("id");

                    entries.add(id);
                }

                update.removedKeys = entries;
            }

            ui.showDetails(update);
        } catch (final JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    public static Vector buildCertPinsRequest(final Version v, final UniqueSet targets) {
        // A version below 1.4 gets a GeneralException, thrown without a throws clause through
        // sneakyThrow.
        if (!v.isAtLeast(version))
            throw sneakyThrow(new GeneralException());

        try {
            final JSONObject content = new JSONObject();
            final JSONArray pins = new JSONArray();

            // The unchecked cast requires items to be a Set of strings, and each one becomes an
            // object {"id": target} in cert_list.
            for (final String target : (Set<String>) targets.items) {
                final JSONObject current = new JSONObject();
                current.put("id", target);
                pins.put(current);
            }

            content.put("cert_list", pins);

            final JSONObject jsonMessage = JsonMessages.buildMessage("cert_pins", v.toString(), "cert_pins", content);

            final Vector elements = new Vector();
            // The Vector holds the integer 16384 first and the serialized message second, in that
            // order.
            elements.addElement(16384);
            elements.addElement(jsonMessage.toString());

            return elements;
        } catch (final JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler accepts the throw
        // while the original exception type propagates at run time; the return type only lets
        // callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
