/*
 * Has only a static factory: createPresenter wraps the 3-D Secure SDK's EmCert service in a
 * FeatureTask and returns it typed as a navigator.
 */
package locator;

import app.feature.FeatureTask;
import app.navigation.Navigation;
import threeds.auth.ui.ThreeDsAuthUi;

/**
 * Builds the presenter of the EmCert id screen: it fetches the id from the 3-D Secure SDK's EmCert
 * service and hands it to the screen.
 */
public abstract class EmCertPresenterLocator {

  /**
   * Reads the EmCert service from the current 3-D Secure SDK on each call, so the SDK must already
   * be set up.
   */
  public static Navigation.BaseNavigator createPresenter() {
    return FeatureTask.of(ThreeDsAuthUi.getThreeDsAuthSdk().getEmCertService());
  }
}
