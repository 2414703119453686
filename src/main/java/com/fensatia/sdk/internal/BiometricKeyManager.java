/*
 * Manages one RSA signing key pair held under the alias "BiometricKey" in a KeyStore whose type
 * name, like the key generator's provider name, is produced at runtime by unscrambleString.
 * loadKeyStore loads the store once and caches it, hasBiometricKey checks for the alias, and
 * createKeyIfMissing copies the auth mode from the ClientSession configuration into settings
 * before generating a fresh key. getPrivateKey returns the cached key, or loads or generates one,
 * and createSignature and storeCertificates build on it. Static counters kept modulo 128 are
 * updated by nearly every method, are shared by all instances, and their parity selects between
 * branches.
 */
package com.fensatia.sdk.internal;

import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Map;

public final class BiometricKeyManager {
    // Counters that drive the flattened control flow.
    private static int decodeSeed = 0;
    /**
     * Shared by all instances and reset in the static initializer; each update stores (counter +
     * constant) % 128, so values stay in 0..127 and the parity of the sum picks a branch.
     */
    private static int decodeState = 1;
    private static int flowSeed = 0;
    private static int flowState = 1;
    /**
     * Byte table that decodeLiteral walks, subtracting one entry per output byte; assigned by
     * initStaticData.
     */
    public static byte[] keyBytes;
    public static int keyOffset;
    /**
     * Source characters for unscrambleString; when non-null, every entry is first mapped through a
     * reflectively loaded method before a slice is copied out.
     */
    private static char[] charTable;
    /**
     * Cached store; null until the first loadKeyStore call, which then fills it for the lifetime
     * of this instance.
     */
    private KeyStore keyStore;
    /**
     * Cached private key, filled by createKeyIfMissing or lazily by getPrivateKey.
     */
    private PrivateKey privateKey;
    /**
     * Holds the FallbackMode that key generation and createSignature read and that
     * createKeyIfMissing overwrites.
     */
    private final SecurityConfig settings;

    public BiometricKeyManager(SecurityConfig settings) {
        this.settings = settings;
    }

