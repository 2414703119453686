/*
 * Builds and signs a DER-encoded certificate-like structure for an RSA key.
 * createSignedCertificate encodes the public key as SubjectPublicKeyInfo and hands it to
 * signCertificate. signCertificate assembles the body (a zero serial, the caller's subject, the
 * key info and an optional attribute carrying the mapped SID integers), signs it through the
 * supplied engine, and wraps body, algorithm identifier and signature in an outer SEQUENCE. Each
 * encoder writes into its own ByteArrayOutputStream and usually returns contents without a header,
 * so the callers add SEQUENCE (48), OCTET STRING (4) or SET wrappers and the nesting is split
 * across methods.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public final class CertificateSigner
{
	/**
	 * Produces the contents of a SubjectPublicKeyInfo without its outer header: an rsaEncryption
	 * AlgorithmIdentifier SEQUENCE followed by the key as a BIT STRING. encodeSubjectPublicKeyInfo
	 * adds the enclosing SEQUENCE.
	 */
	private static byte[] encodeRsaPublicKeyInfo(RsaPublicKey key)
			throws IOException
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DerOutputStream dos = new DerOutputStream(baos);

		// AlgorithmIdentifier

		byte[] oid = encodeOid("1.2.840.113549.1.1.1");

		// Tag 48 is SEQUENCE. encodeOid returns only the contents (the OID plus NULL), so the
		// header is written here.
		dos.write(48);
		dos.writeLength(oid.length);
		dos.write(oid);

		// subjectPublicKey

		byte[] publicKey = encodeRsaPublicKey(key);
		// wrap as sequence
		publicKey = DerEncoder.encode(48, publicKey);

		// The SEQUENCE of modulus and exponent becomes the BIT STRING payload.
		dos.writeBitString(publicKey);

		dos.flush();

		return baos.toByteArray();
	}

	public static byte[] createSignedCertificate(byte[] subject,
										  AsymmetricKeyPair keyPair, BigInteger[] mappedSids)
	{
		// Both halves are cast to RsaPublicKey, so a key of any other class throws
		// ClassCastException. The private half is used only to build the key parameter for the
		// signing engine.
		RsaPublicKey pubKey = (RsaPublicKey) keyPair.publicKey;
		RsaPublicKey privKey = (RsaPublicKey) keyPair.privateKey;

		return signCertificate(subject, encodeSubjectPublicKeyInfo(pubKey), mappedSids,
				new HashAdapter(new Sha256Digest()),
				new WrappedRandom(privKey, SecureRandomProvider.getSecureRandom()));
	}

	/**
	 * Signs the body with whatever engine and key the caller passes. The algorithm identifier
	 * written is fixed to sha256WithRSAEncryption whatever engine is supplied.
	 */
	public static byte[] signCertificate(byte[] subject,
								  byte[] subjectPublicKeyInfo, BigInteger[] mappedSids,
								  CipherEngine2 engine, ChainedBytes key)
	{
		try
		{
			// Create the TBSCertificate
			byte[] tbsCertificate = encodeTbsCertificate(subject, subjectPublicKeyInfo,
					mappedSids);

			// Create the signature for encoding as input
			byte[] encSig = CipherUtils.encrypt(engine, tbsCertificate, key);

			// The signature is encoded on its own stream so that its complete BIT STRING bytes can
			// be appended after the algorithm identifier.
			ByteArrayOutputStream sigBaos = new ByteArrayOutputStream();
			DerOutputStream sigDos = new DerOutputStream(sigBaos);
			// encode signature to bit string
			sigDos.writeBitString(encSig);
			// flush to bit string
			sigDos.flush();

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DerOutputStream dos = new DerOutputStream(baos);

			// Add the TBSCertificate
			dos.write(tbsCertificate);
			// Add the AlgorithmIdentifier
			byte[] signature = encodeOid("1.2.840.113549.1.1.11");

			dos.write(48);
			dos.writeLength(signature.length);
			dos.write(signature);
			// Add the signature
			dos.write(sigBaos.toByteArray());

			// finalize the sequence and return
			dos.flush();
			// The outer SEQUENCE holds body, algorithm identifier and signature, in that order.
			return DerEncoder.encode(48, baos.toByteArray());
		}
		catch (Throwable t)
		{
			// Any failure, including a checked IOException from the encoders, is rethrown as the
			// same object without being declared.
			throw rethrow(t);
		}
	}

	/**
	 * Returns null for a null or empty array so callers can leave the extension out. Otherwise it
	 * returns an Extension SEQUENCE of the OID and an OCTET STRING wrapping a SEQUENCE of the
	 * SIDs.
	 */
	private static byte[] encodeExtension(BigInteger[] mappedSids) throws IOException
	{
		if ((mappedSids == null) || (mappedSids.length == 0))
		{
			return null;
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DerOutputStream dos = new DerOutputStream(baos);

		// OID of the mapped SIDs extension
		dos.writeObjectIdentifier("1.3.6.1.4.1.38235.1.9");

		ByteArrayOutputStream sidBaos = new ByteArrayOutputStream();
		DerOutputStream sidDos = new DerOutputStream(sidBaos);

		// Each SID is written as a context-specific primitive of its two's-complement bytes. For
		// example, 255 yields the two bytes 00 FF, where the leading zero keeps the value
		// positive.
		for (int i = 0; i < mappedSids.length; i++)
		{
			// add Integer to stream instead of sequence
			sidDos.writeContextPrimitive(mappedSids[i].toByteArray());
		}

		sidDos.flush();

		byte[] mappedSNames = DerEncoder.encode(48, sidBaos.toByteArray());
		// create octet string from SEQUENCE OF Integer
		mappedSNames = DerEncoder.encode(4, mappedSNames);
		// add the extension value
		dos.write(mappedSNames);

		// Explicitly tag the Extension object as a Sequence
		dos.flush();

		return DerEncoder.encode(48, baos.toByteArray());
	}

	/**
	 * Wraps the single extension in a SEQUENCE, then in an attribute SEQUENCE made of the PKCS#9
	 * extensionRequest OID and a SET holding it. A null from encodeExtension passes straight
	 * through when there are no SIDs.
	 */
	private static byte[] encodeExtensionAttributes(BigInteger[] mappedSIds)
			throws IOException
	{
		byte[] extension = encodeExtension(mappedSIds);

		if (extension == null)
		{
			return null;
		}

		// tag as sequence
		extension = DerEncoder.encode(48, extension);

		ByteArrayOutputStream baos;
		DerOutputStream dos;

		baos = new ByteArrayOutputStream();
		dos = new DerOutputStream(baos);

		// create extensions attribute
		dos.writeObjectIdentifier("1.2.840.113549.1.9.14");
		dos.writeSet(extension);

		dos.flush();

		// tag as sequence
		extension = DerEncoder.encode(48, baos.toByteArray());

		return extension;
	}

	/**
	 * Returns the OID followed by a NULL (tag 5, length 0) as AlgorithmIdentifier contents.
	 * Callers supply the SEQUENCE header.
	 */
	private static byte[] encodeOid(String oid)
			throws IOException
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DerOutputStream dos = new DerOutputStream(baos);

		dos.writeObjectIdentifier(oid);

		// NULL parameters
		byte[] params = new byte[0];

		dos.write(5);
		dos.writeLength(0);
		dos.write(params);

		dos.flush();

		return baos.toByteArray();
	}

	/**
	 * Writes the modulus and then the exponent as INTEGERs (tag 2) with no enclosing SEQUENCE.
	 * toByteArray adds a leading zero when the top bit is set, so a 2048-bit modulus gives 257
	 * content bytes.
	 */
	private static byte[] encodeRsaPublicKey(RsaPublicKey key)
			throws IOException
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DerOutputStream dos = new DerOutputStream(baos);

		byte[] data = key.modulus.toByteArray();

		dos.write(2);
		dos.writeLength(data.length);
		dos.write(data);

		data = key.exponent.toByteArray();
		dos.write(2);
		dos.writeLength(data.length);
		dos.write(data);

		dos.flush();

		return baos.toByteArray();
	}

	private static byte[] encodeSubjectPublicKeyInfo(RsaPublicKey key)
	{
		try
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DerOutputStream dos = new DerOutputStream(baos);

			byte[] encRsaKey = encodeRsaPublicKeyInfo(key);

			dos.write(48);
			dos.writeLength(encRsaKey.length);
			dos.write(encRsaKey);

			dos.flush();

			return baos.toByteArray();
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	private static byte[] encodeTbsCertificate(byte[] subject,
											   byte[] subjectPublicKeyInfo, BigInteger[] mappedSids)
			throws IOException
	{
		// The subject must already be a DER SEQUENCE (first byte 48) whose length field agrees
		// with its size. It is then copied in unchanged.
		if ((subject.length < 2) || (subject[0] != 48))
		{
			throw new IllegalArgumentException("Invalid subject format");
		}
		if (!DerValidator.hasConsistentLength(subject))
		{
			throw new IllegalArgumentException("Invalid subject length or format");
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DerOutputStream dos = new DerOutputStream(baos);

		// encode the serial integer

		byte[] serialInt = BigInteger.ZERO.toByteArray();

		// BigInteger.ZERO.toByteArray() is the single byte 00, so the serial is always encoded as
		// 02 01 00.
		dos.write(2);
		dos.writeLength(serialInt.length);
		dos.write(serialInt);

		// encode the subject dn

		dos.write(subject);

		// encode the subjectPublicKeyInfo

		dos.write(subjectPublicKeyInfo);

		/* encode the extension attributes as an explicitly tagged element;
		 * they are null when there are no mapped SIDs.
		 */
		byte[] extAttributes = encodeExtensionAttributes(mappedSids);

		dos.writeContextConstructed(extAttributes);

		dos.flush();

		// The outer SEQUENCE wraps serial, subject, key info and the tagged attributes, in that
		// order.
		return DerEncoder.encode(48, baos.toByteArray());
	}

	/**
	 * The cast to the inferred type is erased, so the original Throwable is thrown unchanged. The
	 * method never returns; its return type only lets callers write throw rethrow(t).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
