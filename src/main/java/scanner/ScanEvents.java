/*
 * Groups the callback a card scan reports its end through: cancelled, a result string, or failed.
 */
package scanner;

/**
 * What a card scan ends with, written from its caller (ScanFragment).
 */
public interface ScanEvents {

    interface ScanListener {

        void onCancelled();

        void onResult(String data);

        void onFailed();
    }
}
