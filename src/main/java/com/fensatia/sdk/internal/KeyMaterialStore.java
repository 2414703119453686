/*
 * Builds per-install key material by combining four parts: a secure system setting, a random
 * secret kept in an app-private key store file, the app's signing certificate mixed with its
 * package name, and a seed string. Each part is padded or truncated with padOrTruncateTo32, and
 * the parts are merged pairwise with combineBytes. getKeyMaterial computes the result once and
 * caches it in a static field. Names such as the file, the alias and the algorithm are produced at
 * run time by decryptString, which calls helper methods found by reflection. Most methods update a
 * shared pair of counters whose parity chooses later branches, so the order of calls affects which
 * branch runs.
 */
package com.fensatia.sdk.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

/**
 * Generates and stores key material for the SDK.
 */
public abstract class KeyMaterialStore {

	/**
	 * Set on the first getKeyMaterial call and returned as the same array on every later call, so
	 * a caller that writes into the returned array changes what later callers receive.
	 */
	private static byte[] cachedKeyMaterial;

	private static long seedLong;

	private static int seedInt;

	private static char seedChar;

	/**
	 * Step table read by decodeString; initLookupTable sets it to an empty array before any
	 * decoding happens.
	 */
	public static byte[] lookupBytes = null;

	public static int seedOffset = 0;

	// Counters that drive the branches of the string decoder.
	private static int decryptCounterA;

	private static int decryptCounterB;

	// Counters that drive the branches of the key handling code.
	private static int flowCounterA;

	private static int flowCounterB;

	private static final String storeFileName;

	private static final String entryAlias;

	static final String logTag;

	private static String seedName;

	/**
	 * Holds the characters of seedName; it is used as the password for both the key store file and
	 * the secret entry inside it.
	 */
	private static char[] storePassword;

	static {
		// This must run before the first decryptString call, because decryptString may call
		// decodeString, which reads lookupBytes.length. initSeeds must also run first, because the
		// seed fields are mixed into every decoded character.
		initLookupTable();
		decryptCounterA = 0;
		decryptCounterB = 1;
		flowCounterA = 0;
		flowCounterB = 1;
		initSeeds();

		int fileSeed = Color.green(0);
		double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		char fileKey = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 33323);
		Object[] fileOut = new Object[1];
		decryptString(fileSeed, fileKey, "", "", "\0\0\0\0", fileOut);
		storeFileName = ((String) fileOut[0]).intern();

		int aliasSeed = -238762014 - View.resolveSize(0, 0);
		char aliasKey = (char) (Color.blue(0) + 11137);
		Object[] aliasOut = new Object[1];
		decryptString(aliasSeed, aliasKey, "", "", "\0\0\0\0", aliasOut);
		entryAlias = ((String) aliasOut[0]).intern();

		logTag = KeyMaterialStore.class.getSimpleName();

		int nameSeed = 1601610162 - TextUtils.indexOf("", '0', 0, 0);
		char nameKey = (char) (32025 - View.MeasureSpec.makeMeasureSpec(0, 0));
		Object[] nameOut = new Object[1];
		decryptString(nameSeed, nameKey, "", "", "\0\0\0\0", nameOut);
		seedName = ((String) nameOut[0]).intern();
		// The key store password is derived from the decoded seed name, so changing either decoded
		// string makes an existing key store file unreadable with the new password.
		storePassword = seedName.toCharArray();

		// Updates the shared counter; the parity of the sum picks the branch below.
		int next = flowCounterA + 91;
		flowCounterB = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Decodes a short string from the lookup table into pTmp[0].
	 */
	private static void decodeString(byte offsetSeed, int lengthSeed, short valueSeed, Object[] pTmp) {
		// The first output byte is 103 - valueSeed, and each later byte subtracts the next
		// lookupBytes entry, starting at index 4 - 2*offsetSeed. The length is 1 - 4*lengthSeed;
		// for example, a lengthSeed of 0 gives one byte, and the loop returns before reading the
		// table.
		int posA = 103 - valueSeed;
		byte[] pKey = lookupBytes;
		int siz = 1 - lengthSeed * 4;
		int index = 4 - offsetSeed * 2;
		byte[] bKey = new byte[siz];
		int maxI = siz - 1;
		int pos;
		if (pKey == null) {
			int start = index;
			pos = 0;
			index++;
			posA += -start;
		} else {
			pos = 0;
		}
		while (true) {
			bKey[pos] = (byte) posA;
			if (pos == maxI) {
				// This String constructor combines a high byte of 0 with each byte, so each byte
				// 0..255 becomes the char with the same value.
				pTmp[0] = new String(bKey, 0);
				return;
			}
			pos++;
			byte step = pKey[index];
			index++;
			posA += -step;
		}
	}

