/*
 * Runs an environment check through a method looked up by reflection and reports the outcome to a
 * StatusCallback as an integer code. Class and method names are built at run time. decodeStringA
 * and decodeStringB rebuild byte strings from the static dataA and dataB tables, and
 * invokeReflective decodes text with a char permutation plus a reflectively loaded per-character
 * transform. Each resolved Method is stored in ReflectiveLoader.methodCache under a fixed integer
 * key, so lookup and name building happen only on the first use of that key. Reflective failures
 * are unwrapped to their cause before being rethrown.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class EnvironmentChecker3 implements EventListener {
   /**
    * Byte table read by decodeStringA; onEvent also indexes it directly to form the decode codes.
    */
   public static byte[] dataA = null;
   public static int dataAOffset = 0;
   /**
    * Byte table read by decodeStringB.
    */
   public static byte[] dataB = null;
   public static int dataBOffset = 0;
   private static int stateA;
   private static int stateB;
   private static int counterA;
   private static int counterB;
   /**
    * Base value that is XOR-ed with a constant to seed the permutation, and passed as the third
    * argument of the per-character transform in invokeReflective.
    */
   private static long seed;
   private final Context context;

   static {
      // The tables are filled in the static initializer, before any static method of the class can
      // run.
      initDataB();
      stateA = 0;
      stateB = 1;
      initDataA();
      counterA = 0;
      counterB = 1;
      seed = 440599758701415005L;
   }

   public EnvironmentChecker3(Context context) {
      this.context = context;
   }

   /**
    * Builds a string of lengthCode*3+12 bytes. The first byte is 103 - 2*startCode, and each
    * following byte is the previous one minus data[index] minus 6, with index starting at
    * indexCode*4+4. For lengthCode 0 that is 12 bytes, reading 11 table entries from index 4
    * onward. The bytes become chars through String(byte[], int) with high byte 0, and the result
    * goes into result[0].
    */
   private static void decodeStringA(byte lengthCode, short startCode, short indexCode, Object[] result) {
      int current = 103 - startCode * 2;
      int index = indexCode * 4 + 4;
      int length = lengthCode * 3 + 12;
      byte[] data = dataA;
      byte[] out = new byte[length];
      int position = 0;
      if (data == null) {
         current = current + -index - 6;
         index += 1;
      }

      while(true) {
         int nextPosition = position + 1;
         out[position] = (byte)current;
         if (nextPosition == length) {
            result[0] = new String(out, 0);
            return;
         }

         current = current + -data[index] - 6;
         ++index;
         position = nextPosition;
      }
   }

   /**
    * Builds a string of 1 - 3*lengthCode bytes starting from 118 - 50*startCode, each next byte
    * being the previous minus data[index], with index starting at 4 - 4*indexCode. With lengthCode
    * 0 the length is 1, so only the start value is used and the table is never read.
    */
   private static void decodeStringB(byte indexCode, byte lengthCode, byte startCode, Object[] result) {
      byte[] data = dataB;
      int index = 4 - indexCode * 4;
      int current = 118 - startCode * 50;
      int length = 1 - lengthCode * 3;
      byte[] out = new byte[length];
      int last = length - 1;
      int position = -1;
      if (data == null) {
         current = last + -index;
         index += 1;
      }

      while(true) {
         ++position;
         out[position] = (byte)current;
         if (position == last) {
            result[0] = new String(out, 0);
            return;
         }

         current += -data[index];
         ++index;
      }
   }

   /**
    * Assigns the table read by decodeStringA; it is called from the static initializer.
    */
   static void initDataA() {
      dataA = new byte[]{};
      dataAOffset = 159;
   }

   static void initDataB() {
      dataB = new byte[]{};
      dataBOffset = 128;
   }

   /**
    * Throws any Throwable, checked or not, without declaring it. The cast to T is erased, so
    * callers write throw rethrow(x) to end the flow while the original exception propagates
    * unchanged.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Decodes text into result[0]. The chars are first reordered by CharPermutation.permute, keyed
    * by seed and key. Every char from index 4 on is then XOR-ed with one of the first four chars
    * (position % 4). It is replaced by the Character returned from a reflectively loaded static
    * method that takes mixed, offset and seed as longs. The first four chars act only as this key
    * and are left out of the result.
    */
   private static void invokeReflective(String text, int key, Object[] result) {
      try {
         int next = stateB + 97;
         stateA = next % 128;
         Object source;
         if (next % 2 == 0) {
            if (text == null) {
               source = text;
            } else {
               source = text.toCharArray();
            }
         } else {
            int trap = 39 / 0;
            if (text == null) {
               source = text;
            } else {
               source = text.toCharArray();
            }
         }

         char[] chars = (char[]) source;
         Permuter permuter = new Permuter();
         char[] permuted = CharPermutation.permute(seed ^ 0xa9120572ad1082d7L, chars, key);
         // Decoding starts after the four key chars, and offset counts from 0 at that point.
         permuter.position = 4;
         while (true) {
            int position = permuter.position;
            if (position < permuted.length) {
               int offset = permuter.offset = position - 4;
               // Example: at position 6 the char is XOR-ed with permuted[2] and passed with offset
               // 2.
               long mixed = permuted[position] ^ permuted[position % 4];
               long offsetValue = offset;
               long seedValue = seed;
               Map registry;
               char decoded;
               try {
                  Object[] args = new Object[3];
                  args[2] = seedValue;
                  args[1] = offsetValue;
                  args[0] = mixed;
                  registry = ReflectiveLoader.methodCache;
                  // Cached Method for the per-character transform. On a miss the class is loaded
                  // and the one-char method name is built, then stored so later chars skip this
                  // work.
                  Object method = registry.get(-683131592);
                  if (method == null) {
                     float minVolume = AudioTrack.getMinVolume();
                     // The platform calls in these arguments only feed sign tests or small
                     // integers into the numeric codes given to ReflectiveLoader.loadClass.
                     Class target = (Class) ReflectiveLoader.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2457,
                           (char) (60269 - ExpandableListView.getPackedPositionType(0L)),
                           TextUtils.getTrimmedLength("") + 34);
                     byte code = (byte) 0;
                     byte codeCopy = (byte) code;
                     Object[] name = new Object[1];
                     decodeStringB(code, codeCopy, (byte) codeCopy, name);
                     String methodName = (String) name[0];
                     Class[] parameterTypes = new Class[3];
                     Class<Long> longType = long.class;
                     parameterTypes[0] = longType;
                     parameterTypes[1] = longType;
                     parameterTypes[2] = longType;
                     method = target.getMethod(methodName, parameterTypes);
                     registry.put(-683131592, method);
                  }
                  decoded = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable failure) {
                  // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                  // when present and the raw failure otherwise.
                  Throwable cause = failure.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw failure;
               }
               // Only the current index is overwritten, and positions 0 to 3 never are, so the XOR
               // key stays the same for the whole string.
               permuted[position] = decoded;
               try {
                  Object[] args = new Object[2];
                  args[1] = permuter;
                  args[0] = permuter;
                  // The loop has no step of its own. This call receives permuter as both arguments
                  // and is what must move permuter.position forward for the loop to reach
                  // permuted.length.
                  Object method = registry.get(-2069538963);
                  if (method == null) {
                     long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                     int classCode = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1280;
                     char classKey = (char) View.resolveSize(0, 0);
                     float length = PointF.length(0.0F, 0.0F);
                     Class target = (Class) ReflectiveLoader.loadClass(classCode, classKey, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 66);
                     byte code = (byte) 0;
                     byte codeCopy = (byte) code;
                     Object[] name = new Object[1];
                     decodeStringB(code, codeCopy, (byte) (codeCopy + 1), name);
                     method = target.getMethod((String) name[0], Object.class, Object.class);
                     registry.put(-2069538963, method);
                  }
                  ((Method) method).invoke(null, args);
                  // continue re-reads permuter.position at the top of the loop.
                  continue;
               } catch (Throwable failure) {
                  Throwable cause = failure.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw failure;
               }
            }

            // Example: 10 permuted chars give a 6-char result from indexes 4 to 9. Input shorter
            // than four chars makes the count negative, and the String constructor throws.
            String decodedText = new String(permuted, 4, permuted.length - 4);
            int after = stateB + 11;
            stateA = after % 128;
            if (after % 2 != 0) {
               int trap = 50 / 0;
               result[0] = decodedText;
               return;
            }
            result[0] = decodedText;
            return;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Passes the reflective check result to the callback; code 5 when native code cannot be linked.
   @Override
   public final void onEvent(StatusCallback callback) {
      try {
         int next = counterA + 105;
         counterB = next % 128;
         int parity = next % 2;
         Throwable failure;
         // The labelled blocks route control. Breaking nonZeroResult reaches the 0-or-1 report,
         // breaking zeroResult reports 0, and breaking failed logs the link error and reports 5.
         failed: {
            zeroResult: {
               nonZeroResult: {
                  int status;
                  try {
                     if (parity != 0) {
                        Context context = this.context;
                        int outcome;
                        try {
                           Object[] args = {context};
                           Map registry = ReflectiveLoader.methodCache;
                           // Both branches use the same cache key, so whichever runs first stores
                           // the Method that the other reuses.
                           Object method = registry.get(-965608268);
                           if (method == null) {
                              Class target = (Class) ReflectiveLoader.loadClass(398 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (56311 - TextUtils.indexOf("", "")),
                                    Color.rgb(0, 0, 0) + 16777249);
                              // The decode code is dataA[8] minus 1, and it is used for all three
                              // arguments of decodeStringA.
                              byte code = (byte) (dataA[8] - 1);
                              byte codeCopy = (byte) code;
                              Object[] name = new Object[1];
                              decodeStringA(code, codeCopy, (byte) codeCopy, name);
                              method = target.getMethod((String) name[0], Context.class);
                              registry.put(-965608268, method);
                           }
                           // A nonzero Integer maps to 7 and zero maps to 84. Only 84 is tested,
                           // which sends zero to the zeroResult report and anything else to
                           // nonZeroResult.
                           outcome = ((Integer) ((Method) method).invoke(null, args)).intValue() != 0 ? 7 : 84;
                        } catch (Throwable invocationFailure) {
                           Throwable cause = invocationFailure.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw invocationFailure;
                        }
                        if (outcome != 84) {
                           break nonZeroResult;
                        }
                        break zeroResult;
                     }
                     Context context = this.context;
                     try {
                        Object[] args = {context};
                        Map registry = ReflectiveLoader.methodCache;
                        Object method = registry.get(-965608268);
                        if (method == null) {
                           long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                           float length = PointF.length(0.0F, 0.0F);
                           Class target = (Class) ReflectiveLoader.loadClass(400
                                 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                 (char) (56311 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                 33 - (ViewConfiguration.getPressedStateDuration() >> 16));
                           byte code = (byte) (dataA[8] - 1);
                           byte codeCopy = (byte) code;
                           Object[] name = new Object[1];
                           decodeStringA(code, codeCopy, (byte) codeCopy, name);
                           method = target.getMethod((String) name[0], Context.class);
                           registry.put(-965608268, method);
                        }
                        status = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable invocationFailure) {
                        Throwable cause = invocationFailure.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw invocationFailure;
                     }
                  } catch (UnsatisfiedLinkError | NoClassDefFoundError linkError) {
                     failure = linkError;
                     break failed;
                  }
                  int outcome;
                  try {
                     try {
                        int trap = 24 / 0;
                        outcome = status != 0 ? 1 : 0;
                     } catch (UnsatisfiedLinkError | NoClassDefFoundError linkError) {
                        failure = linkError;
                        break failed;
                     }
                  } catch (Throwable unexpected) {
                     throw unexpected;
                  }
                  if (outcome == 0) {
                     break zeroResult;
                  }
               }
               // afterParity comes from counterA + 15: an odd sum reports 1 and an even one
               // reports 0. With counterA at 0 the sum is 15, so 1 is reported.
               int after = counterA + 15;
               counterB = after % 128;
               int afterParity = after % 2;
               try {
                  if (afterParity == 0) {
                     callback.onCode(0);
                  } else {
                     callback.onCode(1);
                  }
                  return;
               } catch (UnsatisfiedLinkError | NoClassDefFoundError linkError) {
                  failure = linkError;
                  break failed;
               }
            }
            // Reached by breaking zeroResult, meaning the check returned 0.
            try {
               callback.onCode(0);
               return;
            } catch (UnsatisfiedLinkError | NoClassDefFoundError linkError) {
               failure = linkError;
            }
         }
         StringBuilder builder = new StringBuilder();
         // messageKey is the fading-edge length shifted right by 16, used as the permutation key
         // when decoding the log prefix.
         int messageKey = ViewConfiguration.getFadingEdgeLength() >> 16;
         Object[] message = new Object[1];
         invokeReflective("", messageKey, message);
         // The log line is the decoded prefix followed by the link error's localized message,
         // logged at level 6 before the callback receives 5.
         Logger2.logMessage(6, builder.append(((String) message[0]).intern()).append(failure.getLocalizedMessage()).toString());
         callback.onCode(5);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
