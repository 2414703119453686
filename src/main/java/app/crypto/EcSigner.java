package app.crypto;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Collections;
import java.util.Set;

import app.auth6.AuthRequirementUtils;
import app.auth6.UserAuthRequirement;

import encoding.UrlSafeBase64;

import jose.ActionRequiredException;
import jose.CryptoOperationException;
import jose.PayloadSigner;
import jose.PendingSigning;
import jose.SignatureAlgorithm;
import jose.SignatureHeader;

import joseimpl.AlgorithmSupportMessages;
import joseimpl.EcdsaSignerBase;
import joseimpl.EcdsaSupport;

import jwk.CurveSpec;

/**
 * Elliptic Curve (EC) signer using ECDSA.
 *
 * <p>Signing can be made to require user authentication through the optional
 * set of authentication options.
 */
public class EcSigner extends EcdsaSignerBase implements PayloadSigner {

    /**
     * The EC private key.
     */
    private final PrivateKey privateKey;

    /**
     * Never null after construction, because a missing set becomes an empty set.
     */
    private final Set authKeys;

    /**
     * Creates a new EC signer.
     *
     * @param privateKey The EC private key. Its algorithm must be EC.
     * @param curve      The EC curve for the key.
     * @throws CryptoOperationException If resolving the curve fails.
     */
    public EcSigner(final PrivateKey privateKey, final CurveSpec curve)
            throws CryptoOperationException {
        this(privateKey, curve, null);
    }

    /**
     * Creates a new EC signer.
     *
     * @param privateKey The EC private key. Its algorithm must be EC.
     * @param curve      The EC curve for the key.
     * @param authKeys The optional authentication options,
     *                   {@code null} if none.
     * @throws CryptoOperationException If resolving the curve fails.
     */
    public EcSigner(final PrivateKey privateKey, final CurveSpec curve, final Set authKeys)
            throws CryptoOperationException {
        // The algorithm is derived from the curve before the key check, so a curve that cannot be
        // resolved fails with CryptoOperationException first.
        super(EcdsaSupport.algorithmForCurve(curve));

        // Only the key's algorithm name is checked, case-insensitively. The curve passed in is not
        // compared with the key.
        if (!"EC".equalsIgnoreCase(privateKey.getAlgorithm())) {
            throw new IllegalArgumentException("The private key algorithm must be EC");
        }

        this.privateKey = privateKey;
        // Null options become an empty set, so the requirement lookup during signing needs no null
        // check.
        this.authKeys = authKeys != null ? authKeys : Collections.emptySet();
    }

    @Override
    public UrlSafeBase64 sign(final SignatureHeader header, final byte[] signingInput)
            throws CryptoOperationException {

        final SignatureAlgorithm alg = header.getAlgorithm();

        // The header algorithm must be one this signer supports, otherwise signing stops before
        // the key is used.
        if (!supportedJWSAlgorithms().contains(alg)) {
            throw new CryptoOperationException(AlgorithmSupportMessages.unsupportedSignatureAlgorithm(alg, supportedJWSAlgorithms()));
        }

        final Signature signer;

        try {
            signer = EcdsaSupport.createSignature(alg, getJcaContext().getProvider());

            signer.initSign(privateKey, getJcaContext().getSecureRandom());

            // Optional user authentication.
            if (AuthRequirementUtils.containsRequirement(authKeys, UserAuthRequirement.class)) {
                throw new ActionRequiredException(
                        "Authenticate user to complete signing",
                        UserAuthRequirement.getInstance(),
                        new PendingSigning() {
                        }

                );
            }

            signer.update(signingInput);
            // JCA produces a DER-encoded signature. JWS needs the fixed-length R and S
            // concatenation, whose length depends on the header algorithm.
            return UrlSafeBase64.encode(EcdsaSupport.derToConcat(signer.sign(), EcdsaSupport.signatureLength(header.getAlgorithm())));

        } catch (final InvalidKeyException | SignatureException e) {

            // Unexpected exception, wrap
            throw new CryptoOperationException(e.getMessage(), e);
        }
    }
}