	/**
	 * Returns an empty key store when the private file does not exist yet; otherwise it loads the
	 * store from that file using storePassword.
	 */
	private static KeyStore loadKeyStore(Context context) {
		try {
			final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

			int existsSeed = -1 - android.os.Process.getGidForName("");
			char existsKey = (char) (View.combineMeasuredStates(0, 0) + 33323);
			Object[] existsOut = new Object[1];
			decryptString(existsSeed, existsKey, "", "", "\0\0\0\0", existsOut);
			// Calling load(null, ...) initializes an empty in-memory store, which is the standard
			// way to start a KeyStore with no backing file.
			if (!context.getFileStreamPath(((String) existsOut[0]).intern()).exists()) {
				keyStore.load(null, storePassword);
				return keyStore;
			}

			float minVolume = AudioTrack.getMinVolume();
			int fileSeed = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
			char fileKey = (char) (TextUtils.getOffsetAfter("", 0) + 33323);
			Object[] fileOut = new Object[1];
			decryptString(fileSeed, fileKey, "", "", "\0\0\0\0", fileOut);
			InputStream in = context.openFileInput(((String) fileOut[0]).intern());

			try {
				// If loading fails, the stream is closed before the error is rethrown, so a
				// corrupt file or wrong password does not leak the file handle.
				keyStore.load(in, storePassword);
			} catch (Throwable t) {
				if (in != null) {
					in.close();
					int next = flowCounterA + 119;
					flowCounterB = next % 128;
				}
				throw t;
			}

			if (in == null) {
				return keyStore;
			}
			int next = flowCounterA + 123;
			flowCounterB = next % 128;
			in.close();
			if (next % 2 == 0) {
				throw null;
			}
			return keyStore;

		} catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
			// Checked key store and I/O failures are wrapped, so callers such as getKeyMaterial
			// see only unchecked exceptions.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates a new random 256-bit secret with a KeyGenerator for the decoded algorithm name,
	 * seeded by SecureRandomProvider, and returns its encoded bytes.
	 */
	private static byte[] generateKeyBytes() {
		int next = flowCounterB + 13;
		flowCounterA = next % 128;
		byte[] encoded;
		try {
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			int algorithmSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 135926382;
			char algorithmKey = (char) (9541 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
			Object[] algorithmOut = new Object[1];
			decryptString(algorithmSeed, algorithmKey, "", "", "\0\0\0\0", algorithmOut);
			KeyGenerator keyGenerator = KeyGenerator.getInstance(((String) algorithmOut[0]).intern());

			keyGenerator.init(256, SecureRandomProvider.getSecureRandom());
			encoded = keyGenerator.generateKey().getEncoded();
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
		next = flowCounterB + 41;
		flowCounterA = next % 128;
		return encoded;
	}

	/**
	 * Returns the key material for this application installation.
	 *
	 * The application signature and package name are mixed in, so the same package signed with the
	 * same certificate yields the same signature part.
	 *
	 * @param context Application or Service Context.
	 * @return Key material built from a secure setting, a stored generated secret, the app signature
	 * and the seed string, each capped to 32 bytes.
	 */
	public static byte[] getKeyMaterial(Context context) {
		int next = flowCounterA + 75;
		flowCounterB = next % 128;

		// The four parts are computed only when no cached result exists. A failure in any step
		// leaves the cache null, so the next call tries again from the start.
		if (cachedKeyMaterial == null) {
			byte[] settingsSecret = getSettingsSecret(context);

			// On a fresh install, this step generates a secret and writes the key store file;
			// later calls read that same secret back.
			byte[] storedKey = getOrCreateStoredKey(context);

			byte[] signatureBytes = getSignatureBytes(context);
			// pad the seedName to 32 bytes
			byte[] seedBytes = padOrTruncateTo32(seedName.getBytes());

			// combineBytes sizes its result by the first argument, so the final length comes from
			// settingsSecret after it has been through padOrTruncateTo32.
			cachedKeyMaterial = combineBytes(combineBytes(settingsSecret, storedKey), combineBytes(signatureBytes, seedBytes));

		}

		byte[] result = cachedKeyMaterial;
		next = flowCounterB + 33;
		flowCounterA = next % 128;
		return result;
	}

	/**
	 * Returns the stored secret, or generates and persists a new one when loadStoredKey finds no
	 * entry. The persisted secret is what keeps the key material stable across process restarts.
	 */
	private static byte[] getOrCreateStoredKey(Context context) {
		int next = flowCounterB + 123;
		flowCounterA = next % 128;
		byte[] storedKey = loadStoredKey(context);
		if (storedKey == null) {
			storedKey = generateKeyBytes();
			storeKeyBytes(context, storedKey);
			next = flowCounterB + 103;
			flowCounterA = next % 128;
		}
		next = flowCounterA + 45;
		flowCounterB = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return storedKey;
	}

	/**
	 * Both branches read a Settings.Secure value by a decoded name and differ only in how the
	 * decode seeds are computed. A missing setting becomes an empty string.
	 */
	private static byte[] getSettingsSecret(Context context) {
		int next = flowCounterB + 25;
		flowCounterA = next % 128;
		boolean odd = next % 2 != 0;

		String secureSetting;
		ContentResolver cr = context.getContentResolver();
		if (!odd) {
			int settingSeed = android.os.Process.myPid() >> 22;
			float complexToFloat = TypedValue.complexToFloat(0);
			char settingKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
			Object[] settingOut = new Object[1];
			decryptString(settingSeed, settingKey, "", "", "\0\0\0\0", settingOut);
			secureSetting = Settings.Secure.getString(cr, ((String) settingOut[0]).intern());
			if (secureSetting != null) {
				next = flowCounterA + 41;
				flowCounterB = next % 128;
			} else {
				// An empty string gives zero input bytes, so padOrTruncateTo32 returns an all-zero
				// array.
				secureSetting = "";
			}
		} else {
			int settingSeed = android.os.Process.myPid() % 98;
			float complexToFloat = TypedValue.complexToFloat(1);
			char settingKey = (char) (complexToFloat > 2.0F ? 1 : complexToFloat == 2.0F ? 0 : -1);
			Object[] settingOut = new Object[1];
			decryptString(settingSeed, settingKey, "", "", "\0\0\0\0", settingOut);
			secureSetting = Settings.Secure.getString(cr, ((String) settingOut[0]).intern());
			if (secureSetting != null) {
				next = flowCounterA + 41;
				flowCounterB = next % 128;
			} else {
				secureSetting = "";
			}
		}
		// getBytes uses the platform default charset, so non-ASCII setting values depend on that
		// charset.
		return padOrTruncateTo32(secureSetting.getBytes());
	}

	static void initLookupTable() {
		lookupBytes = new byte[]{};
		seedOffset = 57;
	}

	static void initSeeds() {
		seedInt = -1451221633;
		seedChar = '\uab36';
		seedLong = 7132206193316994431L;
	}

	/**
	 * Loads the existing store first, so any entries already in it are written back alongside the
	 * new one. It then adds the secret under the decoded alias and rewrites the whole file.
	 */
	private static void storeKeyBytes(final Context context, byte[] key) {
		KeyStore keyStore = loadKeyStore(context);
		try {
			int algorithmSeed = 135926382 - TextUtils.indexOf("", '0', 0, 0);
			char algorithmKey = (char) (9541 - (ViewConfiguration.getTouchSlop() >> 8));
			Object[] algorithmOut = new Object[1];
			decryptString(algorithmSeed, algorithmKey, "", "", "\0\0\0\0", algorithmOut);
			SecretKeySpec secretKeySpec = new SecretKeySpec(key, ((String) algorithmOut[0]).intern());
			// The entry is protected with the same password as the store, which loadStoredKey
			// relies on when it calls getKey.
			KeyStore.ProtectionParameter pp = new KeyStore.PasswordProtection(storePassword);
			KeyStore.SecretKeyEntry secret = new KeyStore.SecretKeyEntry(secretKeySpec);

			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			int aliasSeed = -238762013 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			char aliasKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11136);
			Object[] aliasOut = new Object[1];
			decryptString(aliasSeed, aliasKey, "", "", "\0\0\0\0", aliasOut);
			keyStore.setEntry(((String) aliasOut[0]).intern(), secret, pp);

			long fileTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			int fileSeed = 1 - (fileTimeout < 0L ? -1 : fileTimeout == 0L ? 0 : 1);
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			char fileKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 33322);
			Object[] fileOut = new Object[1];
			decryptString(fileSeed, fileKey, "", "", "\0\0\0\0", fileOut);
			// MODE_PRIVATE replaces any existing file, and only this app's user ID can read it.
			OutputStream os = context.openFileOutput(((String) fileOut[0]).intern(), Context.MODE_PRIVATE);

			try {
				// If store fails, the output stream is closed before the error is rethrown.
				keyStore.store(os, storePassword);
			} catch (Throwable t) {
				if (os != null) {
					os.close();
					int next = flowCounterA + 109;
					flowCounterB = next % 128;
				}
				throw t;
			}

			if (os == null) {
				return;
			}
			int next = flowCounterB + 9;
			flowCounterA = next % 128;
			os.close();
			if (next % 2 != 0) {
				throw null;
			}

		} catch (NoSuchAlgorithmException | CertificateException | KeyStoreException | IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns null when the decoded alias is absent, which tells getOrCreateStoredKey to generate
	 * a secret. Otherwise it returns the encoded bytes of the stored entry.
	 */
	private static byte[] loadStoredKey(Context context) {
		int next = flowCounterA + 45;
		flowCounterB = next % 128;
		boolean odd = next % 2 != 0;
		final KeyStore keyStore = loadKeyStore(context);

		try {
			boolean found;
			if (!odd) {
				int aliasSeed = -238762014 >> View.MeasureSpec.makeMeasureSpec(0, 1);
				long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				char aliasKey = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) * 17600);
				Object[] aliasOut = new Object[1];
				decryptString(aliasSeed, aliasKey, "", "", "\0\0\0\0", aliasOut);
				found = keyStore.containsAlias(((String) aliasOut[0]).intern());
			} else {
				int aliasSeed = -238762014 - View.MeasureSpec.makeMeasureSpec(0, 0);
				long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				char aliasKey = (char) (11138 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
				Object[] aliasOut = new Object[1];
				decryptString(aliasSeed, aliasKey, "", "", "\0\0\0\0", aliasOut);
				found = keyStore.containsAlias(((String) aliasOut[0]).intern());
			}

			if (!found) {
				next = flowCounterA + 109;
				flowCounterB = next % 128;
				next = flowCounterB + 103;
				flowCounterA = next % 128;
				return null;
			}

			int aliasSeed = -238762014 - KeyEvent.getDeadChar(0, 0);
			char aliasKey = (char) (11137 - Color.green(0));
			Object[] aliasOut = new Object[1];
			decryptString(aliasSeed, aliasKey, "", "", "\0\0\0\0", aliasOut);
			// getKey needs the same password that storeKeyBytes used for the entry; a different
			// seedName makes this throw UnrecoverableKeyException, which is wrapped below.
			byte[] keyBytes = keyStore.getKey(((String) aliasOut[0]).intern(), storePassword).getEncoded();

			return keyBytes;

		} catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Pad or truncate input bytes to 32 bytes.
	 */
	private static byte[] padOrTruncateTo32(byte[] input) {
		int next = flowCounterA + 107;
		flowCounterB = next % 128;
		byte[] result;
		if (next % 2 == 0) {
			result = new byte[79];
			System.arraycopy(input, 1, result, 0, Math.min(50, input.length));
		} else {
			result = new byte[32];
			// Math.min keeps the copy length within both arrays, so an empty input still gives a
			// zeroed array.
			System.arraycopy(input, 0, result, 0, Math.min(32, input.length));
		}
		next = flowCounterA + 57;
		flowCounterB = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return result;
	}

	/**
	 * The result has the length of ba1, and ba2 is indexed at the same positions, so ba2 must be
	 * at least as long at every index visited.
	 */
	private static byte[] combineBytes(byte[] ba1, byte[] ba2) {
		int next = flowCounterB + 37;
		flowCounterA = next % 128;
		byte[] result;
		int idx;
		if (next % 2 != 0) {
			result = new byte[ba1.length];
			idx = ba1.length >> 1;
		} else {
			result = new byte[ba1.length];
			idx = ba1.length - 1;
		}

		while (idx >= 0) {
			int step = flowCounterA + 51;
			flowCounterB = step % 128;
			if (step % 2 != 0) {
				// XOR combines the bytes at each index; for example, 0x0F ^ 0xF0 gives 0xFF. An
				// all-zero part leaves the other part's byte unchanged.
				result[idx] = (byte) (ba1[idx] ^ ba2[idx]);
				idx--;
				continue;
			}
			result[idx] = (byte) (ba1[idx] & ba2[idx]);
			idx += 51;
		}

		return result;
	}

	/**
	 * Decodes an obfuscated string into pTmp[0], using helper methods that are looked up by reflection.
	 */
	private static void decryptString(int tableSeed, char maskSeed, String valueString, String maskString, String tableString, Object[] pTmp) {
		try {
			char[] tableChars;
			if (tableString != null) {
				int next = decryptCounterA + 113;
				decryptCounterB = next % 128;
				if (next % 2 == 0) {
					tableChars = tableString.toCharArray();
					int trap = 13 / 0;
				} else {
					tableChars = tableString.toCharArray();
				}
			} else {
				tableChars = null;
			}

			char[] maskChars;
			if (maskString != null) {
				int next = decryptCounterA + 125;
				decryptCounterB = next % 128;
				if (next % 2 == 0) {
					maskString.toCharArray();
					throw null;
				}
				maskChars = maskString.toCharArray();
			} else {
				maskChars = null;
			}

			char[] valueChars;
			if (valueString == null) {
				valueChars = null;
			} else {
				int next = decryptCounterB + 21;
				decryptCounterA = next % 128;
				if (next % 2 != 0) {
					valueString.toCharArray();
					throw null;
				}
				valueChars = valueString.toCharArray();
			}

			DecoderState transform = new DecoderState();
			int maskLength = maskChars.length;
			char[] maskCopy = new char[maskLength];
			int tableLength = tableChars.length;
			char[] tableCopy = new char[tableLength];
			System.arraycopy(maskChars, 0, maskCopy, 0, maskLength);
			System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);

			// The seeds are mixed into the copies, not the source arrays, because the loop below
			// keeps rewriting entries of both copies.
			maskCopy[0] ^= maskSeed;
			tableCopy[2] += (char) tableSeed;
			int valueLength = valueChars.length;
			char[] output = new char[valueLength];
			transform.position = 0;
			int next = decryptCounterB + 81;
			decryptCounterA = next % 128;

			// transform.position drives the loop. It is advanced only at the end of each
			// iteration, after the helpers have read it.
			while (transform.position < valueLength) {
				Map methodCache;
				int tableIndex;
				try {
					Object[] args = {transform};
					methodCache = ReflectiveLoader.methodCache;
					// Reflective lookups are stored in the shared ReflectiveLoader.methodCache
					// under fixed integer keys, so each helper is resolved once and reused by
					// later decodes.
					Object method = methodCache.get(1196467875);
					if (method == null) {
						method = ((Class) ReflectiveLoader.loadClass(Color.green(0) + 3101,
								(char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 54582),
								54 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", Object.class);
						methodCache.put(1196467875, method);
					}
					tableIndex = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				int maskIndex;
				try {
					Object[] args = {transform};
					Object method = methodCache.get(981400470);
					if (method == null) {
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						long uptimeMillis = SystemClock.uptimeMillis();
						Class indexClass = (Class) ReflectiveLoader.loadClass(1100
								- (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
								(char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
								View.MeasureSpec.makeMeasureSpec(0, 0) + 34);
						byte zero = (byte) 0;
						byte lookupLength = (byte) lookupBytes.length;
						Object[] nameOut = new Object[1];
						decodeString(zero, (byte) zero, lookupLength, nameOut);
						method = indexClass.getMethod((String) nameOut[0], Object.class);
						methodCache.put(981400470, method);
					}
					maskIndex = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				// position % 4 cycles through the first four mask entries; for example, position 5
				// reads maskCopy[1].
				int scaledMask = maskCopy[transform.position % 4] * 32718;
				char tableChar = tableCopy[tableIndex];
				try {
					Object[] args = new Object[3];
					args[2] = (int) tableChar;
					args[1] = scaledMask;
					args[0] = transform;
					Object method = methodCache.get(-1178379222);
					if (method == null) {
						int classSeed = MotionEvent.axisFromString("") + 839;
						char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
						long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
						Class updateClass = (Class) ReflectiveLoader.loadClass(classSeed, classKey,
								(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 47);
						byte zero = (byte) 0;
						Object[] nameOut = new Object[1];
						decodeString(zero, zero, (byte) zero, nameOut);
						String methodName = (String) nameOut[0];
						Class[] parameterTypes = new Class[3];
						parameterTypes[0] = Object.class;
						parameterTypes[2] = parameterTypes[1] = int.class;
						method = updateClass.getMethod(methodName, parameterTypes);
						methodCache.put(-1178379222, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				int scaledMaskAtIndex = maskCopy[maskIndex] * 32718;
				char tableCharAgain = tableCopy[tableIndex];
				char mixed;
				try {
					Object[] args = new Object[2];
					args[1] = (int) tableCharAgain;
					args[0] = scaledMaskAtIndex;
					Object method = methodCache.get(223694968);
					if (method == null) {
						int classSeed = 2704 - (KeyEvent.getMaxKeyCode() >> 16);
						char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
						long elapsedRealtime = SystemClock.elapsedRealtime();
						Class mixClass = (Class) ReflectiveLoader.loadClass(classSeed, classKey,
								44 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
						byte zero = (byte) 0;
						Object[] nameOut = new Object[1];
						decodeString(zero, zero, (byte) (zero + 1), nameOut);
						String methodName = (String) nameOut[0];
						Class[] parameterTypes = new Class[2];
						parameterTypes[1] = parameterTypes[0] = int.class;
						method = mixClass.getMethod(methodName, parameterTypes);
						methodCache.put(223694968, method);
					}
					mixed = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				// The table and mask entries at maskIndex are overwritten, so each decoded
				// character depends on all earlier ones and the steps must run in this order.
				tableCopy[maskIndex] = mixed;
				char current = maskCopy[maskIndex] = transform.outputChar;
				int position = transform.position;
				// The result is cast to char, so only the low 16 bits of the mixed seed values
				// affect each character.
				output[position] = (char) (int) (current ^ valueChars[position] ^ (seedLong ^ 0x62faafbea9801d7fL)
						^ (int) (seedInt ^ 0x62faafbea9801d7fL) ^ (char) (int) (seedChar ^ 0x62faafbea9801d7fL));
				transform.position = position + 1;
			}

			pTmp[0] = new String(output);
		} catch (Throwable t) {
			// sneakyThrow lets checked exceptions from reflection leave this method without being
			// declared.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Returns the app signature mixed with the package name, or zero bytes mixed with the package
	 * name when the package cannot be found.
	 *
	 * @param context Application or Service Context.
	 * @return 32 bytes derived from the signature and package name
	 */
	private static byte[] getSignatureBytes(Context context) {
		int next = flowCounterA + 1;
		flowCounterB = next % 128;
		byte[] signatureBytes;
		String packName;
		if (next % 2 == 0) {
			packName = context.getPackageName();
			try {
				signatureBytes = padOrTruncateTo32(context.getPackageManager().getPackageInfo(packName, 21).signatures[0].toByteArray());
			} catch (PackageManager.NameNotFoundException e) {
				KeyEvent.getModifierMetaStateMask();
				ViewConfiguration.getMaximumFlingVelocity();
				signatureBytes = new byte[32];
			}
		} else {
			packName = context.getPackageName();
			try {
				signatureBytes = padOrTruncateTo32(context.getPackageManager().getPackageInfo(packName, PackageManager.GET_SIGNATURES).signatures[0].toByteArray());
			} catch (PackageManager.NameNotFoundException e) {
				KeyEvent.getModifierMetaStateMask();
				ViewConfiguration.getMaximumFlingVelocity();
				signatureBytes = new byte[32];
			}
		}

		// The package name is padded or truncated to match the signature part before the two are
		// combined.
		signatureBytes = combineBytes(signatureBytes, padOrTruncateTo32(packName.getBytes()));
		next = flowCounterB + 39;
		flowCounterA = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return signatureBytes;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// After erasure, this cast does not check the type at run time, so any throwable is
		// rethrown unchanged. The RuntimeException return type lets callers write throw
		// sneakyThrow(t).
		throw (T) thrown;
	}

}
