/*
 * A yes-or-no check that can fail with ControlledException instead of answering.
 */
package verification;

import app.errors2.ControlledException;

public interface InstallerCheck {
    boolean check() throws ControlledException;
}
