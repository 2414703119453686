/*
 * Reports on apps flagged as harmful, using the SafetyNet harmful-apps API. onEvent first builds a
 * class name with decryptChars and tries to load it; if the class is absent it reports code 0
 * straight away, otherwise it requests the harmful-apps list and handleTask reports through the
 * callback when the task completes. decryptChars and readTableString build strings from character
 * data and from the static byte table, calling helper methods that are found by reflection and
 * cached in ReflectiveLoader.methodCache. The static counters are shared by every instance and are
 * updated without synchronisation.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public final class IntegrityChecker2 implements EventListener {
	// Branch state; the parity of each step selects between the normal path and a failing one
	private static int decodeCounter = 0;
	private static int decodeSeed = 1;
	private static int taskCounter = 0;
	private static int taskSeed = 1;
	/**
	 * Passed as the second int argument to the per-character method that decryptChars calls by
	 * reflection.
	 */
	private static int key = -1785552328;
	/**
	 * Used only to obtain the SafetyNet client in onEvent.
	 */
	private final Context context;

	public IntegrityChecker2(Context context) {
		this.context = context;
	}

	// Builds a string from a start value followed by the negated deltas stored in the table
	private static void readTableString(int start, int lengthSeed, int valueSeed, Object[] result) {
		int value = 98 - valueSeed;
		// The length is 1 - 2 * lengthSeed, so lengthSeed must be 0 or negative: 0 gives one byte
		// and -1 gives three. At the call sites here lengthSeed is 0, so the table is not read.
		int length = 1 - lengthSeed * 2;
		int position = start + 4;
		byte[] table = stringTable;
		byte[] arr = new byte[length];
		int last = length - 1;
		int index;
		if (table == null) {
			value = last + -position;
			index = 0;
		} else {
			index = 0;
		}
		while (true) {
			position++;
			// The current value is stored before the next delta is applied, so the first byte is
			// the start value itself and the first delta comes from table[start + 5].
			arr[index] = (byte) value;
			if (index == last) {
				// The String(byte[], int) constructor maps each byte to a char whose high byte is
				// 0, without using any charset.
				result[0] = new String(arr, 0);
				return;
			}
			index++;
			value += -table[position];
		}
	}

	/**
	 * Builds a string from the first count characters of string: each one is offset by value and
	 * then replaced by the char returned from a reflectively found static method given that
	 * character and key, and a second such method is handed the DecodeState after each character.
	 * A positive offset then rotates the result left, flag reverses it, and the string is stored
	 * in result[0]. string must hold at least count characters and offset must not exceed count.
	 */
	private static void decryptChars(int offset, int count, String string, int value, boolean flag, Object[] result) {
		try {
			int i9 = decodeSeed + 73;
			decodeCounter = i9 % 128;
			Object source;
			if (i9 % 2 != 0) {
				int trap = 22 / 0;
				if (string == null) {
					source = string;
				} else {
					source = string.toCharArray();
				}
			} else if (string == null) {
				source = string;
			} else {
				source = string.toCharArray();
			}
			char[] chars = (char[]) source;
			DecodeState state = new DecodeState();
			char[] decrypted = new char[count];
			state.index = 0;
			// Nothing in this method increments state.index; the loop advances only through the
			// second reflective method, which receives state.
			while (state.index < count) {
				int index = state.index;
				// The character is stored already offset and is then passed to the method, while
				// state.current keeps the raw input character.
				char current = decrypted[index] = (char) (value + (state.current = chars[index]));
				int decodeKey = key;
				Map methodCache;
				char charValue;
				try {
					Object[] args = new Object[2];
					args[1] = decodeKey;
					args[0] = (int) current;
					methodCache = ReflectiveLoader.methodCache;
					// Methods are cached under fixed integer keys in the shared
					// ReflectiveLoader.methodCache, so later calls skip loadClass, the name lookup
					// and getMethod.
					Object method = methodCache.get(1121658429);
					if (method == null) {
						Class type = (Class) ReflectiveLoader.loadClass(2163 - (ViewConfiguration.getScrollBarSize() >> 8),
								(char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 32740),
								50 - TextUtils.indexOf("", '0', 0));
						byte startByte = (byte) -1;
						byte lengthByte = (byte) (startByte + 1);
						Object[] nameResult = new Object[1];
						readTableString(startByte, lengthByte, (byte) (lengthByte + 1), nameResult);
						String methodName = (String) nameResult[0];
						Class[] parameterTypes = new Class[2];
						parameterTypes[1] = parameterTypes[0] = int.class;
						method = type.getMethod(methodName, parameterTypes);
						methodCache.put(1121658429, method);
					}
					charValue = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable throwable) {
					// Method.invoke wraps whatever the target throws in InvocationTargetException;
					// rethrowing the cause passes on the target's own exception.
					Throwable cause = throwable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw throwable;
				}
				decrypted[index] = charValue;
				try {
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					Object method = methodCache.get(1427793762);
					if (method == null) {
						Class type = (Class) ReflectiveLoader.loadClass(Drawable.resolveOpacity(0, 0) + 2558,
								(char) (-1 - TextUtils.lastIndexOf("", '0', 0)), Color.argb(0, 0, 0, 0) + 33);
						byte startByte = (byte) -1;
						byte lengthByte = (byte) (startByte + 1);
						Object[] nameResult = new Object[1];
						readTableString(startByte, lengthByte, (byte) lengthByte, nameResult);
						method = type.getMethod((String) nameResult[0], Object.class, Object.class);
						methodCache.put(1427793762, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable throwable) {
					Throwable cause = throwable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw throwable;
				}
			}
			if (offset > 0) {
				int i16 = decodeSeed + 25;
				decodeCounter = i16 % 128;
				int i17 = i16 % 2;
				state.shift = offset;
				char[] arr23 = new char[count];
				System.arraycopy(decrypted, 0, arr23, 0, count);
				// Rotates left by shift: with "abcde" and shift 2, arr23[0..2) lands at the end
				// and arr23[2..5) at the front, giving "cdeab".
				System.arraycopy(arr23, 0, decrypted, count - state.shift, state.shift);
				System.arraycopy(arr23, state.shift, decrypted, 0, count - state.shift);
			}
			if (flag) {
				int i18 = decodeCounter + 51;
				decodeSeed = i18 % 128;
				char[] reversed;
				if (i18 % 2 == 0) {
					reversed = new char[count];
				} else {
					reversed = new char[count];
				}
				state.index = 0;
				while (state.index < count) {
					int index = state.index;
					// Fills reversed back to front, so "abc" becomes "cba"; this loop also
					// advances only through the reflective call that receives state.
					reversed[index] = decrypted[(count - 1) - index];
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Map methodCache = ReflectiveLoader.methodCache;
						Object method = methodCache.get(1427793762);
						if (method == null) {
							long uptimeMillis = SystemClock.uptimeMillis();
							Class type = (Class) ReflectiveLoader.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
									+ 2557, (char) View.MeasureSpec.makeMeasureSpec(0, 0),
									(android.os.Process.myPid() >> 22) + 33);
							byte startByte = (byte) -1;
							byte lengthByte = (byte) (startByte + 1);
							Object[] nameResult = new Object[1];
							readTableString(startByte, lengthByte, (byte) lengthByte, nameResult);
							method = type.getMethod((String) nameResult[0], Object.class, Object.class);
							methodCache.put(1427793762, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}
					int i22 = decodeCounter + 67;
					decodeSeed = i22 % 128;
					int i24 = i22 % 2;
				}
				decrypted = reversed;
			}
			String instance = new String(decrypted);
			result[0] = instance;
		} catch (Throwable throwable) {
			// The reflective calls declare checked exceptions, and sneakyThrow lets them leave
			// this method, which has no throws clause, without being wrapped.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Turns the completed harmful-apps task into callback calls. A failed task gives onCode(1) and
	 * a successful one with an empty list gives onCode(0); with a non-empty list, onComplete is
	 * called while the loop steps through it, and onCode(1) follows.
	 */
	private static void handleTask(StatusCallback callback, Task task) {
		int j = taskCounter + 105;
		taskSeed = j % 128;
		int parity = j % 2;
		int index = 0;
		if (parity == 0) {
			boolean successful = task.isSuccessful();
			int trap = 87 / 0;
			if (!successful) {
				callback.onCode(1);
				return;
			}
		} else if (!task.isSuccessful()) {
			callback.onCode(1);
			return;
		}

		// getResult is reached only after isSuccessful returned true, because the Tasks API throws
		// from getResult for a failed task.
		com.google.android.gms.safetynet.SafetyNetApi.HarmfulAppsResponse response = (com.google.android.gms.safetynet.SafetyNetApi.HarmfulAppsResponse) task.getResult();
		List apps;
		if (response != null) {
			apps = response.getHarmfulAppsList();
		} else {
			apps = null;
		}

		// A null response or a null list is not counted as empty and falls through to onCode(1).
		if (apps != null) {
			if (apps.isEmpty()) {
				callback.onCode(0);
				return;
			}

			int j2 = taskCounter + 39;
			taskSeed = j2 % 128;
			int parity2 = j2 % 2;

			while (index < apps.size()) {
				int i13 = taskSeed + 35;
				taskCounter = i13 % 128;
				boolean odd = i13 % 2 != 0;
				callback.onComplete();
				if (!odd) {
					index++;
					continue;
				}
				index += 79;
			}
		}

		callback.onCode(1);
	}

	/**
	 * Called from the static initialiser, so the table is in place before any string is built.
	 */
	static void initStringTable() {
		stringTable = new byte[]{};
		stringTableCode = 65;
	}

	@Override
	public final void onEvent(final StatusCallback callback) {
		int j = taskCounter + 23;
		taskSeed = j % 128;
		int parity = j % 2;
		try {
			// These ViewConfiguration and MotionEvent calls supply the offset, count and value
			// passed to decryptChars.
			int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 40;
			int count = 42 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
			int value = 284 - MotionEvent.axisFromString("");
			Object[] decrypted = new Object[1];
			decryptChars(offset, count, "", value, false, decrypted);
			// Class.forName throws ClassNotFoundException when the named class is absent, which
			// leads to the catch and to onCode(0) without any SafetyNet request.
			Class.forName(((String) decrypted[0]).intern());
			// The result is delivered asynchronously; with no executor given, the Tasks API runs
			// the listener on the main thread.
			com.google.android.gms.safetynet.SafetyNet.getClient(this.context).listHarmfulApps().addOnCompleteListener(task -> handleTask(callback, task));
		} catch (ClassNotFoundException e2) {
			callback.onCode(0);
			return;
		}
		int j2 = taskSeed + 19;
		taskCounter = j2 % 128;
		int parity2 = j2 % 2;
	}

	/**
	 * Throws t under an unchecked type variable, so checked exceptions pass through callers that
	 * declare none; the declared return type only lets call sites write "throw".
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		//noinspection unchecked
		throw (T) t;
	}

	/**
	 * Public and mutable; readTableString reads it into a local and takes a different starting
	 * value when it is null.
	 */
	public static byte[] stringTable;

	public static int stringTableCode;

	static {
		initStringTable();
	}
}
