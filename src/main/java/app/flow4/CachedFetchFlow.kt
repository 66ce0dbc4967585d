/*
 * Emits one value into a flow, taken from the repository's response cache when allowed and
 * otherwise from fetch. The cache is read only when forceRefresh is not true and a key is given; a
 * cached JSON string is parsed with Gson into the given type, emitted, and ends the call.
 * Otherwise fetch runs, its JSON is parsed and emitted, and only then is the raw response saved
 * with maxAge. Parse failures on the fetch path are reported to Sentry and rethrown.
 */
package app.flow4

import app.auth3.CacheKey
import app.callbacks3.ExceptionMapper
import app.callbacks3.getCachedResponse
import app.callbacks3.hasCachedResponse
import app.callbacks3.saveResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import io.sentry.SentryLevel
import java.lang.reflect.Type
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun <T> FlowCollector<T>.emitCachedFetch(
    repository: Any,
    forceRefresh: Boolean?,
    key: CacheKey?,
    maxAge: Long,
    type: Type,
    fetch: suspend () -> JsonElement,
) {

    // A cache miss or any cache failure falls through to the fetch below.
    try {
        // A null forceRefresh counts as not forcing, so null or false with a non-null key reads
        // the cache.
        val useCache = forceRefresh != true && key != null
        if (!useCache) {
            key?.name
        } else {
            val cacheKey = key!!
            val hasCache = repository.hasCachedResponse(cacheKey, maxAge)

            if (hasCache) {
                cacheKey.name

                val cachedData = repository.getCachedResponse(cacheKey, maxAge)
                // A null read after a positive check falls through to the fetch instead of
                // emitting.
                if (cachedData != null) {
                    emit(Gson().fromJson(cachedData, type))
                    return
                }
            }
        }
    } catch (e: Exception) {
        // Cancellation is rethrown; only parse failures are reported; every other cache error is dropped before the fetch.
        if (e is CancellationException) throw e
        if (e is JsonSyntaxException) ExceptionMapper.reportToSentry(e, SentryLevel.DEBUG)
    }

    // Errors thrown by fetch are not caught here and reach the collector.
    val data = fetch()

    try {
        emit(Gson().fromJson(data, type))
    } catch (e: JsonSyntaxException) {
        // Arrays and primitives are wrapped under a "data" field so the report is always a JSON
        // object.
        val report = if (data.isJsonObject) JSONObject(data.toString()) else JSONObject().put("data", data.toString())
        ExceptionMapper.reportToSentry(e, report, null, SentryLevel.WARNING)
        throw e
    } catch (e: Throwable) {
        ExceptionMapper.mapToApplicationError(e)
        e.message
        throw e
    }

    try {
        // Reached only after a successful emit, so a response that fails to parse is never saved.
        repository.saveResponse(data, key, maxAge)
    } catch (e: JsonSyntaxException) {
        ExceptionMapper.reportToSentry(e, JSONObject(data.toString()), null, SentryLevel.WARNING)
        throw e
    } catch (e: Throwable) {
        ExceptionMapper.mapToApplicationError(e)
        e.message
        throw e
    }
}
