/*
 * Signs or verifies with RSA over a digest. init fixes the direction and resets the digest, and
 * update feeds data. sign or verify then finishes the digest and wraps it in a DER DigestInfo.
 * sign runs that through RSA; verify compares it with what RSA recovers from the signature. Each
 * init starts a fresh message on the same digest.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * RSA signature over a digest (PKCS #1 v1.5): the digest of the input, wrapped in a DER
 * DigestInfo, is padded and run through RSA; verify compares the recovered DigestInfo.
 */
public final class HashAdapter implements CipherEngine2 {
    private final Hasher digest;
    /**
     * Pkcs1Encoding around RsaEngine adds and strips the PKCS #1 padding, so the code here deals
     * only with the DigestInfo.
     */
    private final BlockCipher rsaEngine = new Pkcs1Encoding(new RsaEngine());
    private boolean forSigning;

    public HashAdapter(Hasher digest) {
        this.digest = digest;
    }

    @Override
    public final void init(boolean forSigning, ChainedBytes key) {
        this.forSigning = forSigning;
        this.rsaEngine.init(forSigning, key);
        // Resetting drops anything fed before init, so a reused adapter never mixes two messages.
        this.digest.reset();
    }

    @Override
    public final void update(byte[] input, int length) {
        this.digest.update(input, 0, length);
    }

    @Override
    public final byte[] sign() {
        if (!this.forSigning) {
            throw new IllegalStateException("RSA signer not initialised for signature generation.");
        }
        byte[] info = digestInfo(finishDigest());
        return this.rsaEngine.process(info, 0, info.length);
    }

    @Override
    public final boolean verify(byte[] signature) {
        if (this.forSigning) {
            throw new IllegalStateException("RSA signer not initialised for verification");
        }
        byte[] expected = digestInfo(finishDigest());
        byte[] recovered;
        try {
            recovered = this.rsaEngine.process(signature, 0, signature.length);
        } catch (Exception e) {
            return false;
        }
        // The whole DigestInfo is compared in constant time, so the algorithm OID and the hash
        // must both match.
        return ArrayUtils.constantTimeEquals(expected, recovered);
    }

    private byte[] finishDigest() {
        // The array is sized by the digest's own length, and that length later picks the OID.
        byte[] hash = new byte[this.digest.getDigestLength()];
        this.digest.doFinal(hash);
        return hash;
    }

    /**
     * DigestInfo ::= SEQUENCE { SEQUENCE { digest OID, NULL }, OCTET STRING digest }; the digest
     * is told by its length.
     */
    private static byte[] digestInfo(byte[] hash) {
        try {
            ByteArrayOutputStream algorithm = new ByteArrayOutputStream();
            DerOutputStream dos = new DerOutputStream(algorithm);
            dos.writeObjectIdentifier(digestOid(hash.length));
            // Tag 5 with length 0 is the DER NULL that stands as the algorithm parameters.
            dos.write(5);
            dos.writeLength(0);
            dos.flush();
            ByteArrayOutputStream info = new ByteArrayOutputStream();
            // 48 is the SEQUENCE tag and 4 the OCTET STRING tag: the algorithm sequence and the
            // hash are nested inside an outer sequence. For example, a 32-byte hash carries the
            // SHA-256 OID.
            info.write(DerEncoder.encode(48, algorithm.toByteArray()));
            info.write(DerEncoder.encode(4, hash));
            return DerEncoder.encode(48, info.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException("unable to encode signature: " + e.getMessage());
        }
    }

    private static String digestOid(int digestLength) {
        switch (digestLength) {
            case 16:
                return "1.2.840.113549.2.5"; // MD5
            case 20:
                return "1.3.14.3.2.26"; // SHA-1
            case 32:
                return "2.16.840.1.101.3.4.2.1"; // SHA-256
            case 48:
                return "2.16.840.1.101.3.4.2.2"; // SHA-384
            case 64:
                return "2.16.840.1.101.3.4.2.3"; // SHA-512
            // Any other length throws; for example, a 28-byte digest has no OID listed.
            default:
                throw new IllegalArgumentException("no digest of " + digestLength + " bytes");
        }
    }
}
