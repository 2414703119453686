/*
 * Reports the device as rooted when any one of eight RootBeer checks returns true.
 */
package device2;

import com.scottyab.rootbeer.RootBeer;

/**
 * Detects whether a device is rooted or not
 *
 */
public final class RootDetector implements RootChecker {

    private final RootBeer rootBeer;

    public RootDetector(RootBeer rootBeer) {
        this.rootBeer = rootBeer;
    }

    @Override /* implements RootChecker */
    public boolean isRooted() {
        // The checks are evaluated left to right with short-circuiting, so each later check,
        // including the native one, runs only if every earlier check returned false.
        return rootBeer.detectRootManagementApps() || rootBeer.detectPotentiallyDangerousApps()
            || rootBeer.checkForSuBinary()  || rootBeer.checkForDangerousProps()
            || rootBeer.checkForRWPaths() || rootBeer.detectTestKeys()
            || rootBeer.checkSuExists() || rootBeer.checkForRootNative();
    }
}
