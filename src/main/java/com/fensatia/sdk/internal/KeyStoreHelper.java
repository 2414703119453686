/*
 * Manages one symmetric secret key held in a key store: loadKeyStore opens the store,
 * fetchStoredKey reads the key by alias once hasStoredKey confirms it, createKey generates a
 * 256-bit encrypt/decrypt key otherwise, and obtainKey chooses between the two. getSecretKey2
 * caches the outcome in the static secretKey, which isKeyInSecureHardware then inspects through a
 * SecretKeyFactory, so that method must run after getSecretKey2. Every store type, provider,
 * alias, algorithm, block mode and padding name comes from decryptString at run time rather than
 * from a literal. Most methods also advance the shared static counters, and some branches depend
 * on their parity, so results depend on call order.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

/**
 * Declared abstract and used only through static members, so all state below is shared
 * process-wide.
 */
public abstract class KeyStoreHelper {
   /**
    * Both are filled exactly once in the static initializer from decryptString output and are
    * never reassigned.
    */
   private static final String lookupOne;
   private static final String lookupTwo;
   /**
    * Counter pair advanced inside decryptString, separate from offsett/offsettt, which the key
    * methods advance.
    */
   private static int offsetA = 0;
   private static int offsetB = 1;
   /**
    * Lazily filled by getSecretKey2 and read directly by isKeyInSecureHardware.
    */
   private static SecretKey secretKey;
   private static int offsett = 0;
   private static int offsettt = 1;
   /**
    * Set only by initSeed and passed as the second int argument to the per-character transform in
    * decryptString.
    */
   private static int cipherSalt;
   /**
    * Table walked by unpackChars; initTables sets it to a zero-length array before any decoding
    * runs.
    */
   public static byte[] emptyBytes;
   public static int offset = 0;

