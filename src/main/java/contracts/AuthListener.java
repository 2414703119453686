/*
 * Subject whose AuthCallback subscribers learn of authentication success or failure.
 */
package contracts;

import observer.Subject;

public interface AuthListener extends Subject<AuthListener.AuthCallback> {
    interface AuthCallback {
        void onSuccess();
        void onFailure();
    }
}
