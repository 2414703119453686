/*
 * Picks the item with the greatest date in milliseconds from a list of ErrorDetails, returning an
 * absent Optional when nothing is picked.
 */
package app.documents;

import model.ErrorDetails;

import com.google.common.base.Optional;

import java.util.List;

abstract class DocumentSelector {
    static Optional findLatest(List list) {
        ErrorDetails signedDocument = null;
        for (ErrorDetails candidate : (List<ErrorDetails>) list) {
            // Strict greater-than keeps the earlier-seen item on a tie, so dates 5, 9, 9 pick the
            // first 9.
            if (signedDocument == null || candidate.getDate().getMillis() > signedDocument.getDate().getMillis()) {
                signedDocument = candidate;
            }
        }

        return Optional.fromNullable(signedDocument);
    }
}
