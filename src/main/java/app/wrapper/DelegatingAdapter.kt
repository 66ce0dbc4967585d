/*
 * Wraps one target object and implements many unrelated callback, adapter and parser interfaces,
 * choosing the behaviour by casting target to the type that the kind expects and forwarding to it.
 * Each secondary constructor pairs a kind with the target it needs, such as an image loader for
 * 18, a logger for 27, a content builder for 24 or a pointer map for 13. A method only works on an
 * instance built with the matching target; on any other instance its cast throws
 * ClassCastException. Some kinds change their target over time: the pointer map, the shared byte
 * buffer, the node set and the content builder all keep state between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.wrapper

import app.accessibility.label.ButtonLabel
import action.NavigationAction
import attachment.AttachmentMenuListener
import cache.DigestUpdater
import caching.BoundedCache
import chain.InterceptorChain
import checks.Preconditions
import collection.LongMap
import compat.ContextPermissions
import config.ConfigBuilder
import content.ContentBuilder
import content.ContentInfoWrapper
import crypto.CryptoConfig
import delegate.PanelState
import delegate.WindowDelegate
import delegate.callOnPanelClosed
import delegate.closePanel
import delegate.featureId
import delegate.hasActionBar
import delegate.isDestroyed
import delegate.menu
import delegate.panels
import delegate.window
import app.messaging.EventDispatcher
import gesture.PointerChangeBatch
import calls.CallFuture
import http.HttpCall
import http.ResponseCallAdapter
import http.ResponseConverter
import http.ServiceCall
import input.PointerInputEvent
import coil.key.Keyer
import loader.ImageEventListener
import loader.ImageLoaderImpl
import logging.SdkLogger
import lookup.ValueLookup
import mapping.ValueMapping
import media.MediaConstants
import memory.CachedValue
import memory.KeyedMapHolder
import memory.MemoryCacheImpl
import memory.WeakEntry
import memory.bitmapReference
import memory.strongCache
import memory.weakCache
import menu.MenuBuilder
import menu.MenuCallback
import app.messaging.ColorHolder
import app.style.ContainerStyle
import model.Container
import model.Widget
import node.LayoutNode
import node.NodeComparators
import node.NodeSet
import node.isAttached
import outbox.EnvelopeDirectorySender
import paging.AccessHint
import paging.Accessor
import paging.PageFetcherSnapshot
import paging.ViewportHint
import parser.ParserLogMessage
import app.notification.wrapper.BarcodeModuleUtils
import app.notification.wrapper.PayloadWrapper
import pointer.PointerChange
import pointer.PointerEventData
import pointer.PreviousPointer
import pointer.get
import pointer.originalPosition
import pointer.pointerType
import pointer.put
import pointer.remove
import coil.request.ImageRequest
import request.ParameterEntry
import request.RequestOptions
import coil.request.SuccessResult
import router.RouterCallback
import coil.decode.DecodeUtils
import app.checkout.BarcodeSource
import app.campaign2.SdkUtils
import size.ImageSize
import size.PixelDimension
import size.ScaleMode
import source.DataSource
import app.style.ImageStyle
import app.style.StyleSpec
import model.NavigationActionType
import actiontype.NavigationType
import model.WidgetType
import util.RequestUtils
import util.entryMap
import zendesk.classic.messaging.MessagingActivity
import android.content.ClipData
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.Window
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.AndroidComposeView
import androidx.media3.exoplayer.drm.DrmSession
import com.google.android.gms.internal.mlkit_vision_barcode.zzra
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd
import com.google.android.gms.internal.mlkit_vision_barcode.zzrs
import com.google.android.gms.internal.mlkit_vision_barcode.zzru
import com.google.android.gms.internal.mlkit_vision_barcode.zzu
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo
import com.google.android.gms.internal.mlkit_vision_barcode.zzws
import com.google.gson.Gson
import callbacks.FutureCallback
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesResponse
import com.huawei.location.RequestLocationUpdatesTaskCall
import com.huawei.location.router.RouterResponse
import com.huawei.location.router.entity.StatusInfo
import io.sentry.SentryIntegrationPackageStorage
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.IScopes
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetDirPath
import io.sentry.IVersionDetector as k0_2
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetFactory
import io.sentry.EnvelopeSender
import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Collections
import java.util.Optional
import java.util.UUID
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared adapter whose behaviour depends on [kind]; [target] is the object wrapped for that kind.
 */
