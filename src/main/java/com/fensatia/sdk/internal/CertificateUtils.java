/*
 * Static helpers over the platform's java.security.cert classes: they parse encoded bytes into
 * X.509 certificates, validate a certificate path against a given set of CA certificates, check
 * validity dates, collect serial numbers and compare public-key bytes. Failures from the platform
 * APIs reach callers unchecked through sneakyThrow. The two parsers instead turn a
 * CertificateException into null or an empty list. The static guardA and guardB counters change on
 * each call and hold no certificate data.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CertificateUtils {
    private static int guardA = 0;
    private static int guardB = 1;

    /**
     * Validates certPath with the platform's default CertPathValidator, using each certificate in
     * collection as a trust anchor with no name constraints. Revocation checking is switched off,
     * so a revoked certificate is not rejected by this call. A null collection throws
     * CertificateException, and a failed validation propagates as the validator's exception.
     */
    public static void validatePath(CertPath certPath, Collection collection) {
        try {
            CertPathValidator certPathValidator = CertPathValidator.getInstance(CertPathValidator.getDefaultType());
            if (collection != null) {
                HashSet anchors = new HashSet();
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    // The cast means collection must hold only X509Certificate objects; any other
                    // element throws ClassCastException.
                    anchors.add(new TrustAnchor((X509Certificate) it.next(), null));
                    int i = guardA + 103;
                    guardB = i % 128;
                    int i2 = i % 2;
                }
                PKIXParameters parameters = new PKIXParameters(anchors);
                parameters.setRevocationEnabled(false);
                certPathValidator.validate(certPath, parameters);
                int i3 = guardA + 57;
                guardB = i3 % 128;
                if (i3 % 2 == 0) {
                    throw null;
                }
                return;
            }
            throw new CertificateException("Could not load CA's");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Checks that the certificate is valid at the moment 24 hours from now. It throws
     * CertificateExpiredException if the certificate expires before then, or
     * CertificateNotYetValidException if it is not yet valid at that time.
     */
    public static void checkExpiresWithinDay(Certificate certificate) {
        try {
            Date date = new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
            X509Certificate x509Certificate = (X509Certificate) certificate;
            x509Certificate.checkValidity(date);
            int i = guardB + 1;
            guardA = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Parses one certificate from encoded and returns null when the platform factory rejects the
     * bytes.
     */
    public static X509Certificate parseCertificate(byte[] encoded) {
        X509Certificate x509Certificate;
        ByteArrayInputStream inputStream = new ByteArrayInputStream(encoded);
        try {
            x509Certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(inputStream);
        } catch (CertificateException e) {
            return null;
        }
        int i = guardB + 45;
        guardA = i % 128;
        if (i % 2 != 0) {
            int i2 = 39 / 0;
        }
        return x509Certificate;
    }

    /**
     * Parses every certificate in encoded. Null input, or bytes the factory rejects, give an
     * immutable empty list; on success the result is a new ArrayList.
     */
    public static List parseCertificates(byte[] encoded) {
        ArrayList list;
        int i = guardB + 19;
        guardA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        if (encoded == null) {
            return Collections.emptyList();
        }
        try {
            list = new ArrayList(CertificateFactory.getInstance("X.509").generateCertificates(new ByteArrayInputStream(encoded)));
        } catch (CertificateException e) {
            return Collections.emptyList();
        }
        int i2 = guardA + 105;
        guardB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Throws the platform's expired or not-yet-valid exception when the certificate is not valid
     * at date.
     */
    public static void checkValidAt(Certificate certificate, Date date) {
        try {
            int i = guardA + 117;
            guardB = i % 128;
            int i2 = i % 2;
            ((X509Certificate) certificate).checkValidity(date);
            int i3 = guardA + 65;
            guardB = i3 % 128;
            int i4 = i3 % 2;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds an array of serial numbers in list order, so every element of list must be an
     * X509Certificate.
     */
    public static BigInteger[] getSerialNumbers(List list) {
        int i = guardB + 61;
        guardA = i % 128;
        int i2 = i % 2;
        int size = list.size();
        BigInteger[] serialNumbers = new BigInteger[size];
        int index = 0;
        while (true) {
            if ((index < size ? 'A' : 'K') == 'K') {
                return serialNumbers;
            }
            int i4 = guardB + 107;
            guardA = i4 % 128;
            if ((i4 % 2 != 0 ? 17 : 'C') != 17) {
                serialNumbers[index] = ((X509Certificate) list.get(index)).getSerialNumber();
                index++;
            } else {
                serialNumbers[index] = ((X509Certificate) list.get(index)).getSerialNumber();
                index += 73;
            }
        }
    }

    /**
     * Compares two byte arrays, such as encoded public keys, and throws CertificateException when
     * they differ. Arrays.equals treats two nulls as equal, and a null against a non-null as
     * different.
     */
    public static void checkPublicKeyMatch(byte[] expected, byte[] actual) throws CertificateException {
        int i = guardA + 111;
        guardB = i % 128;
        int i2 = i % 2;
        boolean equals = Arrays.equals(expected, actual);
        if (i2 == 0) {
            int i3 = 76 / 0;
        }
        if (equals) {
            int i4 = guardA + 93;
            guardB = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        throw new CertificateException("Incorrect PublicKey");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
