/*
 * Gathers ASN.1 object identifier constants from the PKCS arc 1.2.840.113549 into one shared
 * table. Each family starts with a root built from a full dotted string. Its members are derived
 * from that root with branch, which is passed the remaining arc or arcs as a string. Interface
 * fields are implicitly public static final and are initialised in textual order, so the whole
 * table is built together when the interface is initialised.
 */
package com.fensatia.sdk.internal;

public interface PkcsObjectIdentifiers {

    /**
     * Root of the PKCS #1 family, from which every identifier down to sha224WithRsaOid is derived.
     * It must stay declared above them, because a forward reference in an interface field
     * initialiser does not compile.
     */
    ObjectIdentifier pkcs1 = new ObjectIdentifier("1.2.840.113549.1.1");
    /**
     * Arcs run from 1 to 14 in declaration order, so, for example, sha256WithRsaOid is pkcs1 with
     * arc 11 added.
     */
    ObjectIdentifier rsaEncryptionOid = pkcs1.branch("1");
    ObjectIdentifier md2WithRsaOid = pkcs1.branch("2");
    ObjectIdentifier md4WithRsaOid = pkcs1.branch("3");
    ObjectIdentifier md5WithRsaOid = pkcs1.branch("4");
    ObjectIdentifier sha1WithRsaOid = pkcs1.branch("5");
    ObjectIdentifier rsaOaepOid = pkcs1.branch("6");
    ObjectIdentifier rsaMgf1Oid = pkcs1.branch("7");
    ObjectIdentifier rsaPssOid = pkcs1.branch("8");
    ObjectIdentifier rsaPssSaltOid = pkcs1.branch("9");
    ObjectIdentifier rsaPssTrailerOid = pkcs1.branch("10");
    ObjectIdentifier sha256WithRsaOid = pkcs1.branch("11");
    ObjectIdentifier sha384WithRsaOid = pkcs1.branch("12");
    ObjectIdentifier sha512WithRsaOid = pkcs1.branch("13");
    ObjectIdentifier sha224WithRsaOid = pkcs1.branch("14");

    /**
     * Each root repeats the full prefix up to 1.2.840.113549 rather than branching from a shared
     * parent constant.
     */
    ObjectIdentifier pkcs3 = new ObjectIdentifier("1.2.840.113549.1.3");
    ObjectIdentifier dhKeyAgreementOid = pkcs3.branch("1");

    ObjectIdentifier pkcs5 = new ObjectIdentifier("1.2.840.113549.1.5");
    /**
     * Members here are not listed in arc order (4 comes before 3, and 13 before 12), so a
     * constant's position says nothing about its arc value.
     */
    ObjectIdentifier pbeWithMd2AndDesOid = pkcs5.branch("1");
    ObjectIdentifier pbeWithMd5AndDesOid = pkcs5.branch("4");
    ObjectIdentifier pbeWithMd5AndRc2Oid = pkcs5.branch("3");
    ObjectIdentifier pbeWithSha1AndDesOid = pkcs5.branch("6");
    ObjectIdentifier pbeWithSha1AndRc2Oid = pkcs5.branch("10");
    ObjectIdentifier pbeWithSha1And3DesOid = pkcs5.branch("11");
    ObjectIdentifier pbeWithSha1AndRc4Oid = pkcs5.branch("13");
    ObjectIdentifier pbeWithSha1AndRc2CbcOid = pkcs5.branch("12");

    /**
     * The encryption and digest algorithm roots sit under 1.2.840.113549.3 and .2, outside the .1
     * subtree used by the PKCS families above.
     */
    ObjectIdentifier encryptionAlgorithms = new ObjectIdentifier("1.2.840.113549.3");
    ObjectIdentifier desCbcOid = encryptionAlgorithms.branch("7");
    ObjectIdentifier rc2CbcOid = encryptionAlgorithms.branch("2");

