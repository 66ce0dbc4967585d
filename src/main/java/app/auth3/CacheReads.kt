package app.auth3

import androidx.datastore.preferences.core.Preferences
import app.userstore.DataStoreManager
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow

/** The value kept under [key] in the preference store, or [default] while none is kept. */
fun <T> DataStoreManager.read(key: Preferences.Key<T>, default: T): Flow<T> = flowOf(key, default)

/** Parses [json] into [type], the class named first as the cache loaders pass it. */
fun <T> Gson.fromJson(type: Class<T>, json: String): T? = fromJson(json, type)
