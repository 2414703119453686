/*
 * Answers isRooted with a single short-circuit OR over six RootBeer checks. The first positive
 * check decides, and the remaining checks are skipped.
 */
package platform;

import com.scottyab.rootbeer.RootBeer;

import device2.RootChecker;

/**
 * The platform's root check that the app hands to the core (CoreDependency.Config's root checker,
 * which the launcher's root check step asks). It is made without a context, so it runs RootBeer's
 * checks that need none: su binaries, dangerous properties, read-write system paths, test keys,
 * `which su` and the native check. (The core's own RootDetector adds the two app-list checks.)
 */
public final class DefaultPlatformConfig implements RootChecker {

    /**
     * One RootBeer per instance, reused by every isRooted call.
     */
    private final RootBeer rootBeer = new RootBeer(null);

    @Override
    public boolean isRooted() {
        return rootBeer.checkForSuBinary() || rootBeer.checkForDangerousProps()
            || rootBeer.checkForRWPaths() || rootBeer.detectTestKeys()
            || rootBeer.checkSuExists() || rootBeer.checkForRootNative();
    }
}
