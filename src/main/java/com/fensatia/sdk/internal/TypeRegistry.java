/*
 * Fills one static TypeTable once, when the class loads, pairing each numeric tag from 1 through 9
 * with a class. Code in this package can then reach the table through the registry field.
 */
package com.fensatia.sdk.internal;

/**
 * Registry mapping message tags to implementing classes.
 */
public final class TypeRegistry {
	protected static final TypeTable registry;
	
	static {
		registry = new TypeTable();
		registry.register(1, SidNotificationSdkFactory.class);
		registry.register(2, ByteArrayValue.class);
		registry.register(3, CertificateWithPrivateKey.class);
		registry.register(4, IssuerSerial.class);
		registry.register(5, SubjectCsrKeyPair.class);
		registry.register(6, SerializableRsaKey.class);
		registry.register(7, SerializableRsaPrivateKey.class);
		registry.register(8, SerializableEcPrivateKey.class);
		registry.register(9, KeyByteArray.class);
	}
}