   /**
    * Returns false when the alias is absent, when its entry reads back null, or when the store
    * throws one of the three caught exceptions, so callers never see those failures.
    */
   public static boolean hasStoredKey() {
      KeyStore keyStore = loadKeyStore();
      boolean result = false;
      check: {
         try {
            // Each term added to a constant is zero on a normal device (combineMeasuredStates(0,
            // 0) and getMode(0) give 0, and a double-tap timeout below 65536 ms shifted right 16
            // gives 0), so this decodes with shift 1, length 18, base 201.
            int aliasShift = 1 - View.combineMeasuredStates(0, 0);
            int aliasLength = 18 - View.MeasureSpec.getMode(0);
            int aliasBase = 201 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] aliasResult = new Object[1];
            decryptString(aliasShift, aliasLength, "", aliasBase, false, aliasResult);
            if (!keyStore.containsAlias(((String) aliasResult[0]).intern())) {
               break check;
            }
            // These terms are signs of runtime values, so shift and length differ from the
            // constants by at most one.
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int entryShift = 1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int entryLength = 19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int entryBase = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 201;
            Object[] entryResult = new Object[1];
            decryptString(entryShift, entryLength, "", entryBase, false, entryResult);
            // An alias present with a null entry still counts as no key.
            if ((KeyStore.SecretKeyEntry) keyStore.getEntry(((String) entryResult[0]).intern(), null) == null) {
               break check;
            }
         } catch (UnrecoverableEntryException | KeyStoreException | NoSuchAlgorithmException e) {
            return result;
         }
         // Even with a usable entry, result becomes true only when offsettt + 113 is even; for
         // example offsettt 101 gives 214, which is even, so the method returns true.
         int counter = offsettt + 113;
         offsett = counter % 128;
         if (counter % 2 == 0) {
            result = true;
         }
      }
      int counter = offsett + 53;
      offsettt = counter % 128;
      int parity = counter % 2;
      return result;
   }

   /**
    * The first call goes through obtainKey and stores its result, and later calls return the same
    * object without touching the store.
    */
   public static SecretKey getSecretKey2() {
      int counter = offsettt + 41;
      offsett = counter % 128;
      int parity = counter % 2;
      if (secretKey == null) {
         secretKey = obtainKey();
         int next = offsett + 23;
         offsettt = next % 128;
         int nextParity = next % 2;
      }
      return secretKey;
   }

   /**
    * Wraps every store failure in a RuntimeException, so callers get either a loaded store or an
    * unchecked exception.
    */
   private static KeyStore loadKeyStore() {
      int counter = offsett + 105;
      offsettt = counter % 128;
      int parity = counter % 2;
      KeyStore keyStore;
      try {
         // With the usual small timeout and fling values, each shifted term is 0, giving the
         // triple 5, 15, 198; the static initializer and isKeyInSecureHardware decode with the
         // same triple.
         int typeShift = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
         int typeLength = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
         int typeBase = 198 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
         Object[] typeResult = new Object[1];
         decryptString(typeShift, typeLength, "", typeBase, false, typeResult);
         keyStore = KeyStore.getInstance(((String) typeResult[0]).intern());
         // The single-argument load call passes a null LoadStoreParameter, so no stream or
         // password is read.
         keyStore.load(null);
      } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
         throw new RuntimeException(e);
      }
      int next = offsett + 29;
      offsettt = next % 128;
      int nextParity = next % 2;
      return keyStore;
   }

   /**
    * Builds a KeyGenerator from a decoded algorithm and provider and initialises it with a spec
    * carrying the decoded alias, one block mode and one padding; checked failures become
    * RuntimeException.
    */
   private static SecretKey createKey() {
      SecretKey key;
      try {
         int algorithmShift = (ViewConfiguration.getPressedStateDuration() >> 16) + 3;
         int algorithmLength = 3 - KeyEvent.normalizeMetaState(0);
         int algorithmBase = 169 - View.MeasureSpec.makeMeasureSpec(0, 0);
         Object[] algorithmResult = new Object[1];
         decryptString(algorithmShift, algorithmLength, "", algorithmBase, false, algorithmResult);
         String algorithm = ((String) algorithmResult[0]).intern();
         int providerShift = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
         int providerLength = 15 - View.MeasureSpec.getMode(0);
         // Color.rgb(0, 0, 0) is -16777216, so the base works out to 198, the same base
         // loadKeyStore uses.
         int providerBase = Color.rgb(0, 0, 0) + 16777414;
         Object[] providerResult = new Object[1];
         decryptString(providerShift, providerLength, "", providerBase, false, providerResult);
         KeyGenerator generator = KeyGenerator.getInstance(algorithm, ((String) providerResult[0]).intern());
         long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
         int aliasShift = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
         float minVolume = AudioTrack.getMinVolume();
         int aliasLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18;
         int aliasBase = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 201;
         Object[] aliasResult = new Object[1];
         decryptString(aliasShift, aliasLength, "", aliasBase, false, aliasResult);
         String alias = ((String) aliasResult[0]).intern();
         // Purpose 3 combines the encrypt (1) and decrypt (2) purpose bits, and the key size is
         // 256 bits.
         KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 3).setKeySize(256);
         String[] blockModes = new String[1];
         // getCapsMode on an empty string and argb(0, 0, 0, 0) both give 0, so this decodes with
         // shift 1, length 3, base 168.
         int modeShift = 1 - TextUtils.getCapsMode("", 0, 0);
         int modeLength = 3 - Color.argb(0, 0, 0, 0);
         int modeBase = 168 - Color.green(0);
         Object[] modeResult = new Object[1];
         decryptString(modeShift, modeLength, "", modeBase, false, modeResult);
         blockModes[0] = ((String) modeResult[0]).intern();
         KeyGenParameterSpec.Builder modeBuilder = builder.setBlockModes(blockModes);
         String[] paddings = new String[1];
         // The padding name is decoded with length 9; getGidForName("") contributes to its shift.
         int paddingShift = android.os.Process.getGidForName("") + 9;
         int paddingLength = 9 - TextUtils.getCapsMode("", 0, 0);
         int paddingBase = TextUtils.indexOf("", "", 0, 0) + 195;
         Object[] paddingResult = new Object[1];
         decryptString(paddingShift, paddingLength, "", paddingBase, false, paddingResult);
         paddings[0] = ((String) paddingResult[0]).intern();
         generator.init(modeBuilder.setEncryptionPaddings(paddings).build());
         key = generator.generateKey();
      } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
         throw new RuntimeException(e);
      }
      int counter = offsettt + 29;
      offsett = counter % 128;
      if (counter % 2 != 0) {
         throw null;
      }
      return key;
   }

   /**
    * Opens its own store instance, while hasStoredKey opens another, and returns null only when no
    * usable entry exists, which tells obtainKey to create a key.
    */
   private static SecretKey fetchStoredKey() {
      try {
         KeyStore keyStore = loadKeyStore();
         if (hasStoredKey()) {
            int counter = offsettt + 31;
            offsett = counter % 128;
            int parity = counter % 2;
            int aliasShift = Gravity.getAbsoluteGravity(0, 0) + 1;
            int aliasLength = 18 - TextUtils.indexOf("", "", 0, 0);
            int aliasBase = TextUtils.indexOf("", "", 0, 0) + 201;
            Object[] aliasResult = new Object[1];
            decryptString(aliasShift, aliasLength, "", aliasBase, false, aliasResult);
            KeyStore.Entry entry = keyStore.getEntry(((String) aliasResult[0]).intern(), null);
            // The cast assumes the entry under this alias is a secret-key entry, which
            // hasStoredKey has already checked.
            return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
         } else {
            int counter = offsettt + 81;
            offsett = counter % 128;
            if (counter % 2 != 0) {
               throw null;
            }
            return null;
         }
      } catch (KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Prefers a key already in the store and falls back to createKey only when fetchStoredKey
    * returns null.
    */
   private static SecretKey obtainKey() {
      int counter = offsettt + 9;
      offsett = counter % 128;
      if (counter % 2 != 0) {
         fetchStoredKey();
         throw null;
      }
      SecretKey key = fetchStoredKey();
      if (key == null) {
         int next = offsett + 119;
         offsettt = next % 128;
         if (next % 2 == 0) {
            createKey();
            throw null;
         }
         key = createKey();
      }

      return key;
   }

   static {
      // initTables must run before any decoding, because unpackChars reads emptyBytes on a cache
      // miss, and initSeed must run before decryptString because each character uses cipherSalt.
      initTables();
      offsetA = 0;
      offsetB = 1;
      offsett = 0;
      offsettt = 1;
      initSeed();
      // On a normal device myTid() >> 22 is 0 and indexOf on an empty string is -1, so this gives
      // shift 1, length 18 and base 202 minus the sign of the zoom timeout.
      int firstShift = (android.os.Process.myTid() >> 22) + 1;
      int firstLength = TextUtils.indexOf("", '0') + 19;
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      int firstBase = 202 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
      Object[] firstResult = new Object[1];
      decryptString(firstShift, firstLength, "", firstBase, false, firstResult);
      lookupOne = ((String) firstResult[0]).intern();
      // Decodes with the same 5, 15, 198 triple as loadKeyStore, so lookupTwo holds the same text
      // as the store type name.
      int secondShift = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
      int secondLength = (ViewConfiguration.getScrollBarSize() >> 8) + 15;
      int secondBase = TextUtils.getCapsMode("", 0, 0) + 198;
      Object[] secondResult = new Object[1];
      decryptString(secondShift, secondLength, "", secondBase, false, secondResult);
      lookupTwo = ((String) secondResult[0]).intern();
      int counter = offsettt + 71;
      offsett = counter % 128;
      int parity = counter % 2;
   }

   static void initSeed() {
      cipherSalt = -1785552158;
   }

   static void initTables() {
      emptyBytes = new byte[0];
      offset = 248;
   }

   // Builds a short string from the byte table by walking it and subtracting each entry from a running value.
   private static void unpackChars(int lengthSeed, int valueSeed, byte positionSeed, Object[] out) {
      byte[] table = emptyBytes;
      // The output length is 1 - 3 * lengthSeed, so every call shown (lengthSeed 0) yields one
      // char with code valueSeed + 97 and never reads the table.
      int value = valueSeed + 97;
      int position = positionSeed * 4 + 4;
      int length = 1 - lengthSeed * 3;
      byte[] chars = new byte[length];
      int index;
      // Without a table, the start position moves one step and the first value drops by the output
      // length.
      if (table == null) {
         position++;
         index = 0;
         value = -length + value;
      } else {
         index = 0;
      }
      while (true) {
         // Each value is stored before the next table byte is subtracted, so a length of n reads
         // only n - 1 table entries.
         chars[index] = (byte) value;
         if (++index == length) {
            // The hibyte constructor with 0 turns each byte into a char in the range 0 to 255.
            out[0] = new String(chars, 0);
            return;
         }
         byte delta = table[position];
         position++;
         value = -delta + value;
      }
   }

   // Decodes a string: each char is offset by base and passed through a reflectively loaded transform,
   // then the result is optionally rotated by the given amount and reversed.
   private static void decryptString(int rotation, int length, String encoded, int base, boolean reverse, Object[] out) {
      try {
         char[] source = encoded != null ? encoded.toCharArray() : null;
         DecodeState state = new DecodeState();
         char[] result = new char[length];
         state.index = 0;
         while (state.index < length) {
            int idx = state.index;
            // The slot first holds base plus the source char, and state.current keeps the raw
            // source char in the same state object later passed to the step method.
            char shifted = result[idx] = (char) (base + (state.current = source[idx]));
            int salt = cipherSalt;
            Map cache;
            char decoded;
            try {
               Object[] args = new Object[2];
               args[1] = salt;
               args[0] = (int) shifted;
               cache = ReflectiveLoader.methodCache;
               // On the first miss, the class is loaded and the (int, int) method is looked up by
               // the name unpackChars builds, then cached under a fixed int key so later
               // characters and calls skip the lookup.
               Object method = cache.get(1121658429);
               if (method == null) {
                  long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                  int classId = 2163 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                  char classKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 32740);
                  float minVolume = AudioTrack.getMinVolume();
                  Class type = (Class) ReflectiveLoader.loadClass(classId, classKey,
                        51 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                  Object[] nameResult = new Object[1];
                  unpackChars((byte) 0, (byte) 0, (byte) 0, nameResult);
                  String name = (String) nameResult[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  method = type.getMethod(name, parameterTypes);
                  cache.put(1121658429, method);
               }
               decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // The transform output replaces the shifted char.
            result[idx] = decoded;
            try {
               // state.index is never incremented in this loop body, so the loop can end only if
               // this call, which receives the shared state as both arguments, changes it.
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = cache.get(1427793762);
               if (method == null) {
                  // getMirror('0') returns '0' and lastIndexOf on an empty string is -1, so this
                  // is class id 2558, key 0, 33, the same values the reverse loop computes.
                  Class type = (Class) ReflectiveLoader.loadClass(2557 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) (AndroidCharacter.getMirror('0') - 48), TextUtils.getCapsMode("", 0, 0) + 33);
                  Object[] nameResult = new Object[1];
                  unpackChars((byte) 0, (byte) 1, (byte) 0, nameResult);
                  method = type.getMethod((String) nameResult[0], Object.class, Object.class);
                  cache.put(1427793762, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
         // Rotates left by rotation: with "ABCDE" and shift 2, the copy's first two chars go to
         // the end and the rest to the front, giving "CDEAB"; a rotation above length makes
         // arraycopy throw.
         if (rotation > 0) {
            int counter = offsetA + 31;
            offsetB = counter % 128;
            int parity = counter % 2;
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int tail = state.shift;
            System.arraycopy(copy, 0, result, length - tail, tail);
            int head = state.shift;
            System.arraycopy(copy, head, result, 0, length - head);
         }
         // Every call shown passes false, so only non-reversed output is produced here.
         if (reverse) {
            int counter = offsetA + 111;
            offsetB = counter % 128;
            char[] reversed;
            if (counter % 2 == 0) {
               reversed = new char[length];
            } else {
               reversed = new char[length];
            }
            state.index = 0;
            while (state.index < length) {
               int idx = state.index;
               int step = offsetA + 3;
               offsetB = step % 128;
               int stepParity = step % 2;
               // Position idx takes the mirrored char, so after the loop the array holds result
               // backwards.
               reversed[idx] = result[length - idx - 1];
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Map cache = ReflectiveLoader.methodCache;
                  Object method = cache.get(1427793762);
                  if (method == null) {
                     Class type = (Class) ReflectiveLoader.loadClass(2558 - (ViewConfiguration.getTouchSlop() >> 8),
                           (char) (android.os.Process.myPid() >> 22),
                           33 - (ViewConfiguration.getTouchSlop() >> 8));
                     Object[] nameResult = new Object[1];
                     unpackChars((byte) 0, (byte) 1, (byte) 0, nameResult);
                     method = type.getMethod((String) nameResult[0], Object.class, Object.class);
                     cache.put(1427793762, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
            result = reversed;
         }
         String decoded = new String(result);
         int counter = offsetB + 95;
         offsetA = counter % 128;
         int parity = counter % 2;
         // Results are returned through out[0], the same single-slot array convention unpackChars
         // uses.
         out[0] = decoded;
      } catch (Throwable thrown) {
         // Rethrows anything unchecked, so reflection and decoding failures leave the method
         // undeclared.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Reads secretKey directly rather than through getSecretKey2, so the cache must already be
    * filled.
    */
   public static boolean isKeyInSecureHardware() {
      int counter = offsett + 101;
      offsettt = counter % 128;
      int parity = counter % 2;
      boolean insideSecureHardware;
      try {
         String algorithm = secretKey.getAlgorithm();
         // getTapTimeout() >> 16 and getDefaultSize(0, 0) are 0 here, so this is again the 5, 15,
         // 198 provider triple used in createKey.
         int providerShift = 5 - (ViewConfiguration.getTapTimeout() >> 16);
         int providerLength = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
         int providerBase = View.getDefaultSize(0, 0) + 198;
         Object[] providerResult = new Object[1];
         decryptString(providerShift, providerLength, "", providerBase, false, providerResult);
         SecretKeyFactory factory = SecretKeyFactory.getInstance(algorithm, ((String) providerResult[0]).intern());
         // The factory converts the key to its KeyInfo description, whose isInsideSecureHardware
         // flag is returned.
         insideSecureHardware = ((KeyInfo) factory.getKeySpec(secretKey, KeyInfo.class)).isInsideSecureHardware();
      } catch (InvalidKeySpecException | NoSuchAlgorithmException | NoSuchProviderException e) {
         throw new RuntimeException(e);
      }
      int next = offsettt + 25;
      offsett = next % 128;
      if (next % 2 == 0) {
         return insideSecureHardware;
      }
      int trap = 60 / 0;
      return insideSecureHardware;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
