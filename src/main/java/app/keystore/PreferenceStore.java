/*
 * Declares a typed key-value preference store: getters for boolean, int, long, string and
 * string-set values each take a default, alongside float, boolean, long, string and set putters,
 * key removal and a code-plus-message status setter.
 */
package app.keystore;

import java.util.Set;

public interface PreferenceStore {
    void putFloat(String key, float value);

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

    void setStatusMessage(int code, String message);

    void putBoolean(String key, boolean value);

    void remove(String key);

    void putLong(String key, long value);

    void putString(String key, String value);

    void putStringSet(String key, Set value);

    Set getStringSet(String key, Set defaultValue);
}
