/*
 * Resolves the AuthStep that applies to a given AuthFlowId.
 */
package auth.stepswitch;

import authflow.AuthFlowId;
import authflow.AuthStep;

public interface AuthStepSwitch {
	AuthStep resolveStep(final AuthFlowId authFlowId);
}
