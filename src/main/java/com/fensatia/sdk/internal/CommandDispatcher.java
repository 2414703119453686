/*
 * Turns a command vector into one call on UiCallbacks. Element 0 holds the Integer command code,
 * and the other elements are read by position according to that code. Each case builds a small
 * data object with fixed casts and indexes, so a vector with a different layout fails with
 * ClassCastException or ArrayIndexOutOfBoundsException rather than returning false.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

public final class CommandDispatcher {
    public static boolean dispatch(final UiCallbacks callback, Vector params) {
        // Element 0 must be an Integer; a missing or differently typed first element throws before
        // any case is chosen.
        return handleCommand(callback, params, ((Integer) params.elementAt(0)).intValue());
    }

    // Returns false when the command code is not recognised.
    private static boolean handleCommand(UiCallbacks callback, Vector params, int messageType) {
        switch (messageType) {
            // Reads element 2 only; element 1 is not used for this command.
            case 12693: {
                StatusData status = new StatusData();

                status.text = (String) params.elementAt(2);
                callback.showStatus(status);
                break;
            }
            case 12709: {
                TransactionData txn = new TransactionData();
                txn.answer = (String) params.elementAt(1);
                callback.showTransaction(txn);
                break;
            }
            case 12708: {
                TokenRecord list = new TokenRecord();
                list.name = (String) params.elementAt(1);
                list.value = "auth";
                // Element 2 must be a Long here, unlike the Integer elements read elsewhere.
                list.size = ((Long) params.elementAt(2)).longValue();
                list.config = new ConfigBlock();
                list.config.label = (String) params.elementAt(4);
                list.config.value = (String) params.elementAt(5);

                // Example: element 7 empty and element 8 not empty gives count 1 + 1 = 2; both
                // non-empty gives 3; both empty gives 1.
                int count = (((Vector) params.elementAt(7)).isEmpty() ? 1 : 2);
                if (!((Vector) params.elementAt(8)).isEmpty()) {
                    count++;
                }
                TextTuple[] options = new TextTuple[count];
                String[] tags = {"positive", "negative", "neutral"};
                // Slots are filled in order, so if 7 is empty but 8 is not, index 1 reads 8.
                for (int i = 0; i < count; i++) {
                    int src = (i == 1 && ((Vector) params.elementAt(7)).isEmpty()) ? 2 : i;
                    Vector option = (Vector) params.elementAt(src + 6);
                    // An empty option vector leaves its slot null; element 6 is always read for
                    // slot 0, so an empty element 6 leaves options[0] null.
                    if (!option.isEmpty()) {
                        options[i] = new TextTuple();
                        options[i].first = (String) option.elementAt(0);
                        // The tag follows the option vector: 6 positive, 7 negative, 8 neutral.
                        options[i].second = tags[src];

                        // A second element equal to 1 marks the option as needing a pin; any other
                        // Integer gives an empty array.
                        boolean requiresPin = ((((Integer) option.elementAt(1)).intValue() == 1));
                        String[] ar = {"pin"};
                        options[i].rest = requiresPin ? ar : new String[0];
                    }
                }
                list.config.entries = options;
                // Element 12 is a vector of rows, and each row needs five entries: name, type and
                // three Integers.
                Vector listItems = (Vector) params.elementAt(12);

                TextBoxSpec[] items = new TextBoxSpec[listItems.size()];
                for (int i = 0; i < items.length; i++) {
                    Vector item = (Vector) listItems.elementAt(i);

                    items[i] = new TextBoxSpec();
                    items[i].name = (String) item.elementAt(0);
                    items[i].type = (String) item.elementAt(1);
                    items[i].level = ((Integer) item.elementAt(2)).intValue();
                    items[i].count = ((Integer) item.elementAt(3)).intValue();
                    items[i].size = ((Integer) item.elementAt(4)).intValue();
                }
                list.config.options = items;
                // Items is set to an empty array rather than null.
                list.config.items = new StringPair[0];
                callback.showList(list);
                break;
            }
            case 12718: {
                Token token = new Token();
                token.state = "registered";
                token.enabled = false;
                callback.showInput(token);
                break;
            }
            case 12679: {
                TextPayload req = new TextPayload();
                req.message = (String) params.elementAt(1);
                callback.showOptions(req);
                // onStop is called after showOptions, in this order.
                callback.onStop();
                break;
            }
            case 12722: {
                DateQuery query = new DateQuery();
                // Element 1 is a hex string, and element 2 is an Integer widened to long before it
                // is converted to bytes.
                query.sessionKey = HexCodec2.decodeHex((String) params.elementAt(1));
                query.iv = ArrayUtil.longToBytes(((Integer) params.elementAt(2)).longValue());
                query.resumed = (Boolean) params.elementAt(3);
                // The multiply by 1000 is done on a long, so large Integer values do not overflow;
                // for example 2,000,000,000 gives 2,000,000,000,000.
                query.timestamp = ((Integer) params.elementAt(4)).longValue() * 1000;
                query.username = (String) params.elementAt(5);
                // byteValue keeps only the low eight bits, for example 300 becomes 44.
                query.flags = ((Integer) params.elementAt(6)).byteValue();
                query.sequence = ((Integer) params.elementAt(7)).intValue();
                query.deadline = ((Integer) params.elementAt(8)).longValue() * 1000;
                query.retryCount = ((Integer) params.elementAt(9)).intValue();
                query.state = ((Integer) params.elementAt(10)).intValue();
                callback.showMessage(query);
                break;
            }
            case 12692:
                callback.onReject();
                break;
            default:
                return false;
        }
        return true;
    }
}
