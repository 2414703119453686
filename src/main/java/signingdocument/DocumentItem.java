/*
 * Adds only getId to the info item contract.
 */
package signingdocument;

import app.info.view.InfoItem;

/**
 * A document of a signing step as the signing view lists it: an info item (opened on a tap) with
 * the id under which it is signed.
 */
public interface DocumentItem extends InfoItem {
    String getId();
}
