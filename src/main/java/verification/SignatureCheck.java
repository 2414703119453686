/*
 * A yes-or-no check of the app's signing certificates against a list of expected digests.
 */
package verification;

import java.util.List;

public interface SignatureCheck {
    boolean check(List<String> trustedApkSignatures);
}
