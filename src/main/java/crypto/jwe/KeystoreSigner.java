/*
 * Signs data with an EC key kept in the Android keystore under an alias that AliasStore persists,
 * and manages that key's lifecycle. Key operations first resolve the alias through
 * aliasStore.getAlias, which stores a fresh random alias when none exists. enroll replaces the key
 * under a new alias, clear deletes it and forgets the alias, and getEnrollmentStatus probes the
 * key by initialising a signature. Signing either produces a compact ES256 JWS from the serialized
 * header and payload, or returns a raw signature as standard Base64.
 */
package crypto.jwe;

import android.content.Context;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.UserNotAuthenticatedException;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Base64;

import app.keystore.SignatureParams;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.ECDSASigner;
import com.nimbusds.jose.jwk.Curve;
import com.nimbusds.jose.util.Base64URL;

import app.errors2.ControlledException;
import app.errors2.CoreError;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class KeystoreSigner implements Clearable {
    private final Logger logger = LoggerFactory.getLogger(KeystoreSigner.class);

    private final Clearable.KeyConfig keyConfig;

    private final KeyStoreAccess keyStore;

    private final AliasStore aliasStore;

    private final JweSerializer serializer;

    KeystoreSigner(
            Clearable.KeyConfig keyConfig,
            KeyStoreAccess keyStore,
            AliasStore aliasStore,
            JweSerializer serializer
    ) {
        this.keyConfig = keyConfig;
        this.keyStore = keyStore;
        this.aliasStore = aliasStore;
        this.serializer = serializer;
    }

    /**
     * Reads the certificate stored under the current alias. getCertificate2 fails with a parsing
     * error if that alias has no key yet.
     */
    private KeyPairHolder loadKeyPair() throws ControlledException {
        return KeyPairHolder.fromCertificate(keyStore.getCertificate2(aliasStore.getAlias()));
    }

    /**
     * The AliasStore preferences are keyed by keyConfig.getAliasKey(). Signers sharing an alias
     * key therefore share one stored alias and one keystore key.
     */
    public static Clearable create(Clearable.KeyConfig keyConfig, Context context,
                                   KeyStoreAccess keyStore, JweSerializer serializer) {
        return new KeystoreSigner(
                keyConfig, keyStore,
                AliasStore.create(context, keyConfig.getAliasKey()),
                serializer
        );
    }

    public static Clearable createDefault(Clearable.KeyConfig keyConfig, Context context,
                                          JweSerializer serializer) {
        return create(keyConfig, context, new KeyStoreManager(), serializer);
    }

    private ControlledException unknownKeyError(Exception e) {
        return ControlledException.builder(CoreError.networkError())
                .setMessage("Unknown crypto key error.")
                .setCause(e)
                .build();
    }

    private ControlledException invalidatedError(Exception e) {
        return ControlledException.builder(CoreError.serverError())
                .setMessage("Crypto key is permanently invalidated.")
                .setCause(e)
                .build();
    }

    private ControlledException authRequiredError(Exception e) {
        return ControlledException.builder(CoreError.connectionError())
                .setMessage("Crypto key requires user authentication in order to be used.")
                .setCause(e)
                .build();
    }

    private ControlledException signingError(Exception e) {
        return ControlledException.builder(CoreError.imageCacheError())
                .setMessage("Failed to perform JWS signing.")
                .setCause(e)
                .build();
    }

    private JWSHeader buildProtectedHeader(JweHeader header, KeyPairHolder keyPairHolder) {
        // The protected header fixes ES256, carries the certificate thumbprint Base64URL-encoded,
        // and adds the serializer's custom parameters.
        return new JWSHeader.Builder(JWSAlgorithm.ES256)
                .x509CertSHA256Thumbprint(Base64URL.encode(keyPairHolder.getThumbprint())) // X.509 certificate thumbprint
                .customParams(serializer.serializeHeader(header))
                .build();
    }

    private Payload buildPayload(JwePayload payload) {
        return new Payload(serializer.serializePayload(payload));
    }

    private String signJws(JweHeader header, JwePayload payload, KeyPairHolder keys)
            throws JOSEException, ControlledException {
        JWSObject jws = new JWSObject(buildProtectedHeader(header, keys), buildPayload(payload));
        // The private key comes from the same alias as the certificate. The header thumbprint
        // therefore matches the signing key, as long as the alias does not change between the two
        // lookups.
        PrivateKey signKey = keyStore.getPrivateKey(aliasStore.getAlias());
        jws.sign(new ECDSASigner(signKey, Curve.P_256));
        return jws.serialize();
    }

    @Override
    @SneakyThrows
    public String sign(JweHeader header, JwePayload payload) {
        logger.debug("Signing data");
        try {
            return signJws(header, payload, loadKeyPair());
        } catch (JOSEException e) {
            // The keystore's authentication and invalidation failures arrive as the cause of a
            // JOSEException and are mapped to distinct errors; anything else becomes a generic
            // signing error. A ControlledException from key lookup passes through unchanged, and
            // @SneakyThrows lets it escape undeclared.
            if (e.getCause() instanceof UserNotAuthenticatedException) {
                throw authRequiredError(e);
            } else if (e.getCause() instanceof KeyPermanentlyInvalidatedException) {
                throw invalidatedError(e);
            } else {
                throw signingError(e);
            }
        }
    }

    @Override
    public String sign(byte[] data, SignatureParams params) throws ControlledException {
        // Uses params' algorithm name as given and returns standard, not URL-safe, Base64. A
        // missing key surfaces from getPrivateKey before the try block.
        PrivateKey signKey = keyStore.getPrivateKey(aliasStore.getAlias());
        try {
            Signature signature = Signature.getInstance(params.getAlgorithm());
            signature.initSign(signKey);
            signature.update(data);
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
            throw signingError(e);
        }
    }

    @Override
    public boolean isEnrolled() {
        EnrollmentStatus status = getEnrollmentStatus();
        // A key that exists but still needs user authentication counts as enrolled; INVALIDATED
        // and NOT_ENROLLED do not.
        return status == EnrollmentStatus.ENROLLED || status == EnrollmentStatus.NOT_AUTHENTICATED;
    }

    @Override
    public void clear() throws ControlledException {
        // getAlias creates and stores a new alias when none exists. In that case clear deletes
        // nothing from the keystore and then removes the alias it just created.
        String alias = aliasStore.getAlias();
        logger.debug("Removing key with alias: {}", alias);
        keyStore.deleteKey(alias);

        aliasStore.removeAlias();
    }

    @Override
    @SneakyThrows
    public PublicKey enroll() {
        String currentAlias = aliasStore.getAlias();

        // The old key is deleted before the new alias is generated, so a failure after this point
        // leaves no usable key.
        keyStore.deleteKey(currentAlias);

        String alias = aliasStore.generateAlias();
        logger.debug("Enroll public key with alias: {}", alias);

        // The alias is a fresh random UUID, so the existing-alias early return in
        // KeyStoreManager.generateKey does not come into play here.
        keyStore.generateKey(keyConfig, alias);

        PublicKey key = keyStore.getPublicKey2(alias);
        // A missing public key is reported as null, and it is turned into an error here rather
        // than returned.
        if (key == null) {
            throw ControlledException.builder(CoreError.imageLoadError())
                    .setFormattedMessage("Unable to get the Public Key for alias: {}.", alias)
                    .build();
        }

        return key;
    }

    @Override
    public PublicKey getPublicKey() {
        String alias = aliasStore.getAlias();
        logger.debug("Retrieving public key with alias: {}", alias);
        return keyStore.getPublicKey2(alias);
    }

    public EnrollmentStatus getEnrollmentStatus() {
        try {
            // Success means the key exists and can start signing now. Only the caught exception's
            // error code decides which failure status is reported.
            initSignature();
            return EnrollmentStatus.ENROLLED;
        } catch (ControlledException e) {
            // Code 101004 is reported as NOT_AUTHENTICATED and 101014 as INVALIDATED. Every other
            // ControlledException maps to NOT_ENROLLED.
            if (e.getError().getCode() == 101004) {
                logger.debug("Key not authenticated.", e);
                return EnrollmentStatus.NOT_AUTHENTICATED;
            }
            if (e.getError().getCode() == 101014) {
                logger.debug("Key is permanently invalidated.", e);
                return EnrollmentStatus.INVALIDATED;

            }

            logger.debug("Key cannot be used.", e);
            return EnrollmentStatus.NOT_ENROLLED;
        }
    }

    public Signature initSignature() throws ControlledException {
        String alias = aliasStore.getAlias();
        try {
            PrivateKey key = keyStore.getPrivateKey(alias);
            Signature signature = Signature.getInstance("SHA256withECDSA");
            // Initialising the signature with the key is where the keystore checks authentication
            // and invalidation, so this probes whether the key is usable without signing anything.
            signature.initSign(key, new SecureRandom());
            return signature;
        } catch (UserNotAuthenticatedException e) {
            throw ControlledException.builder(CoreError.validationError())
                    .setFormattedMessage("Key with the alias {} requires authentication.", alias)
                    .build();
        } catch (KeyPermanentlyInvalidatedException e) {
            throw invalidatedError(e);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            throw unknownKeyError(e);
        }
    }
}
