/*
 * Parses a DER-encoded X.509 certificate that carries an RSA key. A self-issued certificate is
 * checked against its own key; any other is checked against an issuer recorded earlier in a
 * name-keyed cache. Certificates that follow the first one in the stream are parsed recursively
 * into that cache before the first is checked, so a stream lists the leaf first and the root last.
 * After construction the instance offers RSA encryption, decryption, signing and verification. The
 * private key is optional and comes either from a DER stream or from a ready key object.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.AbstractList;
import java.util.Date;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class CertificateVerifier {
    /**
     * True when the signature verified. For a self-issued root it also requires that the root was
     * cached; for other certificates it simply mirrors signatureValid.
     */
    public final boolean cached;
    /**
     * Takes -1 when no purpose is known, 1 for client authentication, 2 for server authentication
     * and 3 for a self-issued root.
     */
    public final int certificateType;
    public final BigInteger serialNumber;
    public final boolean signatureValid;
    public final String commonName;
    /**
     * Holds the serial number of the root at the top of the verified chain, handed down through
     * cache entries. It is zero when the signature did not verify.
     */
    public final BigInteger signedValue;
    public RsaPublicKey publicKey;
    /**
     * This map is shared by all instances and is written directly when no chain copy is in use. A
     * lone root parsed with shouldCache therefore becomes an issuer for certificates parsed later.
     */
    private static Hashtable certificateCache = new Hashtable();
    public final TbsCertificate certificate;
    /**
     * This cipher is re-initialised on every decrypt or transform call, so each call sets its own
     * mode and key before processing.
     */
    protected BlockCipher cipher;
    /**
     * Null when neither private-key form was given; decrypt and sign rely on it.
     */
    public final RsaPublicKey privateKey;

    public CertificateVerifier( InputStream cert, InputStream privKey) {
        this(cert, privKey, false);
    }

    public CertificateVerifier( InputStream cert, InputStream privKey, boolean shouldCache) {
        this(cert, privKey, shouldCache, null);
    }

    public CertificateVerifier( InputStream cert, InputStream privKey, boolean shouldCache, RsaPublicKey pemKey) {
        this(cert, privKey, shouldCache, pemKey, null);
    }

    private CertificateVerifier( InputStream cert, InputStream privKey, boolean shouldCache, RsaPublicKey pemKey, Hashtable previousCache) {
        try {
            boolean canSignCertificates;
            byte[] hash = null;
            this.cipher = new Pkcs1Encoding(new RsaEngine());
            DerInputStream stream = new DerInputStream(cert);
            // Only the first top-level element is read here. Whatever remains in the stream is
            // treated as further certificates of the chain.
            Vector containmentCertificates = (Vector) stream.readElement(false);
            Hashtable cache;
            // When trailing certificates exist, the top-level call works on a copy of the static
            // cache, so chain entries do not land in the shared map. Nested calls reuse the copy
            // they were given.
            if (cert.available() > 0) {
                if (previousCache == null) {
                    cache = new Hashtable();
                    Enumeration it = certificateCache.keys();
                    while (it.hasMoreElements()) {
                        Object obj = it.nextElement();
                        cache.put(obj, certificateCache.get(obj));
                    }
                } else {
                    cache = previousCache;
                }
                // The remaining certificates of the chain are parsed into the same cache
                while (cert.available() > 0) {
                    // Each nested call consumes every certificate after its own before checking
                    // itself, so the last certificate in the stream is checked first. For a stream
                    // of leaf, intermediate and root: the root caches itself, the intermediate
                    // then finds the root, and the leaf then finds the intermediate.
                    new CertificateVerifier(cert, null, true, null, cache);
                }
            } else {
                // For a top-level call this is null, which later makes the lookup fall back to the
                // static cache.
                cache = previousCache;
            }
            // The three parts are tbsCertificate, signatureAlgorithm and signatureValue.
            if (containmentCertificates.size() != 3) {
                throw new IllegalArgumentException("sequence wrong size for a certificate");
            }
            // The raw TBS bytes are kept because the digest must cover exactly the encoded form
            // that was signed.
            byte[] extensionsBytes = (byte[]) containmentCertificates.elementAt(0);
            DerInputStream extensionsStream = new DerInputStream(new ByteArrayInputStream(extensionsBytes));
            this.certificate = new TbsCertificate((Vector) extensionsStream.readObject());
            Vector signature = (Vector) new DerInputStream(new ByteArrayInputStream((byte[]) containmentCertificates.elementAt(1))).readElement(true);
            byte[] signatureEncoded = (byte[]) new DerInputStream(new ByteArrayInputStream((byte[]) containmentCertificates.elementAt(2))).readElement(true);
            if (signature != null) {
                String auth = new SequencePair(signature).first;
                // The outer signature algorithm must equal the one inside the signed part;
                // otherwise parsing stops.
                if (!this.certificate.signature.first.equals(auth)) {
                    throw new Exception("X509 and TBS signature algorithm mismatch.");
                }
                Hasher digest = null;
                // These PKCS#1 RSA signature OIDs select MD5, SHA-1, SHA-256, SHA-384 or SHA-512.
                // Any other algorithm is rejected.
                if (auth.equals("1.2.840.113549.1.1.4")) {
                    digest = new Md5Digest();
                } else if (auth.equals("1.2.840.113549.1.1.5")) {
                    digest = new Sha1Digest();
                } else if (auth.equals("1.2.840.113549.1.1.11")) {
                    digest = new Sha256Digest();
                } else if (auth.equals("1.2.840.113549.1.1.12")) {
                    digest = new Sha384Digest();
                } else if (auth.equals("1.2.840.113549.1.1.13")) {
                    digest = new Sha512Digest();
                } else {
                    throw new Exception("Unsupported hashing algorithm.");
                }
                // If no signature algorithm was parsed, this block is skipped and hash stays null.
                hash = new byte[digest.getDigestLength()];
                digest.update(extensionsBytes, 0, extensionsBytes.length);
                digest.doFinal(hash);
            }
            this.serialNumber = this.certificate.serialNumber;
            // Only the order of the two validity dates is checked here, not the current time.
            if (this.certificate.notBefore.getTime() > this.certificate.notAfter.getTime()) {
                throw new Exception("Start date larger than end date.");
            }
            // Takes the subject's commonName attribute, which is null when the subject has none.
            this.commonName = (String) this.certificate.subject.attributes.get("2.5.4.3");
            Vector certificateList;
            // Only rsaEncryption keys are accepted, and the key bits must decode to a two-element
            // sequence.
            if ("1.2.840.113549.1.1.1".equals(this.certificate.publicKey.algorithm.first)) {
                extensionsStream = new DerInputStream(new ByteArrayInputStream(this.certificate.publicKey.bytes));
                certificateList = (Vector) extensionsStream.readElement(true);
                if (certificateList.size() != 2) {
                    throw new IllegalArgumentException("Bad key sequence size: " + certificateList.size());
                }
            } else {
                throw new Exception("Unsupported asymmetric encryption.");
            }
            // Flags: 0 = granted, 1 = not granted, -1 = extension absent
            SequenceTable extensions;
            int caFlag;
            int certSignFlag;
            int type;
            if (this.certificate.version == 3 && (extensions = this.certificate.extensions) != null) {
                FlaggedBytes basicConstraints = (FlaggedBytes) extensions.entries.get("2.5.29.19");
                // For basic constraints, 0 means the extension marks a CA and 1 means it says the
                // certificate is not a CA.
                caFlag = basicConstraints != null ? !new BasicConstraints((Vector) new DerInputStream(new ByteArrayInputStream(basicConstraints.value)).readObject()).ca ? 1 : 0 : -1;
                FlaggedBytes keyUsage = (FlaggedBytes) this.certificate.extensions.entries.get("2.5.29.15");
                if (keyUsage != null) {
                    // Mask 4 on the decoded key-usage bits is read as permission to sign
                    // certificates.
                    if ((new KeyUsage((byte[]) new DerInputStream(new ByteArrayInputStream(keyUsage.value)).readObject()).bits & 4) > 0) {
                        certSignFlag = 0;
                    } else {
                        certSignFlag = 1;
                    }
                } else {
                    certSignFlag = -1;
                }
                FlaggedBytes extendedKeyUsage = (FlaggedBytes) this.certificate.extensions.entries.get("2.5.29.37");
                if (extendedKeyUsage != null) {
                    AbstractList purposes = new ExtendedKeyUsage((Vector) new DerInputStream(new ByteArrayInputStream(extendedKeyUsage.value)).readObject()).identifiers;
                    int serverAuthIndex = purposes.indexOf("1.3.6.1.5.5.7.3.1");
                    int clientAuthIndex = purposes.indexOf("1.3.6.1.5.5.7.3.2");
                    // Carrying both purposes is rejected. With a single purpose, client
                    // authentication gives type 1 and server authentication gives type 2.
                    if (isFound(serverAuthIndex) && isFound(clientAuthIndex)) {
                        throw new Exception("Marked as company and user certificate.");
                    }
                    type = isFound(clientAuthIndex) ? 1 : -1;
                    if (isFound(serverAuthIndex)) {
                        type = 2;
                    }
                } else {
                    type = -1;
                }
            } else {
                // Versions other than 3, or certificates without extensions, leave every flag
                // absent, and isPermitted treats absent as granted.
                caFlag = -1;
                type = -1;
                certSignFlag = -1;
            }
            try {
                // Allowed combinations are only the DER stream, only the key object, or neither;
                // supplying both is rejected.
                if (privKey == null || pemKey == null) {
                    if (privKey != null) {
                        // Element 2 of the outer sequence holds the encoded RSA private key. Its
                        // element 0 is a version that must be 0 or 1, and its elements 1 through 8
                        // are passed to RsaPrivateCrtKey in order.
                        Vector rsVec = (Vector) new DerInputStream(privKey).readElement(true);
                        Vector versionVec = (Vector) new DerInputStream(new ByteArrayInputStream((byte[]) rsVec.elementAt(2))).readElement(true);
                        if (((BigInteger) versionVec.elementAt(0)).intValue() != 0 && ((BigInteger) versionVec.elementAt(0)).intValue() != 1) {
                            throw new IllegalArgumentException("wrong version for RSA private key");
                        }
                        this.privateKey = new RsaPrivateCrtKey((BigInteger) versionVec.elementAt(1), (BigInteger) versionVec.elementAt(2), (BigInteger) versionVec.elementAt(3), (BigInteger) versionVec.elementAt(4), (BigInteger) versionVec.elementAt(5), (BigInteger) versionVec.elementAt(6), (BigInteger) versionVec.elementAt(7), (BigInteger) versionVec.elementAt(8));
                    } else if (pemKey == null) {
                        this.privateKey = null;
                    } else {
                        this.privateKey = pemKey;
                    }
                } else {
                    throw new Exception("Both the private key parameters are set; binary and object.");
                }
            } catch (Exception e) {
                // Every key failure, including the case where both forms are set, is rethrown with
                // this prefix followed by the original message.
                throw new Exception("Private key invalid: " + e.getMessage());
            }
            // Element 0 of the key sequence is the modulus and element 1 is the public exponent,
            // matching the constructor's parameter order.
            this.publicKey = new RsaPublicKey(false, (BigInteger) certificateList.elementAt(0), (BigInteger) certificateList.elementAt(1));
            Dictionary certs = cache == null ? certificateCache : cache;
            // Self-issued certificates whose CA flag is granted or absent are verified against
            // their own public key.
            if (this.certificate.issuer.equals(this.certificate.subject) && isPermitted(caFlag)) {
                boolean isValid;
                // A root stores its own serial number as the value that later chain members
                // inherit.
                ValidityKey currentCertificate = new ValidityKey(this.publicKey, this.certificate.notBefore, this.certificate.notAfter, this.certificate.serialNumber);
                this.signatureValid = checkSignature(currentCertificate, hash, signatureEncoded);
                // The root is cached under its issuer name, and cached becomes true, only when
                // certificate signing is permitted and shouldCache is set.
                if (isPermitted(certSignFlag) && shouldCache) {
                    isValid = this.signatureValid;
                    certs.put(this.certificate.issuer, currentCertificate);
                } else {
                    isValid = false;
                }
                this.cached = isValid;
                // For example, a valid root with serial 7 gets signedValue 7, and every
                // certificate verified through it inherits 7.
                this.signedValue = this.signatureValid ? currentCertificate.value : BigInteger.ZERO;
                type = 3;
            } else {
                // Non-root certificates look up their issuer name in the cache. Without an entry,
                // the signature counts as invalid.
                ValidityKey issuerCertificate = (ValidityKey) certs.get(this.certificate.issuer);
                if (issuerCertificate != null) {
                    this.signatureValid = checkSignature(issuerCertificate, hash, signatureEncoded);
                    if (this.signatureValid && shouldCache && isPermitted(caFlag) && isPermitted(certSignFlag)) {
                        // The certificate is cached under its subject name so that certificates it
                        // issued can be verified later. The root's value is passed on unchanged.
                        certs.put(this.certificate.subject, new ValidityKey(this.publicKey, this.certificate.notBefore, this.certificate.notAfter, issuerCertificate.value));
                    }
                } else {
                    this.signatureValid = false;
                }
                canSignCertificates = this.signatureValid;
                // issuerCertificate is non-null whenever canSignCertificates is true, because
                // signatureValid is only set true after a successful lookup.
                this.signedValue = canSignCertificates ? issuerCertificate.value : BigInteger.ZERO;
                this.cached = canSignCertificates;
            }
            this.certificateType = type;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the constructor unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public final byte[] decrypt( byte[] toDecrypt) {
        // false selects decryption, and the private key is wrapped together with a fresh secure
        // random source.
        this.cipher.init(false, new WrappedRandom(this.privateKey, SecureRandomProvider.getSecureRandom()));
        return this.cipher.process(toDecrypt, 0, toDecrypt.length);
    }

    public final byte[] transform(boolean encrypt,  byte[] toEncrypt) {
        // encrypt chooses the mode, and the certificate's public key is used in both directions.
        this.cipher.init(encrypt, new WrappedRandom(this.publicKey, SecureRandomProvider.getSecureRandom()));
        return this.cipher.process(toEncrypt, 0, toEncrypt.length);
    }

    /**
     * Seals data for the certificate's owner with its public key, or opens data sealed for it with
     * the private key.
     */
    public final byte[] process(boolean encrypt, byte[] data) {
        return encrypt ? transform(true, data) : decrypt(data);
    }

    public final byte[] sign( Hasher type,  byte[] data) {
        HashAdapter algorithm = new HashAdapter(type);
        // The private key is passed here, so the result is a signature over data using the given
        // hash.
        return CipherUtils.encrypt(algorithm, data, new WrappedRandom(this.privateKey, SecureRandomProvider.getSecureRandom()));
    }

    public final boolean verifySignature( Hasher type,  byte[] data,  byte[] signature) {
        HashAdapter algorithm = new HashAdapter(type);
        // Checks the signature with the public key taken from the certificate.
        return CipherUtils.verify(algorithm, data, signature, new WrappedRandom(this.publicKey, SecureRandomProvider.getSecureRandom()));
    }

    public final byte[] getSerialNumberBytes() {
        // toByteArray returns a minimal two's-complement form, which is right-aligned in a 20-byte
        // buffer with leading zeros. For example, serial 258 gives {1, 2}, stored at indexes 18
        // and 19. With 20 or more bytes, the first 20 are copied.
        byte[] sn = this.serialNumber.toByteArray();
        byte[] b = new byte[20];
        System.arraycopy(sn, 0, b, b.length - (sn.length >= b.length ? b.length : sn.length), sn.length >= b.length ? b.length : sn.length);
        return b;
    }

    private static boolean checkSignature( ValidityKey issuerCertificate,  byte[] hash,  byte[] signatureDecoded) {
        try {
            byte[] decodedSignature = null;
            // A null issuer returns false without touching the signature.
            if (issuerCertificate != null) {
                try {
                    BlockCipher xc = new Pkcs1Encoding(new RsaEngine());
                    xc.init(false, issuerCertificate.key);
                    // Decrypting with the issuer's public key under PKCS#1 padding recovers the
                    // encoded digest information.
                    decodedSignature = xc.process(signatureDecoded, 0, signatureDecoded.length);
                } catch (Exception e) {
                    throw new Exception("Signature decryption fail");
                }
                DerInputStream bp = new DerInputStream(new ByteArrayInputStream(decodedSignature));
                Vector result = (Vector) bp.readElement(true);
                // Element 1 of the decoded sequence is the digest, which is compared with the hash
                // computed locally.
                byte[] decodeResult = (byte[]) result.elementAt(1);
                // A length mismatch returns false. A byte mismatch instead throws, which aborts
                // the enclosing constructor.
                if (hash.length != decodeResult.length) {
                    return false;
                }
                int j = 0;
                while (j < hash.length) {
                    if (hash[j] == decodeResult[j]) {
                        j++;
                    } else {
                        throw new Exception("Signature does not match");
                    }
                }
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // True when a flag is granted or the extension is absent
    private static boolean isPermitted(int flag) {
        return flag <= 0;
    }

    /**
     * indexOf reports -1 for a purpose that is not in the list.
     */
    private static boolean isFound(int index) {
        return index >= 0;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast lets T be inferred as an unchecked type. The RuntimeException return type
        // exists only so that callers can write throw.
        throw (T) thrown;
    }

    
    /**
     * A cache entry holding the key that verifies certificates issued under a name, that key's
     * validity dates, and the root serial handed down the chain.
     */
    final class ValidityKey {
        public final RsaPublicKey key;
        public final Date notBefore;
        public final Date notAfter;
        public final BigInteger value;

        public ValidityKey( RsaPublicKey key,  Date notBefore,  Date notAfter,  BigInteger value) {
            this.key = key;
            this.notBefore = notBefore;
            this.notAfter = notAfter;
            this.value = value;
        }

    }

}