    /**
     * Generates a 2048-bit RSA pair with exponent F4, SHA-256 digests and PKCS1 signature padding,
     * requiring user authentication. The builder's purpose value 6 combines the sign and decrypt
     * flags of KeyProperties. Only the private half is returned; the certificate chain is read
     * back later through loadKeyStore.
     */
    private PrivateKey generateBiometricKey() {
        try {
            int[] spec = {};
            int enabled = 1;
            Object[] result = new Object[1];
            // The provider name passed to KeyPairGenerator is decoded with reverse set to true and
            // interned before use.
            unscrambleString("", spec, true, result);
            KeyPairGenerator instance = KeyPairGenerator.getInstance("RSA", ((String) result[0]).intern());
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("BiometricKey", 6).setDigests("SHA-256").setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4)).setSignaturePaddings("PKCS1").setUserAuthenticationRequired(true);
            // Timeout settings are added only in ALLOW_FALLBACK mode; any other mode leaves the
            // builder with just the authentication-required flag.
            if (this.settings.getAuthMode() == app.auth.sdk.BiometricPolicy.FallbackMode.ALLOW_FALLBACK) {
                // Below API 30, the seconds-only validity setter is used with 15 seconds. From API
                // 30 on, setUserAuthenticationParameters takes a timeout and an
                // authentication-type mask, and the parity of flowState + 47 picks (37, 5) for odd
                // sums or (15, 3) for even ones.
                if ((Build.VERSION.SDK_INT >= 30 ? 1 : 0) != 1) {
                    builder.setUserAuthenticationValidityDurationSeconds(15);
                    int next = flowSeed + 65;
                    flowState = next % 128;
                    int parity = next % 2;
                } else {
                    int next = flowState + 47;
                    flowSeed = next % 128;
                    if ((next % 2 == 0 ? 0 : enabled) != 0) {
                        builder.setUserAuthenticationParameters(37, 5);
                    } else {
                        builder.setUserAuthenticationParameters(15, 3);
                    }
                }
            }
            instance.initialize(builder.build());
            return instance.generateKeyPair().getPrivate();
        } catch (Throwable th) {
            // Rethrows checked keystore exceptions unchanged, so this method needs no throws
            // clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Assigns the byte table read by decodeLiteral together with keyOffset; it runs first in the
     * static initializer, before the counters are reset.
     */
    static void initStaticData() {
        keyBytes = new byte[]{};
        keyOffset = 184;
    }

    /**
     * Creates, loads and caches the KeyStore on the first call, and returns the cached instance
     * afterwards. The parity of flowSeed + 1 decides whether the type name is decoded with reverse
     * false or true.
     */
    private KeyStore loadKeyStore() {
        try {
            int seed = flowSeed;
            int next = seed + 1;
            flowState = next % 128;
            int parity = next % 2;
            if (this.keyStore == null) {
                int next2 = seed + 1;
                flowState = next2 % 128;
                Object type;
                if (next2 % 2 == 0) {
                    int[] spec = {};
                    Object[] result = new Object[1];
                    unscrambleString("", spec, false, result);
                    type = result[0];
                } else {
                    int[] spec = {};
                    Object[] result = new Object[1];
                    unscrambleString("", spec, true, result);
                    type = result[0];
                }
                KeyStore instance = KeyStore.getInstance(((String) type).intern());
                // Loading with a null parameter initialises the store without reading any input
                // stream.
                instance.load(null);
                this.keyStore = instance;
                int next3 = flowState + 93;
                flowSeed = next3 % 128;
                int parity3 = next3 % 2;
            }
            KeyStore keyStore2 = this.keyStore;
            int next4 = flowSeed + 35;
            flowState = next4 % 128;
            if ((next4 % 2 == 0 ? 61 : 62) != 62) {
                throw null;
            }
            return keyStore2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Decodes an obfuscated string literal into out[0].
    private static void unscrambleString(String str, int[] spec, boolean reverse, Object[] out) {
        // Builds the string in five steps. First, copy spec[1] chars from the mapped charTable
        // starting at spec[0]. Second, if str is non-null, mix each char using its flag byte.
        // Third, rotate left by spec[3]. Fourth, reverse if requested. Fifth, subtract spec[2]
        // from every char. For example, with length 5, rotation 2 turns "abcde" into "cdeab", and
        // reversing then gives "baedc".
        try {
            Object raw = str;
            if ((str != null ? 1 : 0) != 0) {
                int next = decodeSeed + 45;
                decodeState = next % 128;
                int parity = next % 2;
                // The bytes of str act as per-position flags, not text; a null str leaves flags
                // null and skips the mixing step.
                raw = str.getBytes("ISO-8859-1");
            }
            byte[] flags = (byte[]) raw;
            IndexHolder cursor = new IndexHolder();
            // spec layout: [0] start offset in the table, [1] output length, [2] shift subtracted
            // from each char, [3] left rotation.
            int start = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = charTable;
            if (table != null) {
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                for (int k = 0; (k < tableLength ? 84 : 9) != 9; k++) {
                    int next = decodeSeed + 123;
                    decodeState = next % 128;
                    int parity = next % 2;
                    char encoded = table[k];
                    char charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Map cache = ReflectiveLoader.methodCache;
                        // Each reflective Method is looked up once and stored in
                        // ReflectiveLoader.methodCache under a fixed integer key. The class comes
                        // from ReflectiveLoader.loadClass with arguments computed from framework
                        // calls, and the method name comes from decodeLiteral.
                        Object method = cache.get(-1240128369);
                        if (method == null) {
                            int classIndex = 1166 - ExpandableListView.getPackedPositionChild(0L);
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectiveLoader.loadClass(classIndex, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    53 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeLiteral(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(-1240128369, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original exception instead of the
                        // wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[k] = charValue;
                }
                table = decoded;
            }
            char[] chars = new char[length];
            System.arraycopy(table, start, chars, 0, length);
            // Mixing runs only when str supplied flag bytes.
            if ((flags != null ? 22 : 56) != 56) {
                char[] mixed = new char[length];
                cursor.value = 0;
                char previous = '\0';
                while (true) {
                    int current = cursor.value;
                    if (current < length) {
                        // A flag byte equal to 1 selects the method cached under -1549393305; any
                        // other value selects the one under -444549319. Both receive the current
                        // char and the previous output char.
                        if ((flags[current] == 1 ? 0 : 1) != 1) {
                            char source = chars[current];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Map cache = ReflectiveLoader.methodCache;
                                Object method = cache.get(-1549393305);
                                if (method == null) {
                                    int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1622;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class type = (Class) ReflectiveLoader.loadClass(classIndex,
                                            (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                            34 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    byte first = (byte) 2;
                                    byte second = (byte) (first - 2);
                                    Object[] name = new Object[1];
                                    decodeLiteral(first, second, (byte) second, name);
                                    String methodName = (String) name[0];
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = type.getMethod(methodName, paramTypes);
                                    cache.put(-1549393305, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mixed[current] = charValue;
                        } else {
                            char source = chars[current];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Map cache = ReflectiveLoader.methodCache;
                                Object method = cache.get(-444549319);
                                if (method == null) {
                                    int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 1220;
                                    char key = (char) TextUtils.indexOf("", "", 0, 0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class type = (Class) ReflectiveLoader.loadClass(classIndex, key,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 60);
                                    byte first = (byte) 1;
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeLiteral(first, second, (byte) second, name);
                                    String methodName = (String) name[0];
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = type.getMethod(methodName, paramTypes);
                                    cache.put(-444549319, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mixed[current] = charValue;
                        }
                        // Each output char feeds into the next position's transformation, so the
                        // chars must be produced strictly in order.
                        previous = mixed[cursor.value];
                        // Advances the loop through a reflectively invoked method that receives
                        // the IndexHolder. The loop ends only when cursor.value reaches length, so
                        // this call must move the cursor forward.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectiveLoader.methodCache;
                            Object method = cache.get(637199292);
                            if (method == null) {
                                int classIndex = (android.os.Process.myTid() >> 22) + 1167;
                                char key = (char) Gravity.getAbsoluteGravity(0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) ReflectiveLoader.loadClass(classIndex, key,
                                        54 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                byte second = (byte) 0;
                                Object[] name = new Object[1];
                                decodeLiteral((byte) 6, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(637199292, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    chars = mixed;
                    break;
                }
            }
            int index;
            // Left rotation through a copy. For example, with length 5 and rotation 2, split is 3:
            // copy[0..2) goes to positions 3..4 and copy[2..5) goes to positions 0..2.
            if (rotation > 0) {
                int next = decodeSeed + 97;
                decodeState = next % 128;
                int parity = next % 2;
                char[] copy = new char[length];
                index = 0;
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            } else {
                index = 0;
            }
            if ((reverse ? 0 : 1) == 0) {
                char[] reversed = new char[length];
                while (true) {
                    // The index is routed through cursor before each bounds check; position i
                    // receives chars[length - 1 - i].
                    cursor.value = index;
                    index = cursor.value;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = chars[length - index - 1];
                    index++;
                }
                chars = reversed;
            }
            if ((shift > 0 ? 1 : 0) != 0) {
                int position = 0;
                while (true) {
                    cursor.value = position;
                    position = cursor.value;
                    if ((position < length ? 1 : 0) != 1) {
                        break;
                    }
                    int next = decodeState + 75;
                    decodeSeed = next % 128;
                    int parity = next % 2;
                    // Subtracts spec[2], the same value as shift, from each char with char
                    // arithmetic.
                    chars[position] -= spec[2];
                    position++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns false instead of failing when the keystore cannot be loaded or queried.
     */
    private boolean hasBiometricKey() {
        int next = flowSeed + 35;
        flowState = next % 128;
        int parity = next % 2;
        boolean containsAlias;
        try {
            // These blocks never run; they only let the multi-catch name checked exceptions that
            // loadKeyStore rethrows through sneakyThrow without declaring them.
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            if (false) {
                throw (CertificateException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            containsAlias = loadKeyStore().containsAlias("BiometricKey");
        } catch (NoSuchAlgorithmException | CertificateException | IOException | KeyStoreException unused) {
            return false;
        }
        int next2 = flowState + 69;
        flowSeed = next2 % 128;
        if ((next2 % 2 != 0 ? 71 : 20) != 20) {
            throw null;
        }
        return containsAlias;
    }

    static {
        // initStaticData must run before the counters and charTable are assigned.
        initStaticData();
        decodeSeed = 0;
        decodeState = 1;
        flowSeed = 0;
        flowState = 1;
        charTable = new char[]{};
    }

    /**
     * At call sites T is inferred as RuntimeException, so no throws clause is needed. Because of
     * erasure, the cast does nothing at runtime and the original throwable propagates. The
     * declared return type lets callers write "throw sneakyThrow(th)" so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    // Builds a name from keyBytes into out[0].
    private static void decodeLiteral(int optionsBitmask, short blockLenHex, int ksLenHex, Object[] out) {
        // The start byte is optionsBitmask + 104, the length is 1 - 4 * blockLenHex, and table
        // reading starts at index 4 - 2 * ksLenHex. Each later byte equals the previous one minus
        // table[index]. With blockLenHex 0 the length is 1, so only the start byte is written and
        // the table is never read.
        int value = optionsBitmask + 104;
        int length = 1 - blockLenHex * 4;
        byte[] table = keyBytes;
        int index = 4 - ksLenHex * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // With no table, the start value becomes index - last and index moves forward one step.
        if (table == null) {
            value = -last + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte-0 String constructor turns each byte into a char with a zero high
                // byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[index];
            position++;
            index++;
            value = -step + value;
        }
    }

    /**
     * Ensures the alias exists, generating a key through createKeyIfMissing when hasBiometricKey
     * reports it absent.
     */
    public final void ensureKeyReady() {
        int next = flowSeed + 41;
        flowState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            hasBiometricKey();
            throw null;
        }
        if (hasBiometricKey()) {
            return;
        }
        createKeyIfMissing();
        int next2 = flowState + 11;
        flowSeed = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        int crash = 34 / 0;
    }

    /**
     * Ensures a key exists, then reads the chain for the alias. If the chain is still null, it
     * regenerates the key and reads once more, and a chain that stays null raises
     * CertificateException.
     */
    public final Certificate[] getCertificateChain2() {
        try {
            int next = flowSeed + 75;
            flowState = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                hasBiometricKey();
                throw null;
            }
            if (!hasBiometricKey()) {
                createKeyIfMissing();
                int next2 = flowState + 87;
                flowSeed = next2 % 128;
                int parity2 = next2 % 2;
            }
            Certificate[] certificateChain = loadKeyStore().getCertificateChain("BiometricKey");
            if (certificateChain == null) {
                int next3 = flowState + 67;
                flowSeed = next3 % 128;
                int parity3 = next3 % 2;
                createKeyIfMissing();
                if (parity3 != 0) {
                    certificateChain = loadKeyStore().getCertificateChain("BiometricKey");
                    int crash = 13 / 0;
                } else {
                    certificateChain = loadKeyStore().getCertificateChain("BiometricKey");
                }
            }
            if (certificateChain == null) {
                throw new CertificateException("Could not load biometric certificate");
            }
            return certificateChain;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the cached key if there is one. Otherwise it loads the key from the store when the
     * alias exists, reading with a null password, or generates a new one, and caches the result in
     * both cases.
     */
    public final PrivateKey getPrivateKey() {
        try {
            int next = flowState + 107;
            flowSeed = next % 128;
            cached: {
                if (next % 2 != 0) {
                    PrivateKey current = this.privateKey;
                    int crash = 20 / 0;
                    if ((current == null ? 1 : 0) == 0) {
                        break cached;
                    }
                } else if (this.privateKey != null) {
                    break cached;
                }
                PrivateKey key;
                if ((hasBiometricKey() ? 86 : 46) != 46) {
                    int next2 = flowState + 57;
                    flowSeed = next2 % 128;
                    if (next2 % 2 != 0) {
                        this.privateKey = (PrivateKey) loadKeyStore().getKey("BiometricKey", null);
                        throw null;
                    }
                    key = (PrivateKey) loadKeyStore().getKey("BiometricKey", null);
                } else {
                    key = generateBiometricKey();
                }
                this.privateKey = key;
            }
            PrivateKey privateKey2 = this.privateKey;
            int next3 = flowState + 37;
            flowSeed = next3 % 128;
            int parity3 = next3 % 2;
            return privateKey2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rewrites the alias entry with the current private key and the given chain. getPrivateKey is
     * evaluated first and may itself generate a key.
     */
    final void storeCertificates(Certificate[] certificateArr) throws KeyStoreException {
        int next = flowSeed + 119;
        flowState = next % 128;
        int parity = next % 2;
        loadKeyStore().setKeyEntry("BiometricKey", getPrivateKey(), null, certificateArr);
        int next2 = flowSeed + 105;
        flowState = next2 % 128;
        if ((next2 % 2 == 0 ? 90 : 25) != 25) {
            int crash = 75 / 0;
        }
    }

    /**
     * Deletes the entry only when the alias is present; keystore failures are logged at level 3
     * and swallowed. Only the stored entry is removed, and this.privateKey keeps whatever it held.
     */
    final void deleteBiometricKey() {
        int next = flowState + 15;
        flowSeed = next % 128;
        int parity = next % 2;
        if ((hasBiometricKey() ? 0 : 1) != 1) {
            try {
                if (false) {
                    throw (CertificateException) null;
                }
                if (false) {
                    throw (NoSuchAlgorithmException) null;
                }
                if (false) {
                    throw (IOException) null;
                }
                loadKeyStore().deleteEntry("BiometricKey");
            } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException unused) {
                Logger2.logMessage(3, "Could not delete Key");
                int next2 = flowSeed + 13;
                flowState = next2 % 128;
                int parity2 = next2 % 2;
                return;
            }
            int next2 = flowSeed + 107;
            flowState = next2 % 128;
            int parity2 = next2 % 2;
            return;
        }
        int next2 = flowSeed + 13;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Generates a key on every call, replacing any cached one; callers check hasBiometricKey
     * first. The auth mode is copied from the session configuration before generation because
     * generateBiometricKey reads it.
     */
    final void createKeyIfMissing() {
        int next = flowState + 113;
        flowSeed = next % 128;
        int parity = next % 2;
        this.settings.setAuthMode(ClientSession.getInstance().getConfiguration().getState());
        this.privateKey = generateBiometricKey();
        int next2 = flowSeed + 21;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Returns a Signature instance. When the auth mode is FINGERPRINT_ONLY it is initialised for
     * signing with getPrivateKey; in any other mode it is returned uninitialised.
     */
    public final Signature createSignature() {
        try {
            int next = flowState + 119;
            flowSeed = next % 128;
            int parity = next % 2;
            int zero = 0;
            Signature signature;
            if ((parity != 0 ? 0 : 1) != 0) {
                signature = Signature.getInstance("");
                if ((this.settings.getAuthMode() == app.auth.sdk.BiometricPolicy.FallbackMode.FINGERPRINT_ONLY ? 17 : 81) != 17) {
                    return signature;
                }
            } else {
                signature = Signature.getInstance("");
                app.auth.sdk.BiometricPolicy.FallbackMode mode = this.settings.getAuthMode();
                app.auth.sdk.BiometricPolicy.FallbackMode fingerprintOnly = app.auth.sdk.BiometricPolicy.FallbackMode.FINGERPRINT_ONLY;
                int crash = 38 / 0;
                if ((mode == fingerprintOnly ? 1 : zero) == 0) {
                    return signature;
                }
            }
            int next2 = flowState + 1;
            flowSeed = next2 % 128;
            int parity2 = next2 % 2;
            signature.initSign(getPrivateKey());
            return signature;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
}
