/*
 * Decides whether any of twenty-six candidate file paths exists and reports the answer as a code
 * through a callback. onEvent builds thirteen leading path parts and two trailing parts at run
 * time, each through one of two private decoders: decipherString mixes pairs of characters over up
 * to sixteen rounds, and lookupString maps characters back to front through a substitution table.
 * Both decoders fetch their arithmetic and cursor helpers by reflection. Each Method is resolved
 * once by class and a name from decodeName, then reused from ReflectiveLoader.methodCache under a
 * fixed integer key. The static initializer has to run first, because the byte table, seeds and
 * key parts it sets feed every decode.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * All state is static, so the counters below are shared by every instance and carried from one
 * call to the next.
 */
public final class RootDetector implements EventListener {
	/**
	 * Table of deltas walked by decodeName: each name byte is the previous byte plus the next
	 * entry.
	 */
	public static byte[] stringData;
	/**
	 * Only its low four bits are read, by decipherString when it names the cursor-advance helper.
	 */
	public static int dataSeed;
	/**
	 * decodeNext and decodeCounter are stepped by the decoders and kept in 0..127 by the modulo;
	 * each update reads one of them and writes the other.
	 */
	private static int decodeNext;
	private static int decodeCounter;
	/**
	 * countingsNext and countings play the same role for onEvent, which also reads one and writes
	 * the other at each step.
	 */
	private static int countingsNext;
	private static int countings;
	/**
	 * keyPart0 and keyPart2 are XORed with a long constant and cut to a char before being added
	 * into the mixed value; keyPart1 and keyPart3 go unchanged to the round helper as its fourth
	 * argument.
	 */
	private static char keyPart0;
	private static char keyPart2;
	private static char keyPart3;
	private static char keyPart1;
	/**
	 * useByteInput and useCharInput choose lookupString's input: the encoded string's bytes first,
	 * then the text's chars, and the int codes only when both are false.
	 */
	private static boolean useByteInput;
	/**
	 * Turned by a reflective helper into the shift that lookupString subtracts from every output
	 * char.
	 */
	private static int charOffsetSeed;
	private static boolean useCharInput;
	/**
	 * Substitution table for lookupString. Each call transforms it into a fresh local array, so
	 * this field itself is never modified.
	 */
	private static char[] alphabet;

	static {
		dataSeed = 0;
		// initData runs before the counters and keys are set and supplies stringData and
		// dataSeed's final value, 67.
		initData();
		decodeNext = 0;
		decodeCounter = 1;
		countingsNext = 0;
		countings = 1;
		keyPart0 = '\u1520';
		keyPart2 = '\u8265';
		keyPart3 = '\u7d2e';
		keyPart1 = '\u230e';
		useByteInput = true;
		charOffsetSeed = -40504800;
		useCharInput = true;
		alphabet = new char[]{};
	}

	// Builds a reflective method name from the running sum of stringData entries.
	private static void decodeName(short offset, int lengthSeed, byte indexSeed, Object[] out) {
		// Seeds become sizes by subtraction: lengthSeed 0 gives a one-byte name and -1 gives five.
		// The start index drops by four per indexSeed step, and the first entry read is index + 1,
		// so indexSeed 0 reads from entry 4 on.
		int length = 1 - lengthSeed * 4;
		byte[] data = RootDetector.stringData;
		int value = offset + 109;
		int index = 3 - indexSeed * 4;
		byte[] bytes = new byte[length];
		int position;
		if (data == null) {
			value += index;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			// The byte is written before any entry is read, so a one-byte name never touches the
			// table. new String(bytes, 0) is the high-byte constructor and sets each char's upper
			// byte to zero.
			bytes[position] = (byte) value;
			if (++position == length) {
				out[0] = new String(bytes, 0);
				return;
			}
			index++;
			value = data[index] + value;
		}
	}

