/*
 * Serves one of three JSON responses to a flow collector: a product list, a custom-field list or a
 * notification-seen reply. The two list paths first look up a stored body by cache key and store
 * id, and when that body decodes they emit it and fetch nothing. Any failure while reading the
 * cache falls through to fetch, whose body is decoded with Gson, emitted and then saved. Decode
 * errors are reported with the body attached and rethrown, as is every other throwable.
 */
package app.flow4

import app.auth3.CacheKey
import app.auth3.BaseCache
import app.callbacks3.getCachedResponse
import app.callbacks3.hasCachedResponse
import app.callbacks3.ExceptionMapper
import app.callbacks3.saveResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.elmerio.models.CustomFieldModel
import com.elmerio.models.Product
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import io.sentry.SentryLevel
import org.json.JSONObject

/**
 * Emits the cached response for the key when one is stored; otherwise fetches,
 * emits and caches the fresh response. [variant] selects which response is handled.
 */
class ProductsFlowLambda(
    private val repository: BaseCache,
    private val argument: Any?,
    private val storeId: Long,
    private val fetch: suspend () -> JsonElement?,
    private val completion: Any?,
    private val variant: Int,
) {
    /**
     * Variants 0 and 1 expect a cache key in argument, and every other value takes the
     * notification path.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        when (variant) {
            0 -> collector.emitMaybeYouLikeProducts()
            1 -> collector.emitProductCustomFields()
            else -> collector.emitNotificationSeen()
        }
    }

    private suspend fun FlowCollector<Any?>.emitMaybeYouLikeProducts() {
        // A non-null argument of another type throws ClassCastException before the cache is read.
        val key = argument as CacheKey?
        var hit = false
        var cachedValue: Any? = null
        try {
            // With a null key the cache is skipped, so each call fetches.
            if (key != null && repository.hasCachedResponse(key, storeId)) {
                  key.name
                val cached = repository.getCachedResponse(key, storeId)
                if (cached != null) {
                      cachedValue = Gson().fromJson<Any?>(cached, maybeYouLikeType())
                      // This flag is set only after decoding succeeds, so an unreadable stored
                      // body leads to a fetch instead.
                      hit = true
                }
            }
        } catch (e: Exception) {
            // Only syntax errors are reported, at debug level, and other cache errors are dropped.
            if (e is JsonSyntaxException) { ExceptionMapper.reportToSentry(e, SentryLevel.DEBUG) }
        }
        if (hit) {
            emit(cachedValue)
            return
        }
        val response = fetch()
        try {
              emit(Gson().fromJson<Any?>(response, maybeYouLikeType()))
              // This save runs after emit returns, so a collector that throws leaves the store
              // unchanged.
              repository.saveResponse(response, key, storeId)
        } catch (e: JsonSyntaxException) {
            // A body that isn't a JSON object, including a null response, is attached as an empty
            // JSONObject, so building the attachment can't throw.
            ExceptionMapper.reportToSentry(e, runCatching { JSONObject(response.toString()) }.getOrElse { JSONObject() }, null, SentryLevel.WARNING)
            throw  e
        } catch (th: Throwable) {
              // The mapped value is discarded, and the original throwable is what propagates.
              ExceptionMapper.mapToApplicationError(th)
              th.message
              throw  th
        }
    }

    /**
     * This follows the same cache-then-fetch flow as the product path but decodes into a list of
     * CustomFieldModel.
     */
    private suspend fun FlowCollector<Any?>.emitProductCustomFields() {
        val key = argument as CacheKey?
        var hit = false
        var cachedValue: Any? = null
        try {
            if (key != null && repository.hasCachedResponse(key, storeId)) {
                  key.name
                val cached = repository.getCachedResponse(key, storeId)
                if (cached != null) {
                      cachedValue = Gson().fromJson<Any?>(cached, productCustomFieldsType())
                      hit = true
                }
            }
        } catch (e: Exception) {
            if (e is JsonSyntaxException) { ExceptionMapper.reportToSentry(e, SentryLevel.DEBUG) }
        }
        if (hit) {
            emit(cachedValue)
            return
        }
        val response = fetch()
        try {
              emit(Gson().fromJson<Any?>(response, productCustomFieldsType()))
              repository.saveResponse(response, key, storeId)
        } catch (e: JsonSyntaxException) {
            ExceptionMapper.reportToSentry(e, runCatching { JSONObject(response.toString()) }.getOrElse { JSONObject() }, null, SentryLevel.WARNING)
            throw  e
        } catch (th: Throwable) {
              ExceptionMapper.mapToApplicationError(th)
              th.message
              throw  th
        }
    }

    /**
     * This path never reads the cache and saves the fetched response with a null key.
     */
    private suspend fun FlowCollector<Any?>.emitNotificationSeen() {
        val arg = argument as Boolean?
        try {
              arg?.equals(true)
        } catch (e: Exception) {
            if (e is JsonSyntaxException) { ExceptionMapper.reportToSentry(e, SentryLevel.DEBUG) }
        }
        val response = fetch()
        try {
              emit(Gson().fromJson<Any?>(response, postNotificationSeenType()))
              repository.saveResponse(response, null, storeId)
        } catch (e: JsonSyntaxException) {
            ExceptionMapper.reportToSentry(e, runCatching { JSONObject(response.toString()) }.getOrElse { JSONObject() }, null, SentryLevel.WARNING)
            throw  e
        } catch (th: Throwable) {
              ExceptionMapper.mapToApplicationError(th)
              th.message
              throw  th
        }
    }

    /**
     * An anonymous TypeToken subclass keeps the generic arguments at runtime, so Gson decodes
     * typed elements rather than maps.
     */
    private fun maybeYouLikeType() = object : TypeToken<ResponseListModel<Product>>() {}.type

    private fun productCustomFieldsType() = object : TypeToken<ResponseListModel<CustomFieldModel>>() {}.type

    private fun postNotificationSeenType() = object : TypeToken<ResponseModel<Any>>() {}.type
}
