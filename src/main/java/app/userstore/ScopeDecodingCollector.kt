/*
 * Sits between an upstream flow of stored JSON strings and a downstream collector, decoding each
 * value with the repository's Gson before passing it on. The mode, fixed at construction, picks
 * the shape: 0 emits one StoreScope or null, and any other mode emits an ArrayList of scopes.
 */
package app.userstore

import com.google.gson.reflect.TypeToken
import com.elmerio.models.StoreScope
import java.lang.reflect.Type
import kotlinx.coroutines.flow.FlowCollector

/** Decodes stored JSON: mode 0 yields a single scope, any other mode a scope list. */
internal class ScopeDecodingCollector(
    private val downstream: FlowCollector<Any?>,
    private val repository: ScopesRepository,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Upstream must emit non-null Strings, because the cast throws on anything else.
                val raw = value as String
                val decoded = if (raw.isNullOrEmpty()) null
                else repository.gson.fromJson(
                    raw,
                    com.elmerio.models.StoreScope::class.java
                ) as com.elmerio.models.StoreScope
                downstream.emit(decoded)
            }

            else -> {
                val raw = value as String
                val decoded: java.util.ArrayList<com.elmerio.models.StoreScope> = if (raw.isNullOrEmpty()) {
                    // An empty string gives an empty list instead of null, so downstream never
                    // gets null in this mode.
                    java.util.ArrayList()
                } else {
                    // The TypeToken keeps the list's element type so the elements decode as
                    // StoreScope.
                    val type: Type = object : TypeToken<java.util.ArrayList<StoreScope>>() {}.type
                    repository.gson.fromJson<java.util.ArrayList<com.elmerio.models.StoreScope>>(
                        raw,
                        type
                    )!!
                }
                downstream.emit(decoded)
            }
        }
    }
}
