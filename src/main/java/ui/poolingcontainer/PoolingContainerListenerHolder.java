/*
 * Holds the ReleaseListener objects of one view and calls onRelease on them when dispatchRelease
 * runs.
 */
package ui.poolingcontainer;

import java.util.ArrayList;

import kotlin.collections.n_2;

final class PoolingContainerListenerHolder {
    private final ArrayList listeners = new ArrayList();

    public PoolingContainerListenerHolder() {}

    // notifies the listeners from the last one to the first one
    public final void dispatchRelease() {
        int index = n_2.k(listeners);
        // A negative starting index skips the loop, so no listener is called; the loop stops after
        // index 0 has been handled.
        if (-1 < index) {
            while (true) {
                ((ReleaseListener) listeners.get(index)).onRelease();
                if (index != 0) {
                    index--;
                } else {
                    return;
                }
            }
        }
    }

}
