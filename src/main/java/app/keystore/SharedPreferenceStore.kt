/*
 * Each getter reads straight from the SharedPreferences file. Each writer opens an editor, sets or
 * removes one key and calls apply; nothing is cached here.
 */
package app.keystore

import android.content.SharedPreferences

/**
 * [PreferenceStore] on one SharedPreferences file; each write is applied at once.
 */
class SharedPreferenceStore(val sharedPreferences: SharedPreferences) : PreferenceStore {
    /**
     * apply updates the in-memory values at once and writes to disk in the background, reporting
     * no failure.
     */
    override fun putFloat(key: String, value: Float) = sharedPreferences.edit().putFloat(key, value).apply()

    override fun getBoolean(key: String, defaultValue: Boolean) = sharedPreferences.getBoolean(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int) = sharedPreferences.getInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long) = sharedPreferences.getLong(key, defaultValue)

    /**
     * defaultValue comes back when the key is absent; a key stored with another type throws
     * ClassCastException.
     */
    override fun getString(key: String, defaultValue: String?): String? = sharedPreferences.getString(key, defaultValue)

    /** Kept under "status_<code>". */
    override fun setStatusMessage(code: Int, message: String?) = putString("status_$code", message)

    override fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    override fun remove(key: String) = sharedPreferences.edit().remove(key).apply()

    override fun putLong(key: String, value: Long) = sharedPreferences.edit().putLong(key, value).apply()

    /** Keeps the int [value] under [key]. */
    fun storeInt(value: Int, key: String) = sharedPreferences.edit().putInt(key, value).apply()

    /**
     * A null value removes the key, as Editor.putString does.
     */
    override fun putString(key: String, value: String?) = sharedPreferences.edit().putString(key, value).apply()

    /**
     * The cast is unchecked, so callers must pass only String elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun putStringSet(key: String, value: MutableSet<Any?>?) =
        sharedPreferences.edit().putStringSet(key, value as Set<String>?).apply()

    /**
     * The set returned is the stored one, and SharedPreferences forbids modifying it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String, defaultValue: MutableSet<Any?>?): MutableSet<Any?>? =
        sharedPreferences.getStringSet(key, defaultValue as Set<String>?) as MutableSet<Any?>?
}
