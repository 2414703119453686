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

import kr.d0_2;

import app.errors2.ControlledException;
import app.errors2.CoreError;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Signs JWS with an EC key kept in the Android keystore, under an alias held by AliasStore.
 */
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

    private KeyPairHolder loadKeyPair() throws ControlledException {
        // getAlias creates an alias if none is stored, so a missing key shows up here as a
        // parsingError.
        return KeyPairHolder.fromCertificate(keyStore.getCertificate2(aliasStore.getAlias()));
    }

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
                .message("Unknown crypto key error.")
                .cause(e)
                .build();
    }

    private ControlledException invalidatedError(Exception e) {
        return ControlledException.builder(CoreError.serverError())
                .message("Crypto key is permanently invalidated.")
                .cause(e)
                .build();
    }

    private ControlledException authRequiredError(Exception e) {
        return ControlledException.builder(CoreError.connectionError())
                .message("Crypto key requires user authentication in order to be used.")
                .cause(e)
                .build();
    }

    private ControlledException signingError(Exception e) {
        return ControlledException.builder(CoreError.imageCacheError())
                .message("Failed to perform JWS signing.")
                .cause(e)
                .build();
    }

    private kr.v_2 buildProtectedHeader(JweHeader header, KeyPairHolder keyPairHolder) {
        return new kr.v_2.a_2(kr.u_2.o)
                .c(xr.c_2.d(keyPairHolder.getThumbprint())) // X.509 certificate thumbprint
                .b(serializer.serializeHeader(header))
                .a();
    }

    private d0_2 buildPayload(JwePayload payload) {
        return new d0_2(serializer.serializePayload(payload));
    }

    private String signJws(JweHeader header, JwePayload payload, KeyPairHolder keys)
            throws kr.i_2, ControlledException {
        kr.w_2 jws = new kr.w_2(buildProtectedHeader(header, keys), buildPayload(payload));
        // The certificate and the private key must come from the same alias; both are read from
        // aliasStore.
        PrivateKey signKey = keyStore.getPrivateKey(aliasStore.getAlias());
        jws.m(new lr.a_2(signKey, pr.b_2.f));
        return jws.k();
    }

    @Override
    @SneakyThrows
    public String sign(JweHeader header, JwePayload payload) {
        logger.debug("Signing data");
        try {
            return signJws(header, payload, loadKeyPair());
        } catch (kr.i_2 e) {
            // The library wraps platform exceptions, so the cause decides which error is raised.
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
    public boolean isEnrolled() {
        EnrollmentStatus status = getEnrollmentStatus();
        // A key that only needs user authentication still counts as enrolled. Invalidated or
        // unusable keys do not.
        return status == EnrollmentStatus.ENROLLED || status == EnrollmentStatus.NOT_AUTHENTICATED;
    }

    @Override
    public void clear() throws ControlledException {
        // Delete the keystore entry before forgetting the alias, because afterwards the entry can
        // no longer be found by alias.
        String alias = aliasStore.getAlias();
        logger.debug("Removing key with alias: {}", alias);
        keyStore.deleteKey(alias);

        aliasStore.removeAlias();
    }

    @Override
    @SneakyThrows
    public PublicKey enroll() {
        // getAlias may create a fresh alias, and deleting a key under it then does nothing.
        String currentAlias = aliasStore.getAlias();

        keyStore.deleteKey(currentAlias);

        // A new alias on every enrollment, so the new key never reuses the old entry's name.
        String alias = aliasStore.generateAlias();
        logger.debug("Enroll public key with alias: {}", alias);

        keyStore.generateKey(keyConfig, alias);

        // Null means no key exists under this alias after generation.
        PublicKey key = keyStore.getPublicKey2(alias);
        if (key == null) {
            throw ControlledException.builder(CoreError.imageLoadError())
                    .formattedMessage("Unable to get the Public Key for alias: {}.", alias)
                    .build();
        }

        return key;
    }

    @Override
    public PublicKey getPublicKey() {
        String alias = aliasStore.getAlias();
        logger.debug("Retrieving public key with alias: {}", alias);
        // May return null when no key exists under the alias.
        return keyStore.getPublicKey2(alias);
    }

    public EnrollmentStatus getEnrollmentStatus() {
        try {
            initSignature();
            return EnrollmentStatus.ENROLLED;
        } catch (ControlledException e) {
            // Only these two error codes get their own status. Every other failure counts as
            // NOT_ENROLLED.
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
            // initSign is where the platform raises the authentication and invalidation
            // exceptions, so this call also serves as a usability check.
            signature.initSign(key, new SecureRandom());
            return signature;
        } catch (UserNotAuthenticatedException e) {
            throw ControlledException.builder(CoreError.validationError())
                    .formattedMessage("Key with the alias {} requires authentication.", alias)
                    .build();
        } catch (KeyPermanentlyInvalidatedException e) {
            throw invalidatedError(e);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            throw unknownKeyError(e);
        }
    }
}
