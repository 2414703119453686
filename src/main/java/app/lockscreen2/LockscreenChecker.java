package app.lockscreen2;

/**
 * Defines operations for verifying the device's lockscreen status.
 */
public interface LockscreenChecker {

    /**
     * Returns whether the lockscreen check should be enabled or not.
     * 
     * @return true if enabled, false otherwise
     */
    boolean isEnabled();
    
}
