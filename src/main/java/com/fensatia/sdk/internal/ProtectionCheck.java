/*
 * Runs a command whose text is built at run time and reports to a StatusCallback whether its first
 * output line equals one of two expected strings built the same way. decrypt turns each input
 * character into a long through helper methods found via ReflectiveLoader and kept in its
 * methodCache, then narrows the values back to chars. decodeString supplies the helper method
 * names from the static buffer table. The static counters change on each pass, and their parity
 * picks between equivalent branches in decrypt and onEvent.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ProtectionCheck implements EventListener {
	/**
	 * Byte table read by decodeString; init sets it to an empty array.
	 */
	public static byte[] buffer = null;
    public static int magic = 0;
    /**
     * These counters are stored modulo 128, so they stay between 0 and 127.
     */
    private static int decryptCounter;
    private static int decryptCursor;
    private static int eventCounter;
    private static int eventCursor;
    /**
     * Combined into the per-character arithmetic in decrypt.
     */
    private static long decryptMask;

    static {
        // init runs before the counters and mask get their starting values.
        init();
        decryptCounter = 0;
        decryptCursor = 1;
        eventCounter = 0;
        eventCursor = 1;
        decryptMask = -5369095442981803274L;
    }
	
    // Decodes a byte sequence from the table into a string.
    private static void decodeString(short references, short flag, int param, Object[] output) {
		// With references 0, as in every call from decrypt, length is 1 and the loop stores only
		// the start value, param*4+113, before returning, so the table is never read.
		int length = references * 2 + 1;
		byte[] codes = ProtectionCheck.buffer;
		int escaped = param * 4 + 113;
		int i = flag + 4;
		byte[] array = new byte[length];
		int last = length - 1;
		int n;
		// A null table replaces the start value with flag+4 minus it.
		if (codes == null) {
			n = 0;
			escaped = i + -escaped;
		} else {
			n = 0;
		}
		for (;;) {
			i++;
			array[n] = (byte) escaped;
			int next = n + 1;
			if (n == last) {
				// The hibyte constructor widens each byte to a char whose high byte is 0.
				output[0] = new String(array, 0);
				return;
			}
			byte code = codes[i];
			n = next;
			escaped += -code;
		}
	}

	// Decodes an obfuscated string through reflectively loaded helpers.
	private static void decrypt(String encrypted, int n, Object[] out) {
		// For each character one cached helper returns a long and a second helper advances
		// state.index; each helper is looked up once under its integer key and reused from
		// methodCache.
		try {
			int i = decryptCounter + 29;
			decryptCursor = i % 128;
			int i1 = i % 2;
			// A null input fails at chars.length and is rethrown through sneakyThrow.
			char[] chars = (char[]) (encrypted != null ? encrypted.toCharArray() : encrypted);
			DecodeState state = new DecodeState();
			state.seed = n;
			int length = chars.length;
			long[] values = new long[length];
			state.index = 0;
			while (true) {
				int index = state.index;
				if ((index < chars.length ? 1 : 0) != 0) {
					int i2 = decryptCursor + 125;
					decryptCounter = i2 % 128;
					// The parity of i2 selects one of two paths that differ only in how the
					// helper's long meets decryptMask: XOR in one, multiplication in the other.
					if ((i2 % 2 != 0 ? 0 : 1) != 0) {
						char c = chars[index];
						Map cache;
						long longValue;
						try {
							Object[] args = new Object[3];
							args[2] = state;
							args[1] = state;
							args[0] = (int) c;
							cache = ReflectiveLoader.methodCache;
							Object o = cache.get(1206366820);
							if (o == null) {
								// The results of these platform calls become the three loadClass
								// arguments.
								int i3 = View.getDefaultSize(0, 0) + 2321;
								long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
								float scrollFriction = ViewConfiguration.getScrollFriction();
								Class owner = (Class) ReflectiveLoader.loadClass(i3,
										(char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
										- 1), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 33);
								byte b = (byte) 0;
								byte b1 = (byte) (b - 1);
								Object[] name = new Object[1];
								decodeString(b, b1, (byte) (b1 + 1), name);
								o = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
								cache.put(1206366820, o);
							}
							// The helper is static and receives the char code followed by the
							// state object twice; its boxed result is unboxed as a Long.
							longValue = (Long) ((Method) o).invoke(null, args);
						} catch (Throwable t) {
							// Unwraps the reflective wrapper so the helper's own exception
							// propagates.
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
						values[index] = longValue ^ (decryptMask ^ 0x76816c30d656bc87L);
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Object o = cache.get(870120450);
							if (o == null) {
								Class owner = (Class) ReflectiveLoader.loadClass(TextUtils.indexOf("", "", 0, 0) + 2389,
										(char) (31894 - (ViewConfiguration.getLongPressTimeout() >> 16)),
										TextUtils.getCapsMode("", 0, 0) + 34);
								byte b = (byte) 0;
								byte b1 = (byte) (b - 1);
								Object[] name = new Object[1];
								decodeString(b, b1, (byte) -b1, name);
								o = owner.getMethod((String) name[0], Object.class, Object.class);
								cache.put(870120450, o);
							}
							((Method) o).invoke(null, args);
							// continue re-reads state.index, so the loop ends only after the
							// second helper has moved it past the last character.
							continue;
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
					}
					char c = chars[index];
					Map cache;
					long longValue;
					try {
						Object[] args = new Object[3];
						args[2] = state;
						args[1] = state;
						args[0] = (int) c;
						cache = ReflectiveLoader.methodCache;
						Object o = cache.get(1206366820);
						if (o == null) {
							int i3 = ExpandableListView.getPackedPositionType(0L) + 2321;
							char deadChar = (char) KeyEvent.getDeadChar(0, 0);
							long uptimeMillis = SystemClock.uptimeMillis();
							Class owner = (Class) ReflectiveLoader.loadClass(i3, deadChar,
									35 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
							byte b = (byte) 0;
							byte b1 = (byte) (b - 1);
							Object[] name = new Object[1];
							decodeString(b, b1, (byte) (b1 + 1), name);
							o = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
							cache.put(1206366820, o);
						}
						longValue = (Long) ((Method) o).invoke(null, args);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
					values[index] = longValue * (decryptMask | 0x76816c30d656bc87L);
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object o = cache.get(870120450);
						if (o == null) {
							Class owner = (Class) ReflectiveLoader.loadClass(2389 - TextUtils.indexOf("", "", 0, 0),
									(char) (Color.green(0) + 31894),
									34 - (ViewConfiguration.getFadingEdgeLength() >> 16));
							byte b = (byte) 0;
							byte b1 = (byte) (b - 1);
							Object[] name = new Object[1];
							decodeString(b, b1, (byte) -b1, name);
							o = owner.getMethod((String) name[0], Object.class, Object.class);
							cache.put(870120450, o);
						}
						((Method) o).invoke(null, args);
						continue;
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
				}
				char[] result = new char[length];
				state.index = 0;
				while (true) {
					int position = state.index;
					if (position < chars.length) {
						// Casting the long to char keeps its low 16 bits.
						result[position] = (char) (int) values[position];
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Map cache = ReflectiveLoader.methodCache;
							Object o = cache.get(870120450);
							if (o == null) {
								int i2 = 2389 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
								double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								Class owner = (Class) ReflectiveLoader.loadClass(i2,
										(char) ((degrees > 0.0 ? 1
										: degrees == 0.0 ? 0 : -1) + 31894),
										34 - (ViewConfiguration.getWindowTouchSlop() >> 8));
								byte b = (byte) 0;
								byte b1 = (byte) (b - 1);
								Object[] name = new Object[1];
								decodeString(b, b1, (byte) -b1, name);
								o = owner.getMethod((String) name[0], Object.class, Object.class);
								cache.put(870120450, o);
							}
							((Method) o).invoke(null, args);
							continue;
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
					}
					String decoded = new String(result);
					int i2 = decryptCursor + 83;
					decryptCounter = i2 % 128;
					if ((i2 % 2 != 0 ? 0 : 1) != 1) {
						int i3 = 58 / 0;
						out[0] = decoded;
						return;
					}
					out[0] = decoded;
					return;
				}
			}
		} catch (Throwable thrown) {
			// Any failure, checked or not, propagates unwrapped without decrypt declaring it.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Called from the static block before the counters are set.
	 */
	static void init() {
		buffer = new byte[] {};
		magic = 231;
	}

	@Override
	public final void onEvent(StatusCallback callback) {
		// The decoded command text is interned and passed to CommandRunner as a one-element array.
		String[] dyn = new String[1];
		int seed = 49391 - Color.argb(0, 0, 0, 0);
		Object[] decoded = new Object[1];
		decrypt("",
				seed, decoded);
		dyn[0] = ((String) decoded[0]).intern();
		ArrayList ret = CommandRunner.run(dyn);
		String binary;
		// With no output the comparison uses an empty string, whose hash 0 matches neither case,
		// so -1 results and 0 is reported.
		if (ret.isEmpty()) {
			int i1 = eventCounter + 49;
			eventCursor = i1 % 128;
			int i2 = i1 % 2;
			binary = "";
		} else {
			binary = (String) ret.get(0);
		}
		// The hash code only chooses which expected string to build; equals then confirms the
		// match.
		int hashCode = binary.hashCode();
		int isHacked;
		if (hashCode != 335584924) {
			if (hashCode == 1475846847) {
				int expectedSeed = 46702 - TextUtils.indexOf("", '0', 0, 0);
				Object[] expected = new Object[1];
				decrypt("", expectedSeed, expected);
				if ((binary.equals(((String) expected[0]).intern()) ? 1 : 0) != 0) {
					int i3 = eventCounter + 69;
					eventCursor = i3 % 128;
					// Either parity yields 0 or 1, and both report 1 below.
					if ((i3 % 2 == 0 ? 73 : 20) != 20) {
						isHacked = 1;
					} else {
						isHacked = 0;
					}
				} else {
					isHacked = -1;
				}
			} else {
				isHacked = -1;
			}
		} else {
			int expectedSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 36791;
			Object[] expected = new Object[1];
			decrypt("", expectedSeed, expected);
			if ((binary.equals(((String) expected[0]).intern()) ? 0 : 1) == 0) {
				int i3 = eventCounter + 45;
				eventCursor = i3 % 128;
				int i4 = i3 % 2;
				isHacked = 1;
			} else {
				isHacked = -1;
			}
		}
		// Only -1, meaning no confirmed match, reports 0; any confirmed match reports 1.
		if (isHacked != 0 && isHacked != 1) {
			callback.onCode(0);
			return;
		}
		callback.onCode(1);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
