/*
 * Decrypts compact JWE strings and offline authorization payloads. processPayload sends a JWE to
 * decryptJwe and passes the plaintext to the payload handler. decryptJwe splits the JWE and checks
 * its header against the current certificate. It then unwraps the content key with either the
 * key-wrap resolver or the RSA policy, chosen by "alg", and decrypts with the first segment's
 * bytes as authenticated data. processOfflinePayload Base64-decodes a ForwardSync protobuf,
 * decrypts it through the RSA policy and gives the result to the offline store. Failures surface
 * as AuthException with a short message.
 */
package com.fensatia.sdk.internal;

import android.util.Base64;

import com.google.protobuf.InvalidProtocolBufferException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.json.JSONException;
import org.json.JSONObject;

public final class JweDecrypter implements app.auth.sdk.JweHandler {

    private final ClientSession settings;
    private final AesKeyGenerator cipher;
    private final AlgorithmChecker keyResolver;
    private final KeyPolicy rsaCipher;
    private final CertificateSource decoder;
    private final MessageListener2 offlineStore;
    private final KeyLookup payloadHandler;

    /**
     * The collaborators are stored as given; the settings and cipher fields are not read by any
     * method here.
     */
    public JweDecrypter(ClientSession settings, AesKeyGenerator cipher,
                 AlgorithmChecker keyResolver, KeyPolicy rsaCipher, CertificateSource decoder,
                 KeyLookup payloadHandler, MessageListener2 offlineStore) {
        this.settings = settings;
        this.cipher = cipher;
        this.keyResolver = keyResolver;
        this.rsaCipher = rsaCipher;
        this.decoder = decoder;
        this.payloadHandler = payloadHandler;
        this.offlineStore = offlineStore;
    }

    @Override
    public final void processPayload(String jweString)
            throws app.auth.sdk.AuthException {

        // The payload handler runs only after decryption succeeds, so a failed decryption never
        // reaches it.
        String payload = decryptJwe(jweString);
        payloadHandler.handle(payload);
    }

    @Override
    public final void processOfflinePayload(
            String offlineAuthPayload) {

        // A null payload fails at once with NullPointerException instead of an AuthException.
        if (offlineAuthPayload == null) {
            throw new NullPointerException("offlineAuthPayload == null");
        }

        String signature;
        byte[] payload;
        try {
            // Try to deserialize the message as a
            // ForwardSync request.
            ForwardSyncRequest request = ForwardSyncRequest.parseFrom(
                    Base64.decode(offlineAuthPayload, 10));
            // The request's text is kept as the signature and given to the offline store with the
            // decrypted bytes.
            signature = request.getText();

            // Try to decrypt the data.
            new PayloadDecoder();
            // Decoding and decryption failures, including bad Base64 reported as
            // IllegalArgumentException, all become the same "malformed" AuthException.
            payload = PayloadDecoder.encryptOfflinePayload(rsaCipher, request);
        } catch (InvalidProtocolBufferException | IllegalArgumentException | app.auth.sdk.PayloadException ex) {
            // Throw an AuthException if deserialization or decryption fails.
            throw sneakyThrow(new app.auth.sdk.AuthException(
                    "Offline auth payload malformed"));
        }

        // Failures after decryption get a separate "encrypted payload corrupt" message. This tells
        // a bad envelope apart from decrypted contents the store cannot parse.
        try {
            // Hand the decrypted data to the offline store.
            offlineStore.onMessage(payload, signature);
        } catch (InvalidProtocolBufferException ex) {
            // AuthException is checked, and this method's override does not declare it, so
            // sneakyThrow is used to throw it anyway.
            throw sneakyThrow(new app.auth.sdk.AuthException(
                    "Offline auth encrypted payload corrupt"));
        }
    }

