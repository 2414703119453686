/*
 * Returns an info presenter that HtmlInfoPresenter.create builds from the core app's verification
 * component.
 */
package app.config.builder;

import app.core.TpmwCoreApp;
import htmlinfo.HtmlInfoPresenter;
import info.InfoCallbacks;

public abstract class ConfigBootstrap {
    public static InfoCallbacks.InfoPresenter builder() {
        return HtmlInfoPresenter.create(TpmwCoreApp.getCoreDependency().getSecurityComponents().getVerificationComponent());
    }
}