    ObjectIdentifier digestAlgorithms = new ObjectIdentifier("1.2.840.113549.2");
    ObjectIdentifier md2Oid = digestAlgorithms.branch("2");
    ObjectIdentifier md4Oid = digestAlgorithms.branch("4");
    ObjectIdentifier md5Oid = digestAlgorithms.branch("5");
    /**
     * The HMAC identifiers continue the digest arc from 7 to 11, after the plain digests at 2, 4
     * and 5.
     */
    ObjectIdentifier hmacSha1Oid = digestAlgorithms.branch("7");
    ObjectIdentifier hmacSha224Oid = digestAlgorithms.branch("8");
    ObjectIdentifier hmacSha256Oid = digestAlgorithms.branch("9");
    ObjectIdentifier hmacSha384Oid = digestAlgorithms.branch("10");
    ObjectIdentifier hmacSha512Oid = digestAlgorithms.branch("11");

    /**
     * The six PKCS #7 content types are written as full dotted strings rather than branched, with
     * the last arc running from 1 to 6.
     */
    ObjectIdentifier pkcs7DataOid = new ObjectIdentifier("1.2.840.113549.1.7.1");
    ObjectIdentifier pkcs7SignedDataOid = new ObjectIdentifier("1.2.840.113549.1.7.2");
    ObjectIdentifier pkcs7EnvelopedDataOid = new ObjectIdentifier("1.2.840.113549.1.7.3");
    ObjectIdentifier pkcs7SignedAndEnvelopedDataOid = new ObjectIdentifier("1.2.840.113549.1.7.4");
    ObjectIdentifier pkcs7DigestedDataOid = new ObjectIdentifier("1.2.840.113549.1.7.5");
    ObjectIdentifier pkcs7EncryptedDataOid = new ObjectIdentifier("1.2.840.113549.1.7.6");

    ObjectIdentifier pkcs9 = new ObjectIdentifier("1.2.840.113549.1.9");
    ObjectIdentifier emailAddressOid = pkcs9.branch("1");
    ObjectIdentifier unstructuredNameOid = pkcs9.branch("2");
    ObjectIdentifier contentTypeOid = pkcs9.branch("3");
    ObjectIdentifier messageDigestOid = pkcs9.branch("4");
    ObjectIdentifier signingTimeOid = pkcs9.branch("5");
    ObjectIdentifier countersignatureOid = pkcs9.branch("6");
    ObjectIdentifier challengePasswordOid = pkcs9.branch("7");
    ObjectIdentifier unstructuredAddressOid = pkcs9.branch("8");
    ObjectIdentifier extendedCertAttributesOid = pkcs9.branch("9");
    /**
     * Attributes without a descriptive name keep their arc in the name; for example,
     * pkcs9Attr13Oid is pkcs9 with arc 13.
     */
    ObjectIdentifier pkcs9Attr13Oid = pkcs9.branch("13");
    ObjectIdentifier pkcs9Attr14Oid = pkcs9.branch("14");
    ObjectIdentifier pkcs9Attr15Oid = pkcs9.branch("15");
    ObjectIdentifier pkcs9Attr20Oid = pkcs9.branch("20");
    ObjectIdentifier pkcs9Attr21Oid = pkcs9.branch("21");
    /**
     * Passes two arcs in one string, built from the same arcs (22, then 1) as pkcs9Attr22Sub1Oid,
     * which branches 1 off pkcs9Attr22Oid.
     */
    ObjectIdentifier pkcs9Attr22Oid1 = pkcs9.branch("22.1");
    /**
     * Must stay above the two constants that are branched from it.
     */
    ObjectIdentifier pkcs9Attr22Oid = pkcs9.branch("22");
    ObjectIdentifier pkcs9Attr22Sub1Oid = pkcs9Attr22Oid.branch("1");
    ObjectIdentifier pkcs9Attr22Sub2Oid = pkcs9Attr22Oid.branch("2");
    ObjectIdentifier pkcs9Attr23Oid = pkcs9.branch("23");
    ObjectIdentifier pkcs9Attr23Sub1Oid = pkcs9Attr23Oid.branch("1");
    /**
     * A multi-arc string such as "16.3.9" descends several levels in one branch call.
     */
    ObjectIdentifier pkcs9Attr16_3_9Oid = pkcs9.branch("16.3.9");
    ObjectIdentifier pkcs9Attr15_1Oid = pkcs9.branch("15.1");
    ObjectIdentifier pkcs9Attr15_2Oid = pkcs9.branch("15.2");
    ObjectIdentifier pkcs9Attr15_3Oid = pkcs9.branch("15.3");