	// TEA-style block decipher; the round arithmetic is done by reflectively loaded methods.
	private static void decipherString(String input, int length, Object[] out) {
		try {
			Object source;
			if (input != null) {
				int next = decodeCounter + 113;
				decodeNext = next % 128;
				if (next % 2 != 0) {
					input.toCharArray();
					throw null;
				}
				source = input.toCharArray();
			} else {
				source = input;
			}
			// result is as long as the input, but only its first length chars become the returned
			// string.
			char[] chars = (char[]) source;
			// The loop never changes cursor.position itself. The reflective helper called at the
			// end of each block receives the cursor and is what moves it on.
			CharCursor cursor = new CharCursor();
			char[] result = new char[chars.length];
			cursor.position = 0;
			char[] block = new char[2];
			while (true) {
				int position = cursor.position;
				if ((position < chars.length ? 0 : 1) != 0) {
					String decoded = new String(result, 0, length);
					int next = decodeCounter + 29;
					decodeNext = next % 128;
					int parity = next % 2;
					out[0] = decoded;
					return;
				}
				int next = decodeCounter + 21;
				decodeNext = next % 128;
				// The counter's parity picks how a block is loaded. An even sum loads both chars
				// of the pair and runs all sixteen rounds. An odd sum refreshes only block[0] and
				// starts at round 1, keeping block[1] from the previous block.
				int branch = next % 2 != 0 ? 14 : 72;
				// sum is an int that drops by 40503 each round: 58224, then 17721, then -22782, so
				// it goes negative instead of wrapping at 16 bits.
				int sum = 58224;
				int round;
				if (branch != 72) {
					block[0] = chars[position];
					block[0] = chars[position << 0];
					round = 1;
				} else {
					block[0] = chars[position];
					position++;
					block[1] = chars[position];
					round = 0;
				}
				for (; round < 16; round++) {
					char right = block[1];
					char left = block[0];
					// By Java precedence this is (left + sum) XOR ((left << 4) + k), where k is
					// the low 16 bits of keyPart0 XOR the long constant.
					int mixed = left + sum ^ (left << 4) + (char) (int) (keyPart0 ^ 0x796fcc5a84f3788aL);
					// The helper receives the right half, the mixed value, this shift and
					// keyPart1, and returns the new right half as a Character.
					int shifted = left >>> 5;
					char key1 = RootDetector.keyPart1;
					Map cache;
					char updated;
					try {
						Object[] args = new Object[4];
						args[3] = (int) key1;
						args[2] = shifted;
						args[1] = mixed;
						args[0] = (int) right;
						cache = ReflectiveLoader.methodCache;
						// Both half-rounds share key 496064233, so whichever lookup runs first
						// fills the cache for the other and for every later call.
						Object method = cache.get(496064233);
						if (method == null) {
							Class type = (Class) ReflectiveLoader.loadClass(TextUtils.indexOf("", '0', 0) + 1563,
									(char) (-1 - MotionEvent.axisFromString("")),
									(android.os.Process.myTid() >> 22) + 60);
							byte nameSeed = (byte) 0;
							byte lengthSeed = (byte) nameSeed;
							Object[] name = new Object[1];
							decodeName(nameSeed, lengthSeed, (byte) lengthSeed, name);
							String methodName = (String) name[0];
							Class[] types = new Class[4];
							Class<Integer> intType = int.class;
							types[0] = intType;
							types[1] = intType;
							types[2] = intType;
							types[3] = intType;
							method = type.getMethod(methodName, types);
							cache.put(496064233, method);
						}
						updated = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable error) {
						Throwable cause = error.getCause();
						if (cause != null) {
							throw cause;
						}
						throw error;
					}
					block[1] = updated;
					char first = block[0];
					// The second half-round mirrors the first with the updated right half and
					// keyPart2 and keyPart3, so each round updates block[1] and then block[0].
					int mixedNext = updated + sum ^ (updated << 4) + (char) (int) (keyPart2 ^ 0x796fcc5a84f3788aL);
					int shiftedNext = updated >>> 5;
					char key3 = RootDetector.keyPart3;
					char updatedNext;
					try {
						Object[] args = new Object[4];
						args[3] = (int) key3;
						args[2] = shiftedNext;
						args[1] = mixedNext;
						args[0] = (int) first;
						Object method = cache.get(496064233);
						if (method == null) {
							long uptime = SystemClock.uptimeMillis();
							long uptimeAgain = SystemClock.uptimeMillis();
							Class type = (Class) ReflectiveLoader.loadClass(1563 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
									(char) (1 - (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1)),
									(ViewConfiguration.getPressedStateDuration() >> 16) + 60);
							byte nameSeed = (byte) 0;
							byte lengthSeed = (byte) nameSeed;
							Object[] name = new Object[1];
							decodeName(nameSeed, lengthSeed, (byte) lengthSeed, name);
							String methodName = (String) name[0];
							Class[] types = new Class[4];
							Class<Integer> intType = int.class;
							types[0] = intType;
							types[1] = intType;
							types[2] = intType;
							types[3] = intType;
							method = type.getMethod(methodName, types);
							cache.put(496064233, method);
						}
						updatedNext = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable error) {
						Throwable cause = error.getCause();
						if (cause != null) {
							throw cause;
						}
						throw error;
					}
					block[0] = updatedNext;
					sum -= 40503;
				}
				// Output goes to the cursor's position rather than the local one, so in the pair
				// branch the two halves land at position and position + 1.
				int offset = cursor.position;
				result[offset] = block[0];
				result[offset + 1] = block[1];
				try {
					Object[] args = new Object[2];
					args[1] = cursor;
					args[0] = cursor;
					Map cache = ReflectiveLoader.methodCache;
					Object method = cache.get(1204346920);
					if (method == null) {
						long threadTime = SystemClock.currentThreadTimeMillis();
						Class type = (Class) ReflectiveLoader.loadClass(1845
								- (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
								(char) (17111 - (ViewConfiguration.getTapTimeout() >> 16)), Color.green(0) + 59);
						// 67 & 0xf is 3, so lengthSeed is 0 and decodeName builds a one-byte name
						// starting from offset 3.
						byte nameSeed = (byte) (dataSeed & 0xf);
						byte lengthSeed = (byte) (nameSeed - 3);
						Object[] name = new Object[1];
						decodeName(nameSeed, lengthSeed, (byte) lengthSeed, name);
						method = type.getMethod((String) name[0], Object.class, Object.class);
						cache.put(1204346920, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable error) {
					Throwable cause = error.getCause();
					if (cause != null) {
						throw cause;
					}
					throw error;
				}
			}
		} catch (Throwable undeclared) {
			// Checked exceptions from reflection or the helpers leave through sneakyThrow
			// unchanged, so no throws clause is needed.
			throw sneakyThrow(undeclared);
		}
	}

	// Maps the input through a reflectively transformed alphabet, read back to front.
	private static void lookupString(int offset, String text, int[] codes, String encoded, Object[] out) {
		try {
			byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
			Object source;
			// A null text leaves chars null. Only the input picked by the flags is read, so
			// callers that pass null text depend on the byte branch being taken.
			if ((text != null ? 12 : 61) != 12) {
				source = text;
			} else {
				int next = decodeNext + 97;
				decodeCounter = next % 128;
				int parity = next % 2;
				source = text.toCharArray();
			}
			char[] chars = (char[]) source;
			ReverseCursor cursor = new ReverseCursor();
			char[] table = RootDetector.alphabet;
			if (table != null) {
				int length = table.length;
				char[] mapped = new char[length];
				// Every alphabet entry goes through the single-int helper cached under
				// -1627722861. The transformed copy replaces only the local table reference.
				for (int index = 0; index < length; index++) {
					char entry = table[index];
					char value;
					try {
						Object[] args = {(int) entry};
						Map cache = ReflectiveLoader.methodCache;
						Object method = cache.get(-1627722861);
						if (method == null) {
							Class type = (Class) ReflectiveLoader.loadClass(1903 - ExpandableListView.getPackedPositionGroup(0L),
									(char) (43724 - TextUtils.lastIndexOf("", '0')), 73 - KeyEvent.getDeadChar(0, 0));
							byte nameSeed = (byte) 5;
							byte lengthSeed = (byte) (nameSeed - 5);
							Object[] name = new Object[1];
							decodeName(nameSeed, lengthSeed, (byte) lengthSeed, name);
							method = type.getMethod((String) name[0], int.class);
							cache.put(-1627722861, method);
						}
						value = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable error) {
						Throwable cause = error.getCause();
						if (cause != null) {
							throw cause;
						}
						throw error;
					}
					mapped[index] = value;
				}
				table = mapped;
			}
			// The shift is computed once per call and subtracted from every char the loops below
			// produce.
			int seed = RootDetector.charOffsetSeed;
			int shift;
			try {
				Object[] args = {seed};
				Map cache = ReflectiveLoader.methodCache;
				Object method = cache.get(515722997);
				if (method == null) {
					int classId = 2163 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
					char classKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 32740);
					long elapsed = SystemClock.elapsedRealtime();
					Class type = (Class) ReflectiveLoader.loadClass(classId, classKey, (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 50);
					byte lengthSeed = (byte) 0;
					Object[] name = new Object[1];
					decodeName((byte) 7, lengthSeed, (byte) lengthSeed, name);
					method = type.getMethod((String) name[0], int.class);
					cache.put(515722997, method);
				}
				shift = (Integer) ((Method) method).invoke(null, args);
			} catch (Throwable error) {
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			if ((useByteInput ? 0 : 1) != 1) {
				// The loop never increments cursor.index itself. The helper cached under
				// 1876977985 receives the cursor twice and moves it on.
				char[] result = new char[cursor.length = bytes.length];
				cursor.index = 0;
				while (true) {
					int index = cursor.index;
					int length = cursor.length;
					if (index < length) {
						length--;
						// The input is read back to front: with length 5, index 0 uses byte 4 and
						// index 1 uses byte 3. This branch adds offset to the byte before indexing
						// the table, while the other two branches subtract it.
						result[index] = (char) (table[bytes[length - index] + offset] - shift);
						try {
							Object[] args = new Object[2];
							args[1] = cursor;
							args[0] = cursor;
							Map cache = ReflectiveLoader.methodCache;
							Object method = cache.get(1876977985);
							if (method == null) {
								method = ((Class) ReflectiveLoader.loadClass(53 - TextUtils.getTrimmedLength(""),
										(char) (TextUtils.lastIndexOf("", '0', 0) + 1),
										(ViewConfiguration.getScrollDefaultDelay() >> 16) + 59))
										.getMethod("", Object.class, Object.class);
								cache.put(1876977985, method);
							}
							((Method) method).invoke(null, args);
							// continue re-reads cursor.index after the advance call. The loop
							// exits only through the length test.
							continue;
						} catch (Throwable error) {
							Throwable cause = error.getCause();
							if (cause != null) {
								throw cause;
							}
							throw error;
						}
					}
					out[0] = new String(result);
					return;
				}
			}
			if (useCharInput) {
				char[] result = new char[cursor.length = chars.length];
				cursor.index = 0;
				while (true) {
					int index = cursor.index;
					int length = cursor.length;
					if (index < length) {
						length--;
						// Same reversed walk over the text's chars, with offset subtracted before
						// the table lookup.
						result[index] = (char) (table[chars[length - index] - offset] - shift);
						try {
							Object[] args = new Object[2];
							args[1] = cursor;
							args[0] = cursor;
							Map cache = ReflectiveLoader.methodCache;
							Object method = cache.get(1876977985);
							if (method == null) {
								int classId = 52 - TextUtils.indexOf("", '0');
								long elapsed = SystemClock.elapsedRealtime();
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								method = ((Class) ReflectiveLoader.loadClass(classId,
										(char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1),
										(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 58))
										.getMethod("", Object.class, Object.class);
								cache.put(1876977985, method);
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable error) {
							Throwable cause = error.getCause();
							if (cause != null) {
								throw cause;
							}
							throw error;
						}
					}
					out[0] = new String(result);
					return;
				}
			}
			// Unlike the other two branches, this one advances index itself and makes no
			// reflective call per character.
			int index = 0;
			char[] result = new char[cursor.length = codes.length];
			while (true) {
				cursor.index = index;
				index = cursor.index;
				int length = cursor.length;
				if (index >= length) {
					break;
				}
				int next = decodeNext + 19;
				decodeCounter = next % 128;
				int parity = next % 2;
				length--;
				result[index] = (char) (table[codes[length - index] - offset] - shift);
				index++;
			}
			out[0] = new String(result);
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * The static initializer calls this before anything else. Calling it again replaces stringData
	 * with a new array and resets dataSeed to 67.
	 */
	static void initData() {
		stringData = new byte[]{};
		dataSeed = 67;
	}

	// Reports 1 when any combination of directory and file name exists, 0 otherwise.
	@Override
	public final void onEvent(StatusCallback keyListener) {
		int next = countings + 61;
		countingsNext = next % 128;
		int parity = next % 2;
		// challengeKey holds the two trailing parts, one built by each decoder. Both are interned,
		// as are all thirteen leading parts.
		String[] challengeKey = new String[2];
		// Each length or offset is a platform call on fixed input plus a constant. Color.blue(0)
		// is 0, so this asks for 2 chars.
		int suffix0Length = Color.blue(0) + 2;
		Object[] suffix0 = new Object[1];
		decipherString("", suffix0Length, suffix0);
		challengeKey[0] = ((String) suffix0[0]).intern();
		// TextUtils.getOffsetBefore("", 0) returns 0, giving offset 127.
		int suffix1Offset = TextUtils.getOffsetBefore("", 0) + 127;
		Object[] suffix1 = new Object[1];
		lookupString(suffix1Offset, null, null, "", suffix1);
		challengeKey[1] = ((String) suffix1[0]).intern();
		// keyLength holds the thirteen leading path parts, rebuilt on every call.
		String[] keyLength = new String[13];
		int path0Offset = TextUtils.getTrimmedLength("") + 127;
		Object[] path0 = new Object[1];
		lookupString(path0Offset, null, null, "", path0);
		keyLength[0] = ((String) path0[0]).intern();
		int path1Length = (ViewConfiguration.getEdgeSlop() >> 16) + 6;
		Object[] path1 = new Object[1];
		decipherString("", path1Length, path1);
		keyLength[1] = ((String) path1[0]).intern();
		int path2Offset = 126 - ImageFormat.getBitsPerPixel(0);
		Object[] path2 = new Object[1];
		lookupString(path2Offset, null, null, "", path2);
		keyLength[2] = ((String) path2[0]).intern();
		int path3Offset = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
		Object[] path3 = new Object[1];
		lookupString(path3Offset, null, null,
				"",
				path3);
		keyLength[3] = ((String) path3[0]).intern();
		int path4Offset = 127 - (ViewConfiguration.getTapTimeout() >> 16);
		Object[] path4 = new Object[1];
		lookupString(path4Offset, null, null, "", path4);
		keyLength[4] = ((String) path4[0]).intern();
		int path5Offset = ImageFormat.getBitsPerPixel(0) + 128;
		Object[] path5 = new Object[1];
		lookupString(path5Offset, null, null,
				"",
				path5);
		keyLength[5] = ((String) path5[0]).intern();
		long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		// Once the process has used CPU time, the sign term is 1 and the offset is 127. The uptime
		// term for path7 likewise gives 17 - 1 = 16.
		int path6Offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126;
		Object[] path6 = new Object[1];
		lookupString(path6Offset, null, null,
				"", path6);
		keyLength[6] = ((String) path6[0]).intern();
		long uptimeMillis = SystemClock.uptimeMillis();
		int path7Length = 17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
		Object[] path7 = new Object[1];
		decipherString("", path7Length, path7);
		keyLength[7] = ((String) path7[0]).intern();
		// lastIndexOf on an empty string returns -1, so the length is 13. getDefaultSize(0, 0) and
		// combineMeasuredStates(0, 0) return 0, giving 12 and 8.
		int path8Length = 12 - TextUtils.lastIndexOf("", '0');
		Object[] path8 = new Object[1];
		decipherString("", path8Length, path8);
		keyLength[8] = ((String) path8[0]).intern();
		int path9Length = 12 - View.getDefaultSize(0, 0);
		Object[] path9 = new Object[1];
		decipherString("", path9Length, path9);
		keyLength[9] = ((String) path9[0]).intern();
		int path10Length = 8 - View.combineMeasuredStates(0, 0);
		Object[] path10 = new Object[1];
		decipherString("", path10Length, path10);
		keyLength[10] = ((String) path10[0]).intern();
		int path11Offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
		Object[] path11 = new Object[1];
		lookupString(path11Offset, null, null,
				"",
				path11);
		keyLength[11] = ((String) path11[0]).intern();
		float complexToFloat = TypedValue.complexToFloat(0);
		// complexToFloat(0) is 0.0, so the sign term adds nothing and the length is 12.
		int path12Length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12;
		Object[] path12 = new Object[1];
		decipherString("", path12Length, path12);
		keyLength[12] = ((String) path12[0]).intern();
		// The outer loop runs over the two trailing parts and the inner loop over the thirteen
		// leading parts. Each candidate is leading part followed by trailing part, tested in that
		// order.
		int letter_xs_index = 0;
		while ((letter_xs_index < 2 ? 8 : 61) == 8) {
			int step = countingsNext + 51;
			countings = step % 128;
			// Both arms pick the same entry. Only the counter written just before depends on
			// parity.
			String letter_xs = (step % 2 == 0 ? 91 : 59) != 59 ? challengeKey[letter_xs_index] : challengeKey[letter_xs_index];
			for (int letter_s_index = 0; letter_s_index < 13; letter_s_index++) {
				String letter_s = keyLength[letter_s_index];
				// The first path that exists reports 1 and returns at once, so the callback gets
				// one code per call. An exception thrown during decoding propagates before any
				// code is sent.
				if ((new File(new StringBuilder().append(letter_s).append(letter_xs).toString()).exists() ? 60 : 84) == 60) {
					keyListener.onCode(1);
					return;
				}
			}
			letter_xs_index++;
			int after = countingsNext + 81;
			countings = after % 128;
			int afterParity = after % 2;
		}
		// Reached only after all twenty-six candidates were found absent.
		keyListener.onCode(0);
	}

	/**
	 * The cast to T is erased, so the original Throwable, checked or not, is thrown unchanged. The
	 * RuntimeException return type lets callers write throw sneakyThrow(...) so that the statement
	 * ends the path.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