class DelegatingAdapter(val target: Any, val kind: Int) : zzwo, BarcodeSource,
    ValueLookup, ResponseCallAdapter, ResponseConverter, Accessor, DigestUpdater, AttachmentMenuListener,
    MenuCallback, k0_2, SendFireAndForgetFactory, ContentBuilder,
    RouterCallback {

    companion object {
        /**
         * Wraps a memory-cache hit in a SuccessResult without decoding anything. The cached bitmap
         * becomes a BitmapDrawable on the request context's resources, and the source is
         * MEMORY_CACHE. The disk key and the sampled flag are read back from the value's extras
         * under the coil# names; when an entry is missing or has another type, they default to
         * null and false. A null chain reports the placeholder as not cached.
         */
        @JvmStatic
        fun buildImageResult(
            chain: InterceptorChain?,
            request: ImageRequest,
            key: KeyedMapHolder,
            value: CachedValue,
        ): SuccessResult = SuccessResult(
            drawable = BitmapDrawable(
                request.context.resources,
                value.bitmap,
            ),
            request = request,
            dataSource = DataSource.MEMORY_CACHE,
            memoryCacheKey = key,
            diskCacheKey = value.extras["coil#disk_cache_key"] as? String,
            isSampled = value.extras["coil#is_sampled"] as? Boolean ?: false,
            isPlaceholderCached = chain?.isPlaceholderCached == true,
        )
    }

    /**
     * Copies the builder's values into a new HashMap before wrapping it as unmodifiable, so later
     * changes to the builder do not show through this target.
     */
    constructor(builder: ConfigBuilder) : this(Collections.unmodifiableMap(HashMap(builder.values)), 4)
    constructor(context: Context) : this(ContextHelper(context, 0), 1)
    /**
     * Chooses the target from the kind alone. Any kind other than 13, 14, 22 or 26, for example 5,
     * gets a BoundedCache with a limit of 500.
     */
    constructor(kind: Int) : this(
        when (kind) {
            13 -> LongMap<Any>()
            // Four bytes hold exactly one Int, which updateDigest rewrites at position 0 on each
            // call.
            14 -> ByteBuffer.allocate(4)
            22 -> io.sentry.transport.ReusableCountLatch()
            26 -> NodeSet(NodeComparators.DEPTH)
            else -> BoundedCache(500L)
        },
        kind
    )
    /**
     * Only the image loader is stored. computeCacheKey and readMemoryCache reach its keyers, its
     * memory cache and its requestService through it.
     */
    constructor(imageLoader: ImageLoaderImpl, validator: coil.request.RequestService) : this(imageLoader, 18)
    /**
     * Holds the owner through a WeakReference, so this adapter does not keep the owner reachable
     * by itself.
     */
    constructor(owner: ReferenceTarget) : this(WeakReference(owner), 0)
    /**
     * Only the logger becomes the target. parseActions casts target to SdkLogger to report the
     * actions it skips.
     */
    constructor(templateJson: JSONObject, logger: SdkLogger) : this(logger, 27)
    constructor(pageFetcherSnapshot: PageFetcherSnapshot) : this(pageFetcherSnapshot, 11)
    /**
     * Starts a ContentInfo.Builder from the clip and its source. setUri, setExtras and setFlags
     * add to this same builder, and build finishes it, so those calls must come before build.
     */
    constructor(data: ClipData, source: Int) : this(
        ContentInfo.Builder(data, source), 24
    )

    /**
     * Delegates to the wrapped converter and wraps its result in Optional, so a null converted
     * body becomes Optional.empty instead of null.
     */
    override fun convert(value: Any?): Any {
        return Optional.ofNullable((target as ResponseConverter).convert(value as ResponseBody?))
    }

    fun canHandle(value: String): Boolean {
        return false
    }

    /**
     * Returns the point array of the wrapped target; getBounds derives its rectangle from this
     * same array.
     */
    override fun getPoints(): Array<Point>? {
        return (target as zzu).h
    }

    fun onEventIgnored(event: EventDispatcher) {
    }

    fun onEventReleased(event: EventDispatcher) {
    }

    @Throws(JSONException::class)
    fun parseActions(actions: JSONArray?): List<NavigationAction> {
        // A missing actions array yields an empty list instead of an error.
        if (actions == null) return emptyList()

        val parsedActions = ArrayList<NavigationAction>()
        val length = actions.length()
        for (index in 0 until length) {
            // getJSONObject sits outside the try, so an element that is not an object ends the
            // whole parse with JSONException.
            val actionJson = actions.getJSONObject(index)
            // Each action is parsed on its own, so one bad entry does not stop the others. Name
            // and type are upper-cased before valueOf, so "navigate_to" matches NAVIGATE_TO. An
            // unknown name or type throws IllegalArgumentException, which the catch below handles.
            val action = try {
                val actionName = NavigationActionType.valueOf(actionJson.getString("name").uppercase())
                when (actionName) {
                    NavigationActionType.NAVIGATE_TO -> {
                        val navigateTo = actionJson.getString("value")
                        val navigationType = NavigationType.valueOf(actionJson.getString("type").uppercase())
                        // kvPairs is optional; optJSONObject passes null to jsonToMap when the key
                        // is absent.
                        val kvPairs = SdkUtils.jsonToMap(actionJson.optJSONObject("kvPairs")).toMap()
                        NavigationAction(actionName, navigateTo, navigationType, kvPairs)
                    }
                }
            } catch (e: Exception) {
                // Unparsable actions are logged and skipped.
                (target as SdkLogger).log(1, e, message = ParserLogMessage(this, 1))
                null
            }
            // Only actions that parsed are kept, in the same order as in the array.
            if (action != null) parsedActions.add(action)
        }

        return parsedActions
    }

    /**
     * Does nothing when option is null. Otherwise it feeds the key bytes first and then the option
     * as four big-endian bytes from the shared buffer; for example, an option of 1 adds 00 00 00
     * 01.
     */
    override fun updateDigest(keyBytes: ByteArray, option: Any?, digest: MessageDigest) {
        val value = option as Int?
        value?.let {
            digest.update(keyBytes)
            // Every call on this adapter shares one buffer, so it is locked while it is rewound
            // and refilled. Without the lock, two threads could interleave position and putInt and
            // mix up each other's bytes.
            synchronized(target as ByteBuffer) {
                (target as Buffer).position(0)
                digest.update((target as ByteBuffer).putInt(value).array())
            }
        }
    }

    fun getDefaultValue(): Int {
        return 1
    }

    /**
     * Only attached nodes may enter the depth-sorted set. An unattached node throws
     * IllegalStateException before the set is touched.
     */
    fun addNode(node: LayoutNode) {
        if (!node.isAttached()) {
            Preconditions.throwIllegalStateException("DepthSortedSet.add called on an unattached node")
        }
        (target as NodeSet).add(node)
    }

    override fun setUri(uri: Uri) {
        (target as ContentInfo.Builder).setLinkUri(uri)
    }

    /**
     * Builds the platform ContentInfo from everything set on the builder so far and returns it
     * wrapped twice.
     */
    override fun build(): ContentInfoWrapper {
        return ContentInfoWrapper(PayloadWrapper((target as ContentInfo.Builder).build()))
    }

    /**
     * Finds the panel whose menu is the root of the given menu and closes it. For a submenu, it
     * first reports the panel as closed with the root menu, then closes it with animation forced
     * on. For a root menu, it closes the panel using the caller's animate flag. If no panel owns
     * the menu, nothing happens.
     */
    override fun closeMenu(menu: MenuBuilder, animate: Boolean) {
        val delegate = (target as WindowDelegate)
        var menu = menu
        val root: MenuBuilder = menu.getRootMenu()
        val isSubMenu = root !== menu
        if (isSubMenu) {
            menu = root
        }
        var panel: PanelState? = null
        // A null panel list counts as zero panels, so the loop is skipped.
        val count: Int = delegate.panels?.size ?: 0
        for (index in 0 until count) {
            panel = delegate.panels?.get(index)
            if (panel != null && panel.menu === menu) break
            // Reset so that, when the loop ends without a match, panel is null instead of the last
            // panel checked.
            panel = null
        }
        if (panel != null) {
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, root)
                delegate.closePanel(panel, true)
            } else {
                delegate.closePanel(panel, animate)
            }
        }
    }

    override fun executeResponse(response: RouterResponse) {
        (target as RequestLocationUpdatesTaskCall).doExecute(response)
    }

    /**
     * Completes the location-updates call with an empty RequestLocationUpdatesResponse serialized
     * by Gson and a status of 0, 0 and "success".
     */
    override fun completeLocationUpdates() {
        (target as RequestLocationUpdatesTaskCall).onComplete(
            RouterResponse(
                Gson().toJson(RequestLocationUpdatesResponse()), StatusInfo(0, 0, "success")
            )
        )
    }

    fun getUuid(): UUID = MediaConstants.NIL_UUID

    /**
     * Enqueues the call so it runs asynchronously and returns the wrapping future at once, without
     * waiting. The same future is handed to the callback given to enqueue.
     */
    override fun adapt(call: ServiceCall): Any {
        val httpCall = call as HttpCall
        val future = CallFuture(httpCall)
        httpCall.enqueue(FutureCallback(future, 7))
        return future
    }

    fun getOptionalInfo(): CryptoConfig? {
        return null
    }

    /**
     * Asks Sentry's integration package storage whether mixed versions are present, reporting
     * through the fatal logger of the options held as target.
     */
    override fun checkForMixedVersions(): Boolean = SentryIntegrationPackageStorage.getInstance().checkForMixedVersions((target as SentryOptions).getFatalLogger())

    override fun responseType(): Type = target as Type

    /**
     * Translates a key through an index mapper. The key's index in values plus the offset goes to
     * the mapper; a non-null result, minus the offset, indexes back into values. Example: with
     * offset 1 and the key at index 2, the mapper receives 3, and if it returns 4, the value at
     * index 3 is returned. A key not in values has indexOf -1, so the mapper receives offset - 1.
     */
    override fun lookupValue(input: Any?, newValue: Any?): String? {
        val key = newValue as String
        val mapping = target as ValueMapping
        val indexMapping = mapping.base
        val position =
            indexMapping.mapper.map(input, mapping.values.indexOf(key) + indexMapping.offset) as Int?
        return if (position != null) {
            mapping.values.get(position - indexMapping.offset) as String
        } else {
            null
        }
    }

    override fun onSelectDocumentClicked() {
        val picker = (target as MessagingActivity).J
        picker.documentPicker.launch(MessagingActivity.K)
    }

    override fun onSelectMediaClicked() {
        ((target as MessagingActivity).J).selectMedia()
    }

    fun getDrmSessionException(): DrmSession.DrmSessionException {
        return target as DrmSession.DrmSessionException
    }

    override fun getFormat(): Int {
        return (target as zzu).d
    }

    override fun setExtras(bundle: Bundle) {
        (target as ContentInfo.Builder).setExtras(bundle)
    }

    override fun setFlags(flags: Int) {
        (target as ContentInfo.Builder).setFlags(flags)
    }

    /**
     * Both arguments are required. A sender is built only when the directory path is non-null and
     * passes hasValidPath; otherwise an error is logged and null is returned, so no sender is
     * created.
     */
    override fun create(scopes: IScopes, options: SentryOptions): EnvelopeDirectorySender? {
        io.sentry.util.Objects.requireNonNull(scopes, "Scopes are required")
        io.sentry.util.Objects.requireNonNull(options, "SentryOptions is required")
        val cacheDirPath = (target as SendFireAndForgetDirPath).getDirPath()
        val isCacheDirValid: Boolean =
            cacheDirPath != null && hasValidPath(cacheDirPath, options.getLogger())

        if (isCacheDirValid) {
            val envelopeSender =
                EnvelopeSender(
                    scopes,
                    options.getSerializer(),
                    options.getLogger(),
                    options.getFlushTimeoutMillis(),
                    options.getMaxQueueSize()
                )

            // cacheDirPath cannot be null here because isCacheDirValid already checked it, so the
            // !! does not throw.
            return EnvelopeDirectorySender(
                options.getLogger(), envelopeSender, File(cacheDirPath!!), cacheDirPath
            )
        }

        options.getLogger().log(SentryLevel.ERROR, "No cache dir path is defined in options.")

        return null
    }

    override fun sendViewportHint(viewportHint: ViewportHint) {
        (target as PageFetcherSnapshot).accessHint(viewportHint)
    }

    /**
     * Follows the same attachment rule as addNode, and returns whether the node was present in the
     * set.
     */
    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached()) {
            Preconditions.throwIllegalStateException("DepthSortedSet.remove called on an unattached node")
        }
        return (target as NodeSet).remove(node)
    }

    fun computeCacheKey(
        request: ImageRequest,
        data: Any,
        options: RequestOptions,
        eventListener: ImageEventListener,
    ): KeyedMapHolder? {
        // An explicit memory cache key on the request wins and skips all computation below.
        request.memoryCacheKey?.let { return it }
        val transformations = request.transformations

        // Compute the cache key.
        var key: String? = null
        // Keyers are tried in list order. The first one whose registered class accepts the runtime
        // class of data and returns a non-null key is used; later matches are ignored.
        val keyers = (target as ImageLoaderImpl).components.keyers
        for (i in keyers.indices) {
            val pair = keyers[i] as Pair<*, *>
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                @Suppress("UNCHECKED_CAST")
                key = (pair.first as Keyer<Any>).key(data, options)
                if (key != null) break
            }
        }
        // When no keyer produces a key, the request has no memory cache key and null is returned.
        if (key == null) return null

        // Collect the memory cache keys of the request parameters.
        val parameterMap = request.parameters.entryMap
        // Only parameters that declare a memoryCacheKey contribute; the LinkedHashMap keeps them
        // in parameter order.
        val extras: Map<String, String> = if (parameterMap.isEmpty()) {
            emptyMap()
        } else {
            val map = LinkedHashMap<String, String>()
            for ((name, parameter) in parameterMap) {
                val cacheKey = (parameter as ParameterEntry).memoryCacheKey
                if (cacheKey != null) {
                    map[name as String] = cacheKey
                }
            }
            map
        }
        // When there are no transformations and no parameter keys, the plain key is returned
        // without extras.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return KeyedMapHolder(key)
        }

        // Combine the base key with the extras and the transformations.
        val newExtras = extras.toMutableMap()
        // Each transformation's cacheKey is stored under its index, and the requested size is
        // recorded as well. For example, two transformations add coil#transformation_0,
        // coil#transformation_1 and coil#transformation_size. readMemoryCache later compares that
        // size entry with the size it is asked for.
        if (transformations.isNotEmpty()) {
            for (index in transformations.indices) {
                newExtras["coil#transformation_$index"] = transformations[index].cacheKey
            }
            newExtras["coil#transformation_size"] = options.size.toString()
        }
        return KeyedMapHolder(key, newExtras)
    }

    /**
     * Returns the smallest rectangle that holds every point: left and top are the minimum x and y,
     * and right and bottom are the maximum. For example, points (2,5) and (8,1) give
     * Rect(2,1,8,5). A null array gives null. An empty array keeps the starting values, so left
     * and top stay at Int.MAX_VALUE and right and bottom at Int.MIN_VALUE.
     */
    override fun getBounds(): Rect? {
        if ((target as zzu).h != null) {
            var top = Int.MAX_VALUE
            var left = Int.MAX_VALUE
            var right = Int.MIN_VALUE
            var bottom = Int.MIN_VALUE
            for (i in (target as zzu).h.indices) {
                left = Math.min(left, (target as zzu).h[i].x)
                right = Math.max(right, (target as zzu).h[i].x)
                top = Math.min(top, (target as zzu).h[i].y)
                bottom = Math.max(bottom, (target as zzu).h[i].y)
            }
            return Rect(left, top, right, bottom)
        }
        return null
    }

    override fun onTakePhotoClicked() {
        val holder = target as MessagingActivity
        // The picture URI is created and stored on the activity before the permission check, so it
        // exists on both paths.
        holder.z = holder.G.createUriToSaveTakenPicture()
        // With the camera permission already granted, the photo is taken at once. Otherwise the
        // permission is requested with code 1001, and no photo is taken during this call.
        if (ContextPermissions.checkSelfPermission(
                holder.H.activity, "android.permission.CAMERA"
            )
            == PackageManager.PERMISSION_GRANTED) {
            holder.J.takePhoto(holder.z)
            return
        }
        androidx.core.app.ActivityCompat.requestPermissions(
            holder.H.activity,
            arrayOf("android.permission.CAMERA"),
            1001
        )
    }

    override fun getLabel(): String? {
        return (target as zzu).e
    }

    override fun getLevel(): Int {
        return (target as zzu).g
    }

    override fun onMenuOpenRequest(menu: MenuBuilder): Boolean {
        val holder = target as WindowDelegate
        // Only the root menu of a window with an action bar notifies the window callback, and only
        // while the delegate is not destroyed, passing 108 as the feature id argument. The method
        // returns true in every case.
        if (menu === menu.getRootMenu() && holder.hasActionBar) {
            val callback: Window.Callback? = holder.window.callback
            if (callback != null && !holder.isDestroyed) {
                callback.onMenuOpened(108, menu)
            }
        }
        return true
    }

    fun readMemoryCache(
        request: ImageRequest,
        key: KeyedMapHolder,
        size: ImageSize,
        scale: ScaleMode,
    ): CachedValue? {
        // Returns null at once when the request's memory cache policy disallows reading.
        if (!request.memoryCachePolicy.readEnabled) return null

        // The memory cache may be absent; in that case value stays null and null is returned.
        val memoryCache = (target as ImageLoaderImpl).memoryCacheLazy.value as MemoryCacheImpl?
        var value: CachedValue? = null
        if (memoryCache != null) {
            // The strong cache is checked first; the weak cache is consulted only on a miss.
            value = memoryCache.strongCache.get(key)
            if (value == null) {
                // Fall back to the weakly referenced bitmaps.
                val weakCache = memoryCache.weakCache
                // The weak cache is locked while its list is scanned and possibly cleaned, because
                // cleanUp changes the same map.
                value = synchronized(weakCache) {
                    @Suppress("UNCHECKED_CAST")
                    val entries = weakCache.cache[key] as ArrayList<WeakEntry>?
                    var found: CachedValue? = null
                    if (entries != null) {
                        for (i in 0 until entries.size) {
                            val entry = entries[i]
                            // The first entry whose bitmap has not been collected wins; cleared
                            // references are skipped.
                            val bitmap = entry.bitmapReference.get()
                            val candidate = if (bitmap != null) CachedValue(bitmap, entry.extras) else null
                            if (candidate != null) {
                                found = candidate
                                break
                            }
                        }
                        // The counter is compared before it is incremented, and only lookups that
                        // find a list count. With a count starting at 0, cleanUp first runs on the
                        // eleventh such lookup.
                        if (weakCache.operationsSinceCleanUp++ >= 10) {
                            weakCache.cleanUp()
                        }
                    }
                    found
                }
            }
        }
        // Check that the cached bitmap is valid for reuse.
        if (value != null) {
            val bitmap = value.bitmap
            val extras = value.extras
            val valid = run valid@{
                // A bitmap whose config the request service rejects is discarded. A null config is
                // checked as ARGB_8888.
                if (!(target as ImageLoaderImpl).requestService.isConfigValidForHardware(
                        request, bitmap.config ?: Bitmap.Config.ARGB_8888
                    )
                ) return@valid false

                val isSampled = extras["coil#is_sampled"] as? Boolean ?: false

                // An original-size request only accepts bitmaps that were not sampled.
                if (size == ImageSize.ORIGINAL) {
                    // For an ORIGINAL size request, only a bitmap that was not sampled qualifies.
                    return@valid !isSampled
                }

                // An explicit transformation size must match the requested size.
                val transformationSize = key.extras["coil#transformation_size"] as String?
                if (transformationSize != null) return@valid transformationSize == size.toString()

                // An undefined dimension becomes Int.MAX_VALUE, which the exact-size check below
                // treats as matching any size.
                val dstWidth = (size.width as? PixelDimension)?.px ?: Int.MAX_VALUE
                val dstHeight = (size.height as? PixelDimension)?.px ?: Int.MAX_VALUE
                val multiplier = DecodeUtils.computeSizeMultiplier(
                    bitmap.width,
                    bitmap.height,
                    dstWidth,
                    dstHeight,
                    scale,
                )
                val allowInexact = RequestUtils.allowInexactSize(request)

                // Accept bitmaps whose size is within one pixel of the requested size.
                if (allowInexact) {
                    // The multiplier is capped at 1, so a cached bitmap is never scaled up for
                    // this comparison. For example, a 200x100 bitmap for a 100x100 target with a
                    // multiplier of 0.5 scales to 100x50. Its width then matches within one pixel,
                    // and one matching dimension is enough.
                    val downsampleMultiplier = if (multiplier > 1.0) 1.0 else multiplier
                    if (Math.abs(dstWidth - downsampleMultiplier * bitmap.width) <= 1.0 ||
                        Math.abs(dstHeight - downsampleMultiplier * bitmap.height) <= 1.0
                    ) {
                        return@valid true
                    }
                } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE ||
                        Math.abs(dstWidth - bitmap.width) <= 1) &&
                    (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE ||
                        Math.abs(dstHeight - bitmap.height) <= 1)
                ) {
                    return@valid true
                }

                // This is reached when no size check above passed. The bitmap is rejected if
                // scaling would be needed and inexact sizes are not allowed, or if it would need
                // scaling up and was sampled. Otherwise it is accepted.
                !(multiplier != 1.0 && !allowInexact || multiplier > 1.0 && isSampled)
            }
            // An invalid hit is reported to the caller as a miss.
            if (!valid) value = null
        }

        return value
    }

    @Throws(JSONException::class)
    fun parseWidgets(widgetsJson: JSONArray): ArrayList<Container> {
        // Builds one Container per element. The required keys id, type and widgets use get
        // methods, so a missing one throws JSONException out of the whole call. style, actions and
        // accessibility are optional.
        val widgets = ArrayList<Container>()

        val length = widgetsJson.length()
        for (index in 0 until length) {
            val json: JSONObject = widgetsJson.getJSONObject(index)
            widgets.add(
                Container(
                    id = json.getLong("id"), type = json.getString("type"),
                    style = json.optJSONObject("style")
                        ?.let {
                            // A missing bgColor becomes an empty string.
                            ContainerStyle(it.optString("bgColor", ""))
                        },
                    widgetContent = json.getJSONArray("widgets")
                        .let { widgetsData ->
                            ArrayList<Widget>().let {
                                val length1 = widgetsData.length()

                                for (i2 in 0 until length1) {
                                    val widget: JSONObject = widgetsData.getJSONObject(i2)
                                    // Type strings are upper-cased before valueOf. An unknown type
                                    // throws IllegalArgumentException, which is not caught here
                                    // and ends the parse.
                                    val widgetType =
                                        WidgetType.valueOf(widget.getString("type").uppercase())
                                    it.add(
                                        Widget(
                                            id = widget.getInt("id"),
                                            type = widgetType,
                                            content = widget.getString("content"),
                                            style = widget.optJSONObject("style")?.let { styleJson ->
                                                // The style class follows the widget type's declaration order.
                                                when (widgetType.ordinal) {
                                                    // The first declared widget type gets an ImageStyle
                                                    // that carries only the background colour.
                                                    0 -> {
                                                        ImageStyle(styleJson.optString("bgColor", ""))
                                                    }

                                                    // The second and third types both use StyleSpec and
                                                    // differ only in the last argument, 1 versus 0. A
                                                    // missing fontSize becomes -1.
                                                    1 -> {
                                                        StyleSpec(
                                                            styleJson.optString("bgColor", ""),
                                                            styleJson.optInt("fontSize", -1),
                                                            1,
                                                        )
                                                    }

                                                    2 -> {
                                                        StyleSpec(
                                                            styleJson.optString("bgColor", ""),
                                                            styleJson.optInt("fontSize", -1),
                                                            0,
                                                        )
                                                    }

                                                    else -> throw NoWhenBranchMatchedException()
                                                }
                                            },
                                            actions = parseActions(actions = widget.optJSONArray("actions")),
                                            accessibility = widget.optJSONObject("accessibility")
                                                ?.let { accessibility ->
                                                    ButtonLabel(
                                                        text = if (accessibility.has("text") && !accessibility.isNull(
                                                                "text"
                                                            )
                                                        ) accessibility.getString("text") else null,
                                                    )
                                                },
                                        )
                                    )
                                }
                                it
                            }
                        },
                    actions = parseActions(actions = json.optJSONArray("actions")),
                ),
            )
        }

        return widgets
    }

    fun buildPageSnapshot(
        pointerEvent: PointerInputEvent,
        view: AndroidComposeView,
    ): PointerChangeBatch {
        // target keeps the state of each pressed pointer from one event to the next, keyed by
        // pointer id.
        @Suppress("UNCHECKED_CAST")
        val previousPointers: LongMap<PreviousPointer> = (target as LongMap<PreviousPointer>)

        val pointers: List<PointerEventData> = pointerEvent.pointers
        // Sized to the pointer count, since each pointer id gets one entry.
        val changes = LongMap<PointerChange>(pointers.size)
        for (i in 0 until pointers.size) {
            val pointer = pointers[i]
            val previous: PreviousPointer? = previousPointers.get(pointer.id)
            val previousUptime: Long
            val previousPosition: Offset
            val previousDown: Boolean
            // A pointer seen for the first time uses its own uptime and position as its previous
            // values, with previous down set to false, so its change reads as a fresh press.
            if (previous == null) {
                previousUptime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                // Previous positions are stored in screen coordinates and converted into the
                // view's current local space here, so the previous and current positions are
                // compared in the same space.
                previousPosition = view.screenToLocal(previous.positionOnScreen)
            }
            changes.put(
                pointer.id,
                PointerChange(
                    pointer.id,
                    pointer.uptime,
                    pointer.position,
                    pointer.down,
                    pointer.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    pointer.pointerType,
                    pointer.historical,
                    pointer.scrollDelta,
                    pointer.originalPosition,
                )
            )
            // Remember pressed pointers for the next event; forget released ones.
            if (pointer.down) {
                previousPointers.put(
                    pointer.id,
                    PreviousPointer(pointer.uptime, pointer.positionOnScreen, pointer.down)
                )
            } else {
                // Removing released ids means a later press that reuses the same id is treated as
                // new, with previous down set to false.
                previousPointers.remove(pointer.id)
            }
        }
        return PointerChangeBatch(changes, pointerEvent)
    }

    override fun zza(): zzws {
        val eventBuilder = zzrd()
        // The module type depends on whether the thick module is present.
        val moduleType = if (BarcodeModuleUtils.isThickModule()) zzra.TYPE_THICK else zzra.TYPE_THIN
        val options = target as zzrb
        eventBuilder.c = moduleType
        val optionsBuilder = zzrs()
        // The target options go into a new options builder, which is wrapped and placed on the
        // event builder; the event builder is then returned wrapped together with 0.
        optionsBuilder.a = options
        eventBuilder.e = zzru(optionsBuilder)
        return zzws(eventBuilder, 0)
    }

    override fun toString(): String {
        // Only kind 26 uses the node set's own text; every other kind uses the default Object
        // text.
        return when (kind) {
            26 -> {
                (target as NodeSet).toString()
            }
            else -> {
                super.toString()
            }
        }
    }
}