    /**
     * The S/MIME roots all sit under pkcs9 arc 16 but are written out in full, and are then split
     * by the next arc: 1, 2, 3, 5 and 6.
     */
    ObjectIdentifier smimeOid = new ObjectIdentifier("1.2.840.113549.1.9.16.1");
    ObjectIdentifier smimeAttr2Oid = smimeOid.branch("2");
    ObjectIdentifier smimeAttr4Oid = smimeOid.branch("4");
    ObjectIdentifier smimeAttr9Oid = smimeOid.branch("9");
    ObjectIdentifier smimeAttr23Oid = smimeOid.branch("23");
    ObjectIdentifier smimeAttr31Oid = smimeOid.branch("31");

    ObjectIdentifier smimeAlgorithmsOid = new ObjectIdentifier("1.2.840.113549.1.9.16.6");
    ObjectIdentifier smimeAlg1Oid = smimeAlgorithmsOid.branch("1");
    ObjectIdentifier smimeAlg2Oid = smimeAlgorithmsOid.branch("2");
    ObjectIdentifier smimeAlg3Oid = smimeAlgorithmsOid.branch("3");
    ObjectIdentifier smimeAlg4Oid = smimeAlgorithmsOid.branch("4");
    ObjectIdentifier smimeAlg5Oid = smimeAlgorithmsOid.branch("5");
    ObjectIdentifier smimeAlg6Oid = smimeAlgorithmsOid.branch("6");

    /**
     * The signed-attribute arcs are listed out of order, with 47 and 7 placed after 12.
     */
    ObjectIdentifier smimeSignedAttrsOid = new ObjectIdentifier("1.2.840.113549.1.9.16.2");
    ObjectIdentifier smimeSigAttr1Oid = smimeSignedAttrsOid.branch("1");
    ObjectIdentifier smimeSigAttr4Oid = smimeSignedAttrsOid.branch("4");
    ObjectIdentifier smimeSigAttr5Oid = smimeSignedAttrsOid.branch("5");
    ObjectIdentifier smimeSigAttr10Oid = smimeSignedAttrsOid.branch("10");
    ObjectIdentifier smimeSigAttr11Oid = smimeSignedAttrsOid.branch("11");
    ObjectIdentifier smimeSigAttr12Oid = smimeSignedAttrsOid.branch("12");
    ObjectIdentifier smimeSigAttr47Oid = smimeSignedAttrsOid.branch("47");
    ObjectIdentifier smimeSigAttr7Oid = smimeSignedAttrsOid.branch("7");
    ObjectIdentifier smimeSigAttr14Oid = smimeSignedAttrsOid.branch("14");
    ObjectIdentifier smimeSigAttr15Oid = smimeSignedAttrsOid.branch("15");
    ObjectIdentifier smimeSigAttr16Oid = smimeSignedAttrsOid.branch("16");
    ObjectIdentifier smimeSigAttr17Oid = smimeSignedAttrsOid.branch("17");
    ObjectIdentifier smimeSigAttr18Oid = smimeSignedAttrsOid.branch("18");
    ObjectIdentifier smimeSigAttr19Oid = smimeSignedAttrsOid.branch("19");
    ObjectIdentifier smimeSigAttr20Oid = smimeSignedAttrsOid.branch("20");
    ObjectIdentifier smimeSigAttr21Oid = smimeSignedAttrsOid.branch("21");
    ObjectIdentifier smimeSigAttr22Oid = smimeSignedAttrsOid.branch("22");
    ObjectIdentifier smimeSigAttr23Oid = smimeSignedAttrsOid.branch("23");
    ObjectIdentifier smimeSigAttr24Oid = smimeSignedAttrsOid.branch("24");
    ObjectIdentifier smimeSigAttr25Oid = smimeSignedAttrsOid.branch("25");
    ObjectIdentifier smimeSigAttr26Oid = smimeSignedAttrsOid.branch("26");
    ObjectIdentifier smimeSigAttr27Oid = smimeSignedAttrsOid.branch("27");

