/*
 * Sorts a list of ErrorDetails in place, newest date first, and returns the same list object.
 */
package app.documents;

import model.ErrorDetails;

import java.util.Comparator;
import java.util.List;

import app.time.Timestamp;

class DocumentSorter {
    List sortByDate(List documents) {
        documents.sort((Comparator<ErrorDetails>) (ErrorDetails first, ErrorDetails second) -> compareByDate(first, second));
        return documents;
    }

    private static int compareByDate(ErrorDetails first, ErrorDetails second) {
        Timestamp firstDate = first.getDate();
        Timestamp secondDate = second.getDate();

        // Passing second before first reverses the natural order: dates 100 and 200 compare to 1,
        // so the 200 item sorts ahead.
        return Long.compare(secondDate.getMillis(), firstDate.getMillis());
    }
}