    /**
     * Runs four stages in order: split, parse header, validate header, then unwrap and decrypt.
     * Every failure in these stages becomes an AuthException with a stage-specific message, except
     * a null input, which throws NullPointerException.
     */
    public final String decryptJwe(String jweString)
            throws app.auth.sdk.AuthException {

        // Check arguments.
        if (jweString == null) {
            throw new NullPointerException("jweString == null");
        }

        CompactJwe compactJwe;
        byte[] aadBytes;
        try {
            compactJwe = new CompactJwe(jweString);

            // The authenticated data is the first dot-separated segment exactly as written, not
            // its decoded form. For "aaa.bbb.ccc.ddd.eee" it is the bytes of "aaa".
            String[] jweSegments = jweString.split("\\.");
            aadBytes = jweSegments[0].getBytes();

        } catch (MalformedPartsException ex) {
            throw new app.auth.sdk.AuthException("JWE should have 5 parts");
        } catch (SessionException ex) {
            throw new app.auth.sdk.AuthException("JWE base64 invalid");
        }

        JweHeader header;
        try {
            // The header text comes from CompactJwe; a JSON syntax error becomes "JWE header
            // malformed".
            header = new JweHeader(compactJwe.header);
        } catch (JSONException ex) {
            throw new app.auth.sdk.AuthException("JWE header malformed");
        }

        // Validation happens before any key unwrapping, so a wrong alg, enc or kid never reaches
        // the ciphers.
        validateHeader(header);

        try {
            SecretKey cek;

            // Uses the same isKeyWrapAlgorithm test as validateHeader. Any alg that failed that
            // test has already been confirmed as RSA-OAEP-256 there.
            if (AlgorithmChecker.isKeyWrapAlgorithm(header.algorithm)) {
                cek = keyResolver.unwrapKey(compactJwe.encryptedKey);
            } else {
                cek = rsaCipher
                        .unwrapKey(compactJwe.encryptedKey);
            }

            // A key that unwraps but is not a valid AES key is rejected with the same message as a
            // decryption failure.
            if (AesKeyGenerator.isValidAesKey(cek)) {
                byte[] plaintextBytes = AesKeyGenerator.transform(
                        cek, compactJwe.cipherParts, aadBytes);

                // The plaintext bytes are decoded with the platform default charset.
                String payload = new String(plaintextBytes);
                return payload;
            } else {
                throw new app.auth.sdk.AuthException("JWE content corrupt");
            }
        } catch (CipherException ex) {
            throw new app.auth.sdk.AuthException("JWE content corrupt");
        } catch (NoSuchPaddingException ex) {
            throw new app.auth.sdk.AuthException("JWE content corrupt");
        } catch (NoSuchAlgorithmException ex) {
            throw new app.auth.sdk.AuthException("JWE content corrupt");
        } catch (InvalidKeyException ex) {
            throw new app.auth.sdk.AuthException("JWE content corrupt");
        } catch (InvalidAlgorithmParameterException ex) {
            throw new app.auth.sdk.AuthException("JWE content corrupt");
        } catch (IllegalBlockSizeException ex) {
            throw new app.auth.sdk.AuthException("JWE content corrupt");
        } catch (BadPaddingException ex) {
            throw new app.auth.sdk.AuthException("JWE content corrupt");
        } catch (InvalidParameterSpecException ex) {
            throw new app.auth.sdk.AuthException("JWE content corrupt");
        } catch (DecodeException ex) {
            throw new app.auth.sdk.AuthException("JWE content corrupt");
        }
    }

    /**
     * Checks in a fixed order: alg, then enc, then certificate presence, then kid. For example, an
     * accepted alg with enc "A128GCM" fails with "'enc' invalid" before the certificate is looked
     * at. The certificate is fetched first but used only in the kid check.
     */
    private void validateHeader(JweHeader header) throws app.auth.sdk.AuthException {
        CertificateVerifier cert = decoder
                .getCertificate();

        // Key algorithm: accepted by either of the two key unwrappers.
        boolean goodAlgorithmValue = false;

        if (AlgorithmChecker.isKeyWrapAlgorithm(header.algorithm)) {
            goodAlgorithmValue = true;
        } else {
            goodAlgorithmValue = KeyPolicy
                    .isRsaOaep256(header.algorithm);
        }

        if (goodAlgorithmValue) {
            // Only A256GCM content encryption is accepted.
            if (header.encryption.equals("A256GCM")) {
                if (cert == null) {
                    throw new app.auth.sdk.AuthException(
                            "JWE header 'kid' could not be validated"
                                    + ", certificate == null");
                }
                // The header's kid must equal the certificate's common name exactly, with the same
                // case.
                if (header.keyId.equals(
                        cert.commonName)) {
                    return;
                } else {
                    throw new app.auth.sdk.AuthException(
                            "JWE header 'kid' invalid");
                }
            } else {
                throw new app.auth.sdk.AuthException(
                        "JWE header 'enc' invalid");
            }
        } else {
            throw new app.auth.sdk.AuthException(
                    "JWE header 'alg' invalid");
        }
    }

    /**
     * Same unchecked-rethrow helper as in the other classes: T is inferred as unchecked, so
     * checked exceptions pass without a declaration.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Inner class holding the three header fields. optString gives an empty string for a missing
     * key, so the equals calls in validateHeader never meet a null field; a missing key just fails
     * its check.
     */
    final class JweHeader {

        final String algorithm;
        final String encryption;
        final String keyId;

        // Constructors
        JweHeader(String headerString) throws JSONException {
            JSONObject jsonHeader = new JSONObject(headerString);

            this.algorithm = jsonHeader.optString("alg");
            this.encryption = jsonHeader.optString("enc");
            this.keyId = jsonHeader.optString("kid");
        }

    }

}