    /**
     * These aliases hold the very same references as the signed-attribute constants for arcs 15,
     * 16, 17 and 19, so an == comparison treats each pair as one constant.
     */
    ObjectIdentifier smimeCapabilityOid = smimeSigAttr15Oid;
    ObjectIdentifier smimeEncryptionKeyPrefOid = smimeSigAttr16Oid;
    ObjectIdentifier smimeSigningKeyPrefOid = smimeSigAttr17Oid;
    ObjectIdentifier smimeCertRefOid = smimeSigAttr19Oid;

    /**
     * Two more S/MIME identifiers under arc 16.5, written out in full.
     */
    ObjectIdentifier smimeCapability5_1Oid = new ObjectIdentifier("1.2.840.113549.1.9.16.5.1");
    ObjectIdentifier smimeCapability5_2Oid = new ObjectIdentifier("1.2.840.113549.1.9.16.5.2");

    /**
     * PKCS #12 bag types sit under the two-arc branch "10.1"; for example, pkcs12KeyBagOid is
     * pkcs12 followed by 10, 1, 1.
     */
    ObjectIdentifier pkcs12 = new ObjectIdentifier("1.2.840.113549.1.12");
    ObjectIdentifier pkcs12BagsOid = pkcs12.branch("10.1");
    ObjectIdentifier pkcs12KeyBagOid = pkcs12BagsOid.branch("1");
    ObjectIdentifier pkcs12ShroudedKeyBagOid = pkcs12BagsOid.branch("2");
    ObjectIdentifier pkcs12CertBagOid = pkcs12BagsOid.branch("3");
    ObjectIdentifier pkcs12CrlBagOid = pkcs12BagsOid.branch("4");
    ObjectIdentifier pkcs12SecretBagOid = pkcs12BagsOid.branch("5");
    ObjectIdentifier pkcs12SafeContentsBagOid = pkcs12BagsOid.branch("6");

    /**
     * The password-based identifiers branch 1 through 6 under pkcs12 arc 1.
     */
    ObjectIdentifier pkcs12PbeIdsOid = pkcs12.branch("1");
    ObjectIdentifier pkcs12Pbe1Oid = pkcs12PbeIdsOid.branch("1");
    ObjectIdentifier pkcs12Pbe2Oid = pkcs12PbeIdsOid.branch("2");
    ObjectIdentifier pkcs12Pbe3Oid = pkcs12PbeIdsOid.branch("3");
    ObjectIdentifier pkcs12Pbe4Oid = pkcs12PbeIdsOid.branch("4");
    ObjectIdentifier pkcs12Pbe5Oid = pkcs12PbeIdsOid.branch("5");
    ObjectIdentifier pkcs12Pbe6Oid = pkcs12PbeIdsOid.branch("6");
    /**
     * Built with the same parent and the same arc string as pkcs12Pbe6Oid.
     */
    ObjectIdentifier pkcs12Pbe6AltOid = pkcs12PbeIdsOid.branch("6");

    /**
     * Two further S/MIME identifiers under arc 16.3, written out in full after the pkcs12 block.
     */
    ObjectIdentifier smimeCmsWrapOid = new ObjectIdentifier("1.2.840.113549.1.9.16.3.6");
    ObjectIdentifier smimeCmsRc2WrapOid = new ObjectIdentifier("1.2.840.113549.1.9.16.3.7");
}
