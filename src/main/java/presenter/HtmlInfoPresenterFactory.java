package presenter;

import app.core.TpmwCoreApp;

import htmlinfo.HtmlInfoPresenter;

import info.InfoCallbacks;

/**
 * Creates the presenter of the HTML info screen over the core's text resource loader. Written from
 * its caller (HtmlInfoActivity).
 */
public abstract class HtmlInfoPresenterFactory {

    public static InfoCallbacks.InfoPresenter create() {
        return HtmlInfoPresenter.create(
                TpmwCoreApp.getCoreDependency().getSecurityComponents().getVerificationComponent());
    }
}
