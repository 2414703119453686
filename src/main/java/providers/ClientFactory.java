/*
 * Creates a DisablePromptPresenter as a flow step, passing it the authenticator from the global
 * auth dependency holder.
 */
package providers;

import authdeps.AuthDepProvider;
import app.authprompt.DisablePromptPresenter;
import flow.Flow;
import app.replacement2.Authenticator;

public abstract class ClientFactory {
    public static Flow.FlowStep create() {

        Authenticator authenticator = AuthDepProvider.getAuthDependency().getAuthenticator();

        return new DisablePromptPresenter(authenticator);
    }
}
