/*
 * Wraps Android SharedPreferences so that every value is stored as an encrypted string and
 * decrypted when read. Writes go through EditorWrapper, which turns booleans and longs into their
 * string form before encrypting, and which persists only when apply or commit is called. Reads
 * fetch the raw string, decrypt it and parse it back, returning the caller's default when the key
 * is absent. open creates instances over a private-mode preferences file with the given name.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import app.security.crypto.StringEncryptor;
import app.errors2.ControlledException;
import storage.StorageError;

import org.jetbrains.annotations.NotNull;

/** Shared preferences store that keeps every value encrypted as a string. */
public class PrefsStore implements PrefsStorage {
    private final SharedPreferences preferences;
    private final StringEncryptor encryptor;
    
    PrefsStore(SharedPreferences preferences, StringEncryptor encryptor) {
        this.preferences = preferences;
        this.encryptor = encryptor;
    }
    
    public class EditorWrapper implements Editor {
        private final SharedPreferences.Editor editor;
        
        EditorWrapper(SharedPreferences.Editor editor) {
            this.editor = editor;
        }
        
        public void apply() {
            this.editor.apply();
        }
        
        /**
         * In SharedPreferences, clear takes effect before any puts in the same edit, whatever
         * order they were called in.
         */
        public EditorWrapper clear() {
            this.editor.clear();
            return this;
        }
        
        public boolean commit() {
            return this.editor.commit();
        }
        
        public EditorWrapper putBoolean(@NotNull String k, boolean v) throws ControlledException {
            // The value is stored as "true" or "false" before encryption, and getBoolean reverses
            // this with parseBoolean.
            return putString(k, Boolean.toString(v));
        }
        
        public EditorWrapper putLong(@NotNull String k, long v) throws ControlledException {
            return putString(k, Long.toString(v));
        }
        
        public EditorWrapper putString(@NotNull String k, @NotNull String v) throws ControlledException {
            // Encryption runs before the editor is touched, so if encrypt throws, nothing is
            // queued for this key.
            String encrypted = encryptor.encrypt(v);
            editor.putString(k, encrypted);
            return this;
        }
        
        public EditorWrapper remove(@NotNull String k) {
            this.editor.remove(k);
            return this;
        }
    }

    private String decrypt(String value) throws ControlledException {
        // A null raw value means the key is absent; it skips decrypt and lets the getters fall
        // back to their defaults.
        return value == null ? null : this.encryptor.decrypt(value);
    }
    
    private String getDecrypted(String key) throws ControlledException {
        // SharedPreferences.getString throws ClassCastException if the key holds a value that is
        // not a String.
        return this.decrypt(this.preferences.getString(key, null));
    }
    
    public EditorWrapper edit() {
        // Each call wraps a fresh editor, and its changes are not stored until apply or commit is
        // called on that wrapper.
        return new EditorWrapper(this.preferences.edit());
    }
    
    /**
     * Only values are encrypted, so the keys come back exactly as they were written.
     */
    public Set getAllKeys() {
        return this.preferences.getAll().keySet();
    }
    
    public boolean getBoolean(String key, boolean defaultValue) throws ControlledException {
        String decrypted = this.getDecrypted(key);
        // parseBoolean returns true only for "true", ignoring case; any other decrypted text, for
        // example "1", gives false rather than an error.
        return decrypted == null ? defaultValue : Boolean.parseBoolean(decrypted);
    }
    
    public long getLong(String key, long defaultValue) throws ControlledException {
        String decrypted = this.getDecrypted(key);
        if (decrypted == null) {
            return defaultValue;
        } else {
            try {
                // For example, "42" returns 42, while "abc" or a number outside the long range
                // throws NumberFormatException, which is rethrown as a ControlledException
                // carrying StorageError.
                return Long.parseLong(decrypted);
            } catch (NumberFormatException e) {
                throw ControlledException.builder(StorageError.getDefaultInstance()).setMessage(String.format("Cannot convert string '%s' to long.", new Object[]{decrypted})).build();
            }
        }
    }
    
    public String getString(String key, String defaultValue) throws ControlledException {
        String decrypted = this.getDecrypted(key);
        return decrypted == null ? defaultValue : decrypted;
    }
    
    
    public static PrefsStore open(@NotNull Context context, @NotNull String name, @NotNull StringEncryptor encryptor) {
        // MODE_PRIVATE limits the preferences file to the calling app.
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return new PrefsStore(preferences, encryptor);
    }
}
