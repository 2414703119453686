/*
 * Empty LockscreenLogger implementation; it declares nothing and inherits whatever the interface
 * supplies.
 */
package app.injection;

import app.lockscreen2.LockscreenLogger;

public final class NoOpLogger implements LockscreenLogger {
}
