/*
 * Builds the crypto service from two collaborators of the SDK returned by ThreeDsAuthUi, and each
 * call returns a new factory.
 */
package crypto;

import app.ui2.CryptoServices;
import contracts.AuthListener;
import contracts.CryptoConfig;
import cryptoimpl.CryptoServiceFactory;
import threeds.auth.ui.ThreeDsAuthUi;

public abstract class CryptoServiceLocator {

  public static CryptoServices.CryptoService createService() {
    // The SDK's notification center serves as the CryptoConfig and its push service as the
    // AuthListener.
    CryptoConfig cryptoConfig = ThreeDsAuthUi.getThreeDsAuthSdk().getNotificationCenter();
    AuthListener authListener = ThreeDsAuthUi.getThreeDsAuthSdk().getPushService();
    return new CryptoServiceFactory(cryptoConfig, authListener);
  }

}
