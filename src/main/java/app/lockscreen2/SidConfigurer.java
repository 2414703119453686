package app.lockscreen2;

/**
 * Turns off lockscreen authentication ({@link LockscreenDisabler}); written from its implementation.
 */
public interface SidConfigurer {

    void disable();
}
