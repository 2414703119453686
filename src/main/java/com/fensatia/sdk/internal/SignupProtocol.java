package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds signup requests and parses signup replies.
 */
public final class SignupProtocol extends BaseCodec {
  private static final Version VERSION = new Version("1.5");

  /**
   * Parses a reply and notifies the listener if the object named by "name" is present.
   * @param message the message to parse.
   * @param listener the listener reporting the result.
   */
  static final void parseNameReply(final UiCallbacks listener, final String message) {
    // The "name" field names the key of the nested object to look up. Any JSON error becomes a
    // RuntimeException, and the listener is only called when that nested object is present.
    try {
      final JSONObject response = new JSONObject(message);
      final String responseId = response.getString("name");
      JSONObject responseObject = response.getJSONObject(responseId);
      if(responseObject != null) {
        listener.onReject();
      }
    } catch(JSONException e) {
      throw new RuntimeException(e.toString());
    }
  }

  /**
   * Returns signup request using the specified version initialised by the specified activation code.
   * Throws {@link GeneralException} if a credential is given and minVersion is below 1.5.
   * @param minVersion the protocol version.
   * @param activation the activation details.
   * @return new signup request, based on the supplied parameters.
   */
  public static Vector buildSignupRequest(final Version minVersion, final SignupData activation) {
    // A credential is only allowed when minVersion is at least 1.5. An empty or absent credential
    // is left out of the request.
    try {
      JSONObject signupParams = new JSONObject();
      signupParams.put("signup_code", activation.signupCode);
      if(!android.text.TextUtils.isEmpty(activation.credential)) {
        // check version is supported
        if(!minVersion.isAtLeast(VERSION)) {
          throw new GeneralException();
        }
        signupParams.put("credential", activation.credential);
      }
      JSONObject requestObject = JsonMessages.buildMessage("signup", minVersion.toString(), "signup", signupParams);
      Vector result = new Vector();
      // The result holds two elements: the integer 16384 followed by the serialized JSON request.
      result.addElement(16384);
      result.addElement(requestObject.toString());
      return result;
    } catch(JSONException e) {
      throw new RuntimeException(e.toString());
    } catch(Throwable thrown) {
      // Other throwables, including GeneralException, are rethrown unchanged without wrapping.
      throw SignupProtocol.<RuntimeException>sneakyThrow(thrown);
    }
  }

  /**
   * Rethrows the given throwable unchanged, without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked exception pass through undeclared. The return type only
    // lets callers write "throw".
    throw (T) thrown;
  }
}
