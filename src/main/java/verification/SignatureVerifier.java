/*
 * Compares the app's APK signing certificates with a list of expected digests. check fetches the
 * signers through PackageUtils, hashes each certificate with SHA-256 and renders the hash as
 * upper-case hex, and passes only if every digest is in the list. An empty list passes without a
 * lookup. A missing package becomes a ControlledException thrown without a throws clause, while a
 * missing SHA-256 algorithm is logged and makes the check fail. Factory builds instances from a
 * Context.
 */
package verification;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.common.io.BaseEncoding;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import app.support.PackageUtils;
import app.errors2.ControlledException;
import app.errors2.CoreError;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SignatureVerifier implements SignatureCheck {
    public static final Factory FACTORY = new Factory();
    private final Logger log = LoggerFactory.getLogger(SignatureVerifier.class);

    private final PackageManager packageManager;
    private final String packageName;

    public SignatureVerifier(PackageManager packageManager, String packageName) {
        this.packageManager = packageManager;
        this.packageName = packageName;
    }

    @Override
    public boolean check(List<String> trustedApkSignatures) {
        if (trustedApkSignatures.isEmpty()) {
            log.debug("There are no signatures to be checked.");
            return true;
        }
        try {
            Signature[] signature = PackageUtils.getApkSigners(packageManager, packageName);
            return verifyDigests(trustedApkSignatures, signature);
        } catch (PackageManager.NameNotFoundException e) {
            ControlledException build = ControlledException.builder(CoreError.FACTORY.renderError())
                    .setMessage("Cannot find package info with package name.")
                    .setCause(e)
                    .build();
            // The compiler infers RuntimeException for the type parameter here, so the checked
            // exception leaves check undeclared; the leading throw tells the compiler this branch
            // ends.
            throw rethrow(build);
        }
    }

    private boolean verifyDigests(List<String> trustedSignatures, Signature[] actualSignatures) {
        boolean result = false;
        try {
            // digest resets the instance after each call, so one MessageDigest serves every
            // certificate.
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            for (Signature signature : actualSignatures) {
                // Entries in the list must use this form: upper-case hex with no separators, so a
                // byte 0xAB appears as "AB" and a full SHA-256 digest is 64 characters.
                String digest = BaseEncoding.base16().encode(md.digest(signature.toByteArray()));
                // The first unlisted certificate ends the check with false.
                if (!trustedSignatures.contains(digest)) {
                    log.warn("The signature '{}' was invalid.", signature);
                    return false;
                }
            }
            result = true;
        } catch (NoSuchAlgorithmException e) {
            log.error("SHA-256 algorithm seems to not be supported.", e);
        }
        return result;
    }

    // Throws the given checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception object is thrown unchanged.
        throw (T) thrown;
    }

    public static final class Factory {
        private Factory() {

        }

        public SignatureCheck create(Context context) {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            return new SignatureVerifier(packageManager, packageName);
        }
    }
}
