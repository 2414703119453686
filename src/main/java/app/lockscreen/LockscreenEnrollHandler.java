/*
 * Auth handler for lockscreen enrollment. The key provider enrolls a key, the key's encoded bytes
 * are Base64-encoded, and they are sent with the flow id to the enrollment repository, whose
 * result is returned.
 */
package app.lockscreen;

import app.errors2.ControlledException;

import app.support.Base64Codec;

import authflow.AuthHandler;
import authflow.AuthStep;
import authflow.AuthStepResult;

import com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenRepository;

import java.security.Key;

import crypto.jwe.Clearable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LockscreenEnrollHandler implements AuthHandler {

  private final Logger logger = LoggerFactory.getLogger(getClass());
  private final EnrollLockscreenRepository lockscreenEnroller;
  private final Clearable keyProvider;


  public LockscreenEnrollHandler(
      EnrollLockscreenRepository lockscreenEnroller,
      Clearable keyProvider) {

    this.lockscreenEnroller = lockscreenEnroller;
    this.keyProvider = keyProvider;
  }


  @Override
  public AuthStepResult authenticate(AuthStep step) throws ControlledException {
    logger.debug("Executing lockscreen enrollment flow.");

    try {
      Key publicKey = keyProvider.enroll();
      // getEncoded gives the key in its standard encoded form, and that byte array is what gets
      // Base64-encoded.
      String encodedKey = Base64Codec.encodeBase64(publicKey.getEncoded());

      return lockscreenEnroller.enrollLockscreen(encodedKey, step.getAuthFlowId());
    } catch (ControlledException exception) {
      logger.warn("Enrollment request failed. Removing the enrolled lockscreen signing key.", exception);
      keyProvider.clear();
      throw exception;
    }
  }
}
