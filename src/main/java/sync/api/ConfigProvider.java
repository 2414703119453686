/*
 * Supplies an optional configuration value, or fails with a ControlledException.
 */
package sync.api;

import com.google.common.base.Optional;

import app.errors2.ControlledException;

public interface ConfigProvider {
    Optional get() throws ControlledException;
}
