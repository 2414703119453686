/*
 * Runs three request and reply exchanges with a remote endpoint whose address comes from the
 * LazyStringApi: two open a session with a fresh 2048-bit RSA key pair, and one obtains a
 * certificate chain for a caller-supplied public key. Each request is framed as a leading code
 * byte followed by big-endian 2-byte length-prefixed fields and posted through the
 * BaseHttpTransport. The reply must start with an expected code byte before its payload is read.
 * Session material lives in the shared CertificateSource, whose session is created lazily and
 * whose certificate signs the later requests. The trusted Listable chain supplies serial numbers
 * for every request and anchors validation of returned chains.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertPath;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds session and certificate requests, sends them through the
 * {@link Signer} and processes the replies.
 */

public final class CertificateRequester {

    /**
     * Resolved again on every post to give the destination passed to signer.post.
     */
    private final LazyStringApi provider;

    /**
     * Shared session holder: its session field is filled lazily here, and its engine, identity and
     * stored certificate are used by the exchanges.
     */
    private final CertificateSource keyStore;

    /**
     * Trusted chain; element 0 must be an X509Certificate, and all elements feed serial numbers
     * and path validation.
     */
    private final Listable certificateChain;

    // DER-encoded name used when building requests
    private static byte[] tagPrefix = new byte[] {
        (byte)0x30, (byte)0x0C, (byte)0x31, (byte)0x0A, (byte)0x30, (byte)0x08, (byte)0x06, (byte)0x03,
        (byte)0x55, (byte)0x04, (byte)0x03, (byte)0x0C, (byte)0x01, (byte)0x78
    };

    /**
     * Posts a request body and returns the raw reply bytes.
     */
    private BaseHttpTransport signer;

