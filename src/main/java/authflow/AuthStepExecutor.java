/*
 * Contract for running an authentication step and returning a raw Optional result.
 */
package authflow;

import app.errors2.ControlledException;
import com.google.common.base.Optional;

public interface AuthStepExecutor {

    Optional execute(AuthStep authStep) throws ControlledException;

}
