/*
 * Adapts AuthStepSwitchService to AuthStepSwitch by forwarding each resolveStep call to
 * switchAuthStep. The delegate is not checked, so a null one fails only at the first call.
 */
package auth.stepswitch;

import authflow.AuthFlowId;
import authflow.AuthStep;

import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitchService;

public class DelegatingAuthStepSwitch implements AuthStepSwitch {
	private AuthStepSwitchService delegate;

	public DelegatingAuthStepSwitch(AuthStepSwitchService delegate) {
		this.delegate = delegate;
	}

	@Override
	public AuthStep resolveStep(AuthFlowId authFlowId) {
		return delegate.switchAuthStep(authFlowId);
	}
}