    public CertificateRequester(LazyStringApi pr, CertificateSource ks, Listable cc, BaseHttpTransport sg) {
        provider = pr;
        keyStore = ks;
        certificateChain = cc;
        signer = sg;
        // Throws if the chain is empty or its first element is not an X509Certificate; the
        // verifier built below is discarded, so the step only checks that the certificate's
        // encoding is accepted.
        X509Certificate cert = (X509Certificate) cc.getElements().get(0);
        try {
            new CertificateVerifier(new ByteArrayInputStream(cert.getEncoded()), null, true);
        } catch(Exception e) {
            e.getMessage();
            // Any failure from the verifier aborts construction unchecked, keeping the original
            // cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Serializes three fields, each as a 2-byte big-endian length and then its bytes, and appends
     * a byte 1; fields of 2, 0 and 3 bytes give 00 02 a a 00 00 00 03 c c c 01, 12 bytes in all.
     * Since writeShort keeps only the low 16 bits, each field must be shorter than 65536 bytes.
     */
    private static byte[] buildRequest(byte[] paA, byte[] paB,
        byte[] paC) throws IOException {
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream localDataOutputStream = new DataOutputStream(localByteArrayOutputStream);
        localDataOutputStream.writeShort(paA.length);
        localDataOutputStream.write(paA);
        localDataOutputStream.writeShort(paB.length);
        localDataOutputStream.write(paB);
        localDataOutputStream.writeShort(paC.length);
        localDataOutputStream.write(paC);
        localDataOutputStream.writeByte(1);

        localDataOutputStream.flush();
        return localByteArrayOutputStream.toByteArray();
    }

    public CertificateVerifier requestSession() throws SessionException, IOException {
        // A new key pair per call: its public half goes into the request, and the whole pair is
        // handed to the key store together with the reply.
        AsymmetricKeyPair sPair = SecureRandomProvider.generateRsaKeyPair(2048);
        BigInteger[] serials = CertificateUtils.getSerialNumbers(certificateChain.getElements());
        byte[] pubKeyRequest = CertificateSigner.createSignedCertificate(tagPrefix,sPair,serials);

        byte[] tag = tagPrefix;
        // The session must exist before engine.initialize uses it; an existing one is reused.
        if(keyStore.session == null) { // load if null
            keyStore.session = keyStore.createSession();
        }
        keyStore.engine.initialize(keyStore.session, tag, pubKeyRequest, sPair);
        ByteArrayOutputStream mem = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(mem);
        // Frame: code byte -51, 2-byte length, then the signed request.
        output.writeByte(-51);
        output.writeShort(pubKeyRequest.length);
        output.write(pubKeyRequest);
        output.flush();
        output.close();
        byte[] pubKey = mem.toByteArray();
        byte[] pubKeyReply = signer.post(provider.resolve(), pubKey);
        DataInputStream kstream = new DataInputStream(new ByteArrayInputStream(pubKeyReply));
        // readByte is signed, so the reply's first byte is compared as -49; any other value, or an
        // empty reply raising EOFException, ends the call with an IOException.
        int opaqueCode = kstream.readByte();

        if (opaqueCode != -49) {
            throw new IOException("Incorrect response code");
        }
        // The rest of the reply is read by StreamUtil.readBytes and stored with the key pair, and
        // the returned verifier is then read back from the key store.
        byte[] opaquePubKey = StreamUtil.readBytes(kstream);
        keyStore.store(opaquePubKey,sPair);
        CertificateVerifier verifier = keyStore.getCertificate();
        return verifier;
    }

    /**
     * Has the caller's Signature sign a certificate request for publicKey, wraps it with the key
     * store identity, signs that inner block with the session certificate over SHA-256, and
     * returns the validated chain from the reply, element 0 being the certificate for publicKey.
     */
    public Certificate[] fetchCertificates(Signature sig,
        byte[] publicKey) throws IOException,
        CertificateException {
        BigInteger[] serials = CertificateUtils.getSerialNumbers(certificateChain.getElements());
        // The callback routes the signing step of CertificateSigner into sig, so sig must already
        // be initialized for signing.
        SignatureCallback callback = new SignatureCallback(sig);
        byte[] pubKeyRequest = CertificateSigner.signCertificate(tagPrefix,publicKey,serials,callback,null);
        ByteArrayOutputStream mem = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(mem);
        // Inner block: identity and request, each length-prefixed, then byte 0x01, the same layout
        // buildRequest produces.
        byte[] iden = keyStore.getIdentity();
        output.writeShort(iden.length);
        output.write(iden);
        output.writeShort(pubKeyRequest.length);
        output.write(pubKeyRequest);
        output.writeByte(0x01);
        output.flush();
        byte[] cert = mem.toByteArray();
        mem = new ByteArrayOutputStream();
        output = new DataOutputStream(mem);
        // Outer frame: code -48, the length-prefixed inner block, then the length-prefixed
        // signature over exactly those inner bytes.
        output.writeByte(-48);
        output.writeShort(cert.length);
        output.write(cert);
        byte[] signature = keyStore.getCertificate().sign(new Sha256Digest(),cert);
        output.writeShort(signature.length);
        output.write(signature);
        output.flush();
        byte[] opaque = mem.toByteArray();
        byte[] opaquePubKeyReply = signer.post(provider.resolve(), opaque);
        // read response
        DataInputStream kstream = new DataInputStream(new ByteArrayInputStream(opaquePubKeyReply));
        int opaqueCode = kstream.readByte();
        // The reply must begin with -47; the code received is included in the exception message.
        if (opaqueCode != -47) {
            throw new IOException("Invalid certificate response: " + opaqueCode);
        }

        byte[] chain = StreamUtil.readBytes(kstream);
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        // Every certificate in the payload is parsed, and their order becomes the CertPath order.
        Collection chainCol = cf.generateCertificates(new ByteArrayInputStream(chain));
        List<Certificate> chainList = new ArrayList<>(chainCol);
        CertPath cp = CertificateFactory.getInstance("X.509").generateCertPath(chainList);
        // Checks run in this order before anything is returned: the path against the trusted
        // chain, the first certificate's key against publicKey, then that certificate's expiry.
        CertificateUtils.validatePath(cp,certificateChain.getElements());
        CertificateUtils.checkPublicKeyMatch(publicKey,chainList.get(0).getPublicKey().getEncoded());
        CertificateUtils.checkExpiresWithinDay(chainList.get(0));

        return (Certificate[]) chainList.toArray(new Certificate[chainList.size()]);
    }

    /**
     * Same exchange as requestSession, except that the request is bundled with the caller's
     * sysCert and sysSig through buildRequest, signed, and sent under code -50; the reply uses the
     * same -49 format.
     */
    public CertificateVerifier requestSignedSession(byte[] sysCert,
        byte[] sysSig) throws SessionException,
        IOException {

        AsymmetricKeyPair sPair = SecureRandomProvider.generateRsaKeyPair(2048);
        BigInteger[] serials = CertificateUtils.getSerialNumbers(certificateChain.getElements());
        byte[] pubKeyRequest = CertificateSigner.createSignedCertificate(tagPrefix,sPair,serials);

        if(keyStore.session == null) { // load if null
            keyStore.session = keyStore.createSession();
        }
        keyStore.engine.initialize(keyStore.session, tagPrefix, pubKeyRequest, sPair);
        byte[] opaquePubKey = buildRequest(sysCert,sysSig,pubKeyRequest);
        // Signed with whatever certificate the key store holds at this point; the new key pair is
        // stored only after the reply arrives.
        byte[] sig = keyStore.getCertificate().sign(new Sha256Digest(),opaquePubKey);

        ByteArrayOutputStream mem = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(mem);
        output.writeByte(-50);
        output.writeShort(opaquePubKey.length);
        output.write(opaquePubKey);
        output.writeShort(sig.length);
        output.write(sig);
        output.flush();
        output.close();
        byte[] outgoingOpaquePubKey = mem.toByteArray();
        byte[] outgoingOpaquePubKeyReply = signer.post(provider.resolve(), outgoingOpaquePubKey);

        DataInputStream kstream = new DataInputStream(new ByteArrayInputStream(outgoingOpaquePubKeyReply));
        int opaqueCode = kstream.readByte();

        if(opaqueCode != -49) {
            throw new IOException("Incorrect response code");
        }
        byte[] finalOpaquePubKey = StreamUtil.readBytes(kstream);

        // Replaces the stored session material; the returned verifier is read back from the key
        // store.
        keyStore.store(finalOpaquePubKey,sPair);

        return keyStore.getCertificate();
    }

    /**
     * Adapts a java.security.Signature to CipherEngine2 for signing only: init does nothing and
     * verify always returns false.
     */
    static final class SignatureCallback implements CipherEngine2 {

        /**
         * Holds the first SignatureException raised by update; once it is set, later updates are
         * skipped and sign rethrows it.
         */
        private Exception exception;
        private final Signature opaqueSignature;

        private SignatureCallback(Signature signature) {
            opaqueSignature = signature;
        }

        @Override
        public void init(boolean forSigning, ChainedBytes parameters) { }
        @Override
        public boolean verify(byte[] bytes) {
            return false;
        }

        @Override
        public byte[] sign() {
            try {
                // A deferred update failure surfaces here, so no signature is produced over
                // partial input.
                if(exception != null) {
                    throw new CipherException(exception.getMessage(),exception);
                }

                try {
                    return opaqueSignature.sign();
                } catch(SignatureException se) {
                    throw new CipherException(se.getMessage(),se);
                }
            } catch (Throwable thrown) {
                // Lets any throwable, including a CipherException, leave sign without sign
                // declaring it.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void update(byte[] bytes, int offset) {
            if(exception != null) {
                return;
            }

            try {
                // The whole array is passed to the Signature.
                opaqueSignature.update(bytes);
            } catch(SignatureException se) {
                exception = se;
            }
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
