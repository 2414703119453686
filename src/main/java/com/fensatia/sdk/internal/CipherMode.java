/*
 * Names the two cipher directions, each recording whether it encrypts.
 */
package com.fensatia.sdk.internal;

/**
 * Cipher operation mode.
 */
public enum CipherMode {
	ENCRYPT(true),
	DECRYPT(false);
	
	protected final boolean encrypting;
	
	private CipherMode(boolean encrypting) {
		this.encrypting = encrypting;
	}
}
