/*
 * Holds one lazily created, process-wide SecureRandom and uses it for random byte arrays and for
 * RSA key pair generation. Whichever accessor runs first creates the generator, preferring a
 * SHA256PRNG instance over SHA1PRNG. It then mixes in extra seed material: entropy-source bytes,
 * system property names and values, memory figures and current times. generateRsaKeyPair searches
 * for two primes whose sizes add up to the requested modulus size, using a fixed public exponent,
 * and derives the CRT private key from them.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class SecureRandomProvider extends SecureRandomBase {
    /**
     * Each non-null name is mixed into the seed together with that property's value; seedRandom
     * skips the trailing null entry.
     */
    public static final String[] SYSTEM_PROPERTY_NAMES = { "file.separator", "java.class.path", "java.home",
            "java.vendor", "java.vendor.url", "java.version", "line.separator", "os.arch", "os.name", "os.version",
            "path.separator", "user.dir", "user.home", "user.name", null };
    /**
     * Big-endian magnitude bytes of the public exponent, which are turned into a BigInteger below.
     */
    public static final byte[] PUBLIC_EXPONENT = new byte[] { 1, 0, 1 };
    private static SecureRandom random = null;

    public static AsymmetricKeyPair generateRsaKeyPair(int keysize) {
        SecureRandom sr;
        PrimeSearchState spec = new PrimeSearchState();
        BigInteger pubExp = new BigInteger(PUBLIC_EXPONENT);
        if (random == null) {
            random = newSecureRandom();
            seedRandom(null, SYSTEM_PROPERTY_NAMES);
        }
        RsaKeyGenParams params = new RsaKeyGenParams(pubExp, random, keysize);
        spec.params = params;
        // The two prime bit lengths always add up to seedSize: 2048 gives 1024 and 1024, and 2047
        // gives 1024 and 1023. bitsofDiff, a third of seedSize, is the smallest bit length that q
        // - p may have.
        int bitsof2pow = (params.seedSize + 1) / 2;
        int bitsofminuspow = params.seedSize - bitsof2pow;
        int bitsofDiff = params.seedSize / 3;
        BigInteger e = params.publicExponent;
        BigInteger pPart = null;
        while (pPart == null) {
            sr = spec.params.random;
            pPart = new BigInteger(bitsof2pow, 1, sr);
            // A candidate p is retried when p mod e is 1, when it fails the probable-prime test,
            // or when e shares a factor with p-1. The last check keeps e invertible modulo p-1.
            if (pPart.mod(e).equals(PrimeSearchState.ONE) || !pPart.isProbablePrime(spec.params.certainty)
                    || !e.gcd(pPart.subtract(PrimeSearchState.ONE)).equals(PrimeSearchState.ONE))
                pPart = null;
        }
        BigInteger qPart = null;
        while (qPart == null) {
            sr = spec.params.random;
            qPart = new BigInteger(bitsofminuspow, 1, sr);
            // q is retried under the same rules, and also when it lies too close to p, measured by
            // the bit length of q - p against bitsofDiff.
            if (qPart.subtract(pPart).abs().bitLength() < bitsofDiff || qPart.mod(e).equals(PrimeSearchState.ONE)
                    || !qPart.isProbablePrime(spec.params.certainty)
                    || !e.gcd(qPart.subtract(PrimeSearchState.ONE)).equals(PrimeSearchState.ONE)) {
                qPart = null;
                continue;
            }
            BigInteger modDfound = pPart.multiply(qPart);
            // If the modulus has exactly seedSize bits, continue leaves q set and the loop ends.
            // Otherwise the larger prime is kept as p and a new q is searched for.
            if (modDfound.bitLength() == spec.params.seedSize)
                continue;
            pPart = pPart.max(qPart);
            qPart = null;
        }
        // The primes are swapped if needed so that p is the larger one; the CRT coefficient below
        // is computed as q inverse modulo p.
        if (pPart.compareTo(qPart) < 0) {
            BigInteger tmp = pPart;
            pPart = qPart;
            qPart = tmp;
        }
        BigInteger pSub1 = pPart.subtract(PrimeSearchState.ONE);
        BigInteger qSub1 = qPart.subtract(PrimeSearchState.ONE);
        BigInteger phi = pSub1.multiply(qSub1);
        BigInteger mod = pPart.multiply(qPart);
        BigInteger pubExponent = e;
        // d is the inverse of e modulo (p-1)(q-1). It exists because the gcd checks made e coprime
        // to both p-1 and q-1.
        BigInteger privExponent = pubExponent.modInverse(phi);
        // The CRT exponents d mod (p-1) and d mod (q-1), together with the coefficient, let
        // private-key operations work modulo each prime separately.
        BigInteger pExp = privExponent.remainder(pSub1);
        BigInteger qExp = privExponent.remainder(qSub1);
        BigInteger crtCoef = qPart.modInverse(pPart);
        RsaPublicKey pubKey = new RsaPublicKey(false, mod, pubExponent);
        RsaPrivateCrtKey privKey = new RsaPrivateCrtKey(mod, pubExponent, privExponent, pPart, qPart, pExp, qExp,
                crtCoef);
        return new AsymmetricKeyPair(pubKey, privKey);

    }

    public static byte[] randomBytes16() {
        return randomBytes(16);
    }

    public static byte[] randomBytes32() {
        return randomBytes(32);
    }

    private static SecureRandom newSecureRandom() {
        SecureRandom rand = null;
        try {
            // A failed lookup is swallowed. If neither algorithm is available, the method returns
            // null.
            rand = SecureRandom.getInstance("SHA256PRNG");
        } catch (Throwable t) {
        }
        if (rand == null) {
            try {
                rand = SecureRandom.getInstance("SHA1PRNG");
            } catch (Throwable t) {
            }
        }
        return rand;
    }

    public static synchronized byte[] randomBytes(int size) {
        byte[] result = new byte[size];
        // The generator is created and seeded on first use; each accessor repeats this same check.
        if (random == null) {
            random = newSecureRandom();
            seedRandom(null, SYSTEM_PROPERTY_NAMES);
        }
        random.nextBytes(result);
        return result;
    }

    public static SecureRandom getSecureRandom() {
        if (random == null) {
            random = newSecureRandom();
            seedRandom(null, SYSTEM_PROPERTY_NAMES);
        }
        return random;
    }

    public static byte[] newRandomBytes(int length) {
        return randomBytes(length);
    }

    /**
     * Mixes extra seed material into the shared generator and returns size bytes drawn from it.
     * The callers shown pass a null seed and ignore the returned bytes.
     */
    private static byte[] seedRandom(byte[] seed, String[] names) {
        if (random == null)
            random = newSecureRandom();
        int entropySize = 32;
        byte[] buf = new byte[32];
        // These 32 bytes are drawn before any reseeding and are fed back in as the last seed.
        random.nextBytes(buf);
        // size is at least 128, or the seed's length when it is longer. entropySize stays 32 when
        // the seed has at least 32 bytes and is otherwise size + 32, so a null seed draws 160
        // bytes from EntropySource.
        int size = (seed != null && seed.length >= 128) ? seed.length : 128;
        random.setSeed(System.currentTimeMillis());
        if (seed != null && seed.length >= 32) {
            random.setSeed(seed);
        } else {
            entropySize = size + 32;
        }
        EntropySource randomSource = new EntropySource();
        random.setSeed(System.currentTimeMillis());
        random.setSeed(randomSource.randomBytes(entropySize));
        random.setSeed(System.currentTimeMillis());
        if (names != null && names.length > 0) {
            for (int i = 0; i < names.length; i++) {
                try {
                    String name = names[i];
                    // Both the property name and its value are mixed in. An exception while
                    // reading one property is swallowed, so the remaining names are still used.
                    if (name != null && name.length() > 0) {
                        random.setSeed(name.getBytes());
                        String p = System.getProperty(name);
                        if (p != null && p.length() > 0)
                            random.setSeed(p.getBytes());
                    }
                } catch (Exception ex) {
                }
                random.setSeed(System.currentTimeMillis());
            }
        }
        // Memory figures, interleaved with the current time, add more varying seed input before
        // the early bytes are mixed back in.
        random.setSeed(Runtime.getRuntime().totalMemory());
        random.setSeed(System.currentTimeMillis());
        random.setSeed(Runtime.getRuntime().freeMemory());
        random.setSeed(System.currentTimeMillis());
        random.setSeed(buf);
        // With a null seed this returns 128 bytes.
        byte[] b = new byte[size];
        random.nextBytes(b);
        return b;
    }
}
