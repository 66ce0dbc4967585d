/*
 * Packs many unrelated adapters into one class: each constructor sets a numeric kind and fills two
 * untyped slots, primary and secondary, and each method casts those slots back to the types its
 * matching constructor stored. Calling a method on an instance built by a different constructor
 * therefore fails at a cast or reads the wrong object, so callers must pair constructor and
 * method. The roles span campaign row conversion, image file and memory caching, view-to-window
 * matrices, camera capture-result states, hex decoding, transport backend lookup, SQL binding and
 * forwarding of Rx, Glide and Tasks callbacks. getBytes, getMap and getTransportBackend fill a
 * slot lazily on first call and reuse it afterwards.
 */
package app.shared

import androidx.viewbinding.ViewBinding
import app.bitmaps.BitmapSizes
import app.auth3.CacheKey
import cache.ResponseCache
import app.campaigns.trigger.TriggerCampaignEntity
import androidx.camera.core.Logger as CameraLogger
import kotlinx.coroutines.launch
import app.emoji.EditTextWatcher
import app.emoji.WatchingEditableFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import app.http.ExecutorCallAdapter
import app.log.storage.FolderHandler
import app.imageengine.SourceDataGenerator
import app.imagememory.CacheStrategy
import app.dispatch2.ImageUrlCache
import com.bumptech.glide.load.model.ModelLoader
import app.campaign2.SdkUtils
import androidx.core.graphics.Insets
import app.lambdas.RemoteFetchBlock
import app.layout.MatrixToWindowCalculator
import app.layout.MatrixTransforms
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom
import app.logger.Logger3
import app.memorycache.BitmapMemoryCache
import app.memorycache.MemoryEntry
import coil.memory.MemoryCache
import app.memorycache.MemoryLruCache
import app.models.EventData
import app.models.SdkInstance
import app.productactions.ProductActionListener
import app.productcell.LikeClickLambda
import app.productcell.ProductCellView2
import app.productcell.UnlikeEventLambda
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference
import app.splitting.SplitStrategy
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import app.sqlquery.SqlQuery
import app.storage.StorageValues
import app.tasks.MultiTaskCompletionSource
import com.google.common.base.CharMatcher
import app.text.SplitIterator
import app.wallet.WalletRemoteBlock
import app.walletdata.WalletOfflineDataSource
import app.walletflow.CachedResponseBlock
import app.weakcache.WeakBitmapCache
import androidx.camera.core.impl.CameraCaptureMetaData.AeState
import androidx.camera.core.impl.CameraCaptureMetaData.AfState
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState
import app.work.constraints.CaptureResultSource
import app.work.constraints.ConfigHolder
import campaign.model.CampaignModule

import com.bumptech.glide.load.data.DataFetcher
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.Gson
import api.AuthService
import com.google.gson.reflect.TypeToken
import com.elmerio.models.BaseProduct
import com.elmerio.models.ResponseModel
import com.elmerio.models.Wallet


import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.camera2.CaptureResult
import android.os.BaseBundle
import android.util.Log
import android.view.View
import android.view.WindowInsetsAnimation
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import org.json.JSONException
import org.json.JSONObject

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong

/**
 * Implements ten interfaces at once; which overrides are meaningful depends on how the instance
 * was built, since each override casts primary or secondary to the type one particular constructor
 * supplies.
 */
class MultiTypeHolder : ViewBinding, OnCompleteListener<Any?>, DataFetcher.DataCallback<Any>,
    MaybeObserver<Any>, CallAdapter<Any?, Any>, ProductActionListener, BitmapMemoryCache,
    MatrixToWindowCalculator, CaptureResultSource, SqlQuery {
    /**
     * Set by every constructor; among the methods only toString reads it, and the others rely on
     * the slot types instead.
     */
    var kind: Int = 0
    /**
     * First slot; its type differs per constructor, for example a Context for kind 22 or a
     * WeakBitmapCache for kind 17.
     */
    var primary: Any? = null
    /**
     * Second slot; getMap and getTransportBackend also use it as a lazily filled cache.
     */
    var secondary: Any? = null

    /**
     * Rebuilds a TriggerCampaignEntity from a row by column position, columns 1 to 7 with column 0
     * skipped. Needs the kind-22 layout, a Context in primary and an SdkInstance in secondary. The
     * path and last-event strings go through StorageValues.afterRead, the counterpart of the
     * beforeWrite used in toContentValues, before JSON parsing; malformed JSON throws
     * JSONException and an unknown module name makes valueOf throw IllegalArgumentException.
     */
    @Throws(JSONException::class)
    fun readCampaignEntity(cursor: Cursor): TriggerCampaignEntity {
        val campaignId = cursor.getString(1)
        val module = CampaignModule.valueOf(cursor.getString(2))
        val context = primary as Context
        val sdk = secondary as SdkInstance
        val campaignPathString = cursor.getString(3)
        val campaignPath = JSONObject(StorageValues.afterRead(context, campaignPathString, sdk))
        val primaryEventTime = cursor.getLong(4)
        val campaignExpiryTime = cursor.getLong(5)
        val allowedDurationForSecondaryCondition = cursor.getLong(6)
        var lastPerformedPrimaryEvent: EventData? = null
        val lastPrimaryEvent = cursor.getString(7)
        val lastPrimaryEvent1 = JSONObject(StorageValues.afterRead(context, lastPrimaryEvent, sdk))
        // An empty stored object, which toContentValues writes when there is no last event, lacks
        // this key and so yields a null lastPerformedPrimaryEvent; a missing attribute object
        // becomes an empty one.
        if (lastPrimaryEvent1.has("enrichedEventName")) {
            val eventName = lastPrimaryEvent1.getString("enrichedEventName")
            val eventAttribute =
                lastPrimaryEvent1.optJSONObject("enrichedEventAttribute")
                    ?: JSONObject()
            lastPerformedPrimaryEvent = EventData(eventName, eventAttribute)
        }

        return TriggerCampaignEntity(
            campaignId,
            module,
            campaignPath,
            primaryEventTime,
            campaignExpiryTime,
            allowedDurationForSecondaryCondition,
            lastPerformedPrimaryEvent
        )
    }

    /**
     * Saves the bitmap inside directoryName under the SdkUtils.sha256Hash of its URL, then reports
     * success by checking that the file exists rather than trusting saveImage. Needs an
     * SdkInstance in primary and a FolderHandler in secondary, as the non-22 Context constructor
     * sets. Only NoSuchAlgorithmException is caught and turned into false; other exceptions from
     * saving propagate to the caller.
     */
    fun cachedBitmapSaved(image: Bitmap, directoryName: String, imageUrl: String): Boolean {
        val cache = (secondary as FolderHandler)
        try {
            val imageHash = SdkUtils.sha256Hash(imageUrl)
            cache.saveImage(image, directoryName, imageHash)
            return cache.fileExists(directoryName, imageHash)
        } catch (e: NoSuchAlgorithmException) {
            Logger3.log((primary as SdkInstance).logger, 1, e, null, { "MultiTypeHolder cachedBitmapSaved() : " }, 4)
            return false
        }
    }

    /**
     * Splits input with the SplitStrategy held in secondary, handing this holder to the iterator,
     * and drains every piece into a list that callers cannot modify. Instances for this come from
     * splitOn.
     */
    fun tokenize(input: CharSequence): List<String> {
        val strategy = secondary as SplitStrategy
        val iterator = SplitIterator(strategy, this, input)
        val result: MutableList<String> = ArrayList()
        while (iterator.hasNext()) {
            result.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(result)
    }

    /**
     * Composes into matrix, from the topmost ancestor down, each view's negated scroll offset, its
     * position and its own transform. Recursing before any multiply makes the ancestors'
     * transforms enter matrix first. The topmost view uses its window location from
     * getLocationInWindow instead of left and top. Needs the kind-21 layout: a scratch matrix
     * array in primary and an IntArray(2) in secondary.
     */
    fun transformToRoot(view: View, matrix: FloatArray) {
        val v4Matrix = primary as FloatArray
        val parent = view.parent
        if (parent is View) {
            transformToRoot(parent, matrix)
            val scrollX = -(view.scrollX.toFloat())
            val scrollY = -(view.scrollY.toFloat())
            // Compose's Matrix is a value class over the FloatArray, so each Matrix(v4Matrix) call
            // edits the same scratch array in place; reset then translate rebuilds it as a pure
            // translation. Example: a view scrolled down by 30 px gets a translation of (0, -30)
            // before its top offset is applied.
            Matrix(v4Matrix).reset()
            Matrix(v4Matrix).translate(scrollX, scrollY)
            MatrixTransforms.multiply(matrix, v4Matrix)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            Matrix(v4Matrix).reset()
            Matrix(v4Matrix).translate(left, top)
            MatrixTransforms.multiply(matrix, v4Matrix)
        } else {
            // Reached for the topmost View, whose parent is not a View; getLocationInWindow fills
            // the two slots with its window x and y.
            val compatLocation = secondary as IntArray
            view.getLocationInWindow(compatLocation)
            val scrollX = -(view.scrollX.toFloat())
            val scrollY = -(view.scrollY.toFloat())
            Matrix(v4Matrix).reset()
            Matrix(v4Matrix).translate(scrollX, scrollY)
            MatrixTransforms.multiply(matrix, v4Matrix)
            val locationX = compatLocation[0].toFloat()
            val locationY = compatLocation[1].toFloat()
            Matrix(v4Matrix).reset()
            Matrix(v4Matrix).translate(locationX, locationY)
            MatrixTransforms.multiply(matrix, v4Matrix)
        }
        val viewMatrix = view.matrix
        // Skipping identity matrices avoids a needless multiply; any rotation, scale or
        // translation set on the view is folded in last.
        if (!viewMatrix.isIdentity) {
            Matrix(v4Matrix).setFrom(viewMatrix)
            MatrixTransforms.multiply(matrix, v4Matrix)
        }
    }

    /**
     * Fills both slots as given; the caller must pick objects whose types match the methods it
     * will call.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Leaves both slots null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        // flag is not used
    }

    /**
     * Same as the three-argument form with the slot order swapped; splitOn uses it to put a
     * SplitStrategy in secondary.
     */
    constructor(secondary: Any?, primary: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Wallet layout for fetchWalletData: the remote service in primary, the offline source in
     * secondary.
     */
    constructor(remoteDataSource: AuthService, offlineDataSource: WalletOfflineDataSource) {
        kind = 19
        primary = remoteDataSource
        secondary = offlineDataSource
    }

    /**
     * The ImageUrlCache is built from the same SdkInstance that getCachedImage logs with.
     */
    constructor(sdkInstance: SdkInstance) {
        kind = 2
        primary = sdkInstance
        secondary = ImageUrlCache(sdkInstance)
    }

    /**
     * Query text goes to secondary for queryText and bind arguments to primary for bindTo; null
     * arguments are allowed.
     */
    constructor(query: String, bindArgs: Array<Any?>?) {
        kind = 25
        secondary = query
        primary = bindArgs
    }

    /**
     * Kind 22 holds the context and SDK used by the campaign row conversions. Every other kind
     * holds the SDK and a `FolderHandler` used by the image cache methods.
     */
    constructor(context: Context, sdkInstance: SdkInstance, kind: Int) {
        this.kind = kind
        when (kind) {
            22 -> {
                primary = context
                secondary = sdkInstance
            }
            else -> {
                primary = sdkInstance
                secondary = FolderHandler(context, sdkInstance)
            }
        }
    }

    /**
     * Query with no bind arguments; bindTo then passes null.
     */
    constructor(query: String) : this(query, null)

    /**
     * Memory cache layout: the strong LRU in secondary receives this holder, and the weak cache in
     * primary takes bitmaps too large for the LRU, as set decides.
     */
    constructor(maxSize: Int, weakCache: WeakBitmapCache) {
        kind = 17
        primary = weakCache
        secondary = MemoryLruCache(maxSize, this)
    }

    /**
     * Backend registry layout: secondary starts null so that getTransportBackend builds its name
     * map on first use.
     */
    constructor(context: Context) {
        kind = 5
        secondary = null
        primary = context
    }

    /**
     * Stores both bounds converted to compat Insets; toString prints them for kind 20.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 20
        primary = Insets.toCompatInsets(bounds.lowerBound)
        secondary = Insets.toCompatInsets(bounds.upperBound)
    }

    /**
     * Attaches a text watcher to the EditText and installs one editable factory shared by all
     * EditTexts set up here.
     */
    constructor(editText: EditText) {
        kind = 3
        primary = editText
        val watcher = EditTextWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking: the outer check skips the lock once the shared factory exists,
        // and the inner check stops two threads that both passed the outer check from each
        // creating one.
        if (WatchingEditableFactory.instance == null) {
            synchronized(WatchingEditableFactory.lock) {
                if (WatchingEditableFactory.instance == null) {
                    val factory = WatchingEditableFactory()
                    try {
                        // The reflective lookup may fail; the factory is still published, just
                        // without watcherClass set.
                        WatchingEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            WatchingEditableFactory::class.java.classLoader
                        )
                    } catch (t: Throwable) {
                        // the watcher class stays unset
                    }
                    WatchingEditableFactory.instance = factory
                }
            }
        }
        // Every EditText handled by this constructor receives the same factory instance.
        editText.setEditableFactory(WatchingEditableFactory.instance)
    }

    /**
     * primary stays null so that getBytes runs the callable on first use.
     */
    constructor(callable: Callable<*>) {
        kind = 18
        secondary = callable
    }

    /**
     * Kind 8 builds lookup tables for hexToBytes, kind 10 an empty HashMap for getMap, and any
     * other kind two AtomicLong counters.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                // Lookup table for hex digits; 'A'-'F' decode like 'a'-'f'.
                primary = byteArrayOf(48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102)
                // Reverse table indexed by character code: -1 marks characters absent from
                // primary, and after the loop each character in primary maps back to its index
                // there.
                secondary = ByteArray(128)
                val array = secondary as ByteArray
                for (idx in array.indices) {
                    array[idx] = -1
                }
                for (hexIndex in (primary as ByteArray).indices) {
                    val newArray = secondary as ByteArray
                    val hexChar = (primary as ByteArray)[hexIndex].toInt()
                    newArray[hexChar] = hexIndex.toByte()
                }
                (secondary as ByteArray)[65] = (secondary as ByteArray)[97]
                (secondary as ByteArray)[66] = (secondary as ByteArray)[98]
                (secondary as ByteArray)[67] = (secondary as ByteArray)[99]
                (secondary as ByteArray)[68] = (secondary as ByteArray)[100]
                (secondary as ByteArray)[69] = (secondary as ByteArray)[101]
                (secondary as ByteArray)[70] = (secondary as ByteArray)[102]
            }
            10 -> {
                primary = HashMap<Any?, Any?>()
            }
            else -> {
                primary = AtomicLong()
                secondary = AtomicLong()
            }
        }
    }

    /**
     * Matrix layout for calculateMatrixToWindow: m is the scratch array that transformToRoot
     * overwrites, and the IntArray(2) receives window locations.
     */
    constructor(m: FloatArray) {
        kind = 21
        primary = m
        secondary = IntArray(2)
    }

    /**
     * Decodes the first digits characters of input into digits/2 bytes using the kind-8 reverse
     * table, two characters per byte as high and low nibble. Example: if a pair maps to 3 and 10,
     * value is 10 or (3 shl 4) = 58. Decoding always starts at index 0; a negative digits or one
     * larger than input.length gives IndexOutOfBoundsException.
     */
    fun hexToBytes(digits: Int, input: String): ByteArray {
        val map = secondary as ByteArray
        if (digits < 0 || input.length - digits < 0) {
            throw IndexOutOfBoundsException("invalid offset and/or length specified")
        }
        // Checked before allocating, so an odd count such as 5 fails instead of silently dropping
        // the last character.
        if (digits and 1 != 0) {
            throw IOException("a hexadecimal encoding must have an even number of characters")
        }
        val finalLength = digits ushr 1
        val output = ByteArray(finalLength)
        var offset = 0
        for (i in 0 until finalLength) {
            val char1 = input[offset++]
            val charOffset2 = offset++
            val char2 = input[charOffset2]
            // Characters with codes of 128 or more fall outside the table and count as invalid,
            // the same as a -1 entry.
            val b1 = if (char1.code < map.size) map[char1.code].toInt() else -1
            val b2 = if (char2.code < map.size) map[char2.code].toInt() else -1
            // A -1 from either lookup keeps the sign bit set: -1 shl 4 is -16, and anything or -1
            // is -1, so one negative test catches both positions.
            val value = b2 or (b1 shl 4)
            if (value < 0) {
                throw IOException("invalid characters encountered in Hex string")
            }
            output[i] = value.toByte()
        }
        return output
    }

    /**
     * Finds the factory class registered for backend name str in the metadata of the app's
     * TransportBackendDiscovery service and instantiates it through its no-arg constructor. The
     * name map is built once from the Context in primary and kept in secondary, including an empty
     * map when metadata is unavailable, so later calls do not retry reading it. Each successful
     * lookup creates a new instance; unknown names and the caught reflective failures return null
     * after a log line.
     */
    fun getTransportBackend(str: String): CctBackendFactory? {
        if (secondary as Map<*, *>? == null) {
            val context = primary as Context
            var bundle: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val backends: Map<*, *>
            if (bundle == null) {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                backends = Collections.EMPTY_MAP
            } else {
                val found = HashMap<String, String>()
                // Only string values under keys starting with "backend:" count. Example: key
                // "backend:x" with value "a, b" maps both "a" and "b" to "x", since substring(8)
                // drops the eight-character prefix and each comma-separated name is trimmed; empty
                // pieces are skipped and a later key can overwrite an earlier name.
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        for (entry in value.split(",")) {
                            val backendName = entry.trim { it <= ' ' }
                            if (backendName.isNotEmpty()) {
                                found[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            secondary = backends
        }
        val str2 = (secondary as Map<*, *>)[str] as String?
        if (str2 == null) {
            return null
        }
        try {
            return Class.forName(str2).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $str2 is not found.", e)
            return null
        } catch (e2: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $str2.", e2)
            return null
        } catch (e3: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $str2.", e3)
            return null
        } catch (e4: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $str2", e4)
            return null
        } catch (e5: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $str2", e5)
            return null
        }
    }

    /**
     * Only kind 20 gets a custom form; other kinds fall back to the inherited string.
     */
    override fun toString(): String {
        return when (kind) {
            20 -> "Bounds{lower=" + (primary as Insets) + " upper=" + (secondary as Insets) + "}"
            else -> super.toString()
        }
    }

    /**
     * Returns a bitmap for url, consulting and filling the shared static ImageUrlCache.cache only
     * under CacheStrategy.MEMORY; other strategies download on every call. Needs the SdkInstance
     * constructor. A blank URL or a failed download returns null, and a failed download is not
     * cached, so it is attempted again next time.
     */
    fun getCachedImage(url: String, cacheStrategy: CacheStrategy): Bitmap? {
        val imageCache = (secondary as ImageUrlCache)
        val sdk = (primary as SdkInstance)
        if (url.isBlank()) {
            Logger3.log(sdk.logger, 0, null, null, { "MultiTypeHolder getCachedImage() : Url is blank, ignoring." }, 7)
            return null
        }
        val memory = CacheStrategy.MEMORY
        if (cacheStrategy == memory) {
            val bitmap = ImageUrlCache.cache.get(url) as Bitmap?
            Logger3.log(imageCache.sdkInstance.logger, 0, null, null, { "ImageUrlCache getBitmapFromUrl() : $url in memory: ${bitmap != null}" }, 7)
            if (bitmap != null) {
                return bitmap
            }
        }
        Logger3.log(sdk.logger, 0, null, null, { "MultiTypeHolder getCachedImage() : Downloading $url" }, 7)
        val downloadBitmap = SdkUtils.downloadBitmap(url)
        if (downloadBitmap != null) {
            if (cacheStrategy == memory) {
                ImageUrlCache.cache.put(url, downloadBitmap)
                Logger3.log(imageCache.sdkInstance.logger, 0, null, null, { "ImageUrlCache put() : Cached $url" }, 7)
            }
            return downloadBitmap
        }
        return null
    }

    /**
     * Returns the bytes in primary, producing them on first call by running the Callable in
     * secondary and storing the result. If the callable returns null, an empty array is returned
     * and the callable runs again on the next call; exceptions from it propagate. With neither
     * slot set, an empty array comes back.
     */
    @Throws(Exception::class)
    fun getBytes(): ByteArray {
        if (primary == null) {
            val callable = secondary as Callable<*>?
            if (callable != null) {
                primary = callable.call() as ByteArray?
            }
        }
        val bytes = primary as ByteArray?
        if (bytes != null) {
            return bytes
        }
        return ByteArray(0)
    }

    /**
     * Reads the file that cachedBitmapSaved writes for the same directory and URL hash; a missing
     * file gives null without decoding. Any Throwable, including decode errors, is logged and
     * turned into null.
     */
    fun loadCachedImage(campaignId: String, imageUrl: String): Bitmap? {
        val cache = (secondary as FolderHandler)
        return try {
            val imageHash = SdkUtils.sha256Hash(imageUrl)
            if (!cache.fileExists(campaignId, imageHash)) null
            else BitmapFactory.decodeFile(cache.getFilePath(campaignId, imageHash))
        } catch (t: Throwable) {
            Logger3.log((primary as SdkInstance).logger, 1, t, null, { "MultiTypeHolder loadCachedImage() : " }, 4)
            null
        }
    }

    @Synchronized
    fun getMap(): Map<*, *> {
        if (secondary == null) {
            secondary = Collections.unmodifiableMap(HashMap<Any?, Any?>(primary as HashMap<*, *>))
        }
        return secondary as Map<*, *>
    }

    /**
     * Returns a flow that emits the cached wallet response when no refresh is requested and the
     * CacheKey.Wallet entry is fresh and present; otherwise a flow that fetches remotely and
     * stores the result through the offline source. Needs the wallet constructor. A stale cache, a
     * missing entry or needToRefresh all lead to the remote path.
     */
    suspend fun fetchWalletData(
        needToRefresh: Boolean,
        walletCacheTime: Int
    ): Flow<Any?> {
        val offlineDataSource = (secondary as WalletOfflineDataSource)
        val cacheStore = offlineDataSource.cacheStore
        val responseModel: ResponseModel<Wallet>? = if (!needToRefresh) {
            var model: ResponseModel<Wallet>? = null
            if (ResponseCache.isFresh(cacheStore, CacheKey.Wallet, 0L)) {
                val element = ResponseCache.read(cacheStore, CacheKey.Wallet, 0L)
                if (element != null) {
                    // The anonymous TypeToken keeps the generic ResponseModel<Wallet> type, which
                    // a plain class literal would lose to erasure.
                    val type = object : TypeToken<ResponseModel<Wallet>>() {}.type
                    model = Gson().fromJson<ResponseModel<Wallet>>(element, type)
                }
            }
            model
        } else {
            Log.d("\uD83D\uDD34CacheType --> ", "cache expire Wallet")
            null
        }
        if (responseModel != null) {
            return flow(CachedResponseBlock(responseModel))
        }
        // The remote block receives this holder, whose primary is the AuthService.
        val remoteBlock = WalletRemoteBlock(this, walletCacheTime)
        return flow(RemoteFetchBlock(remoteBlock, offlineDataSource::store))
    }

    /**
     * For a CallAdapter instance, primary holds the response Type.
     */
    override fun responseType(): Type {
        return (primary as Type)
    }

    override fun getRoot(): View {
        return primary as ConstraintLayout
    }

    /**
     * Returns -1 when the capture result carries no sensor timestamp.
     */
    override fun getTimestamp(): Long {
        return (secondary as CaptureResult).get(CaptureResult.SENSOR_TIMESTAMP) ?: -1L
    }

    override fun captureResult(): CaptureResult {
        return secondary as CaptureResult
    }

    override fun queryText(): String {
        return secondary as String
    }

    /**
     * Maps the raw autofocus state integer to CameraX's enum; 1 and 3 both become SCANNING, null
     * becomes UNKNOWN, and unlisted values become UNKNOWN after an error log.
     */
    override fun afState(): AfState {
        val result = (secondary as CaptureResult).get(CaptureResult.CONTROL_AF_STATE)
        if (result == null) {
            return AfState.UNKNOWN
        }
        return when (result) {
            0 -> AfState.INACTIVE
            1, 3 -> AfState.SCANNING
            2 -> AfState.PASSIVE_FOCUSED
            4 -> AfState.LOCKED_FOCUSED
            5 -> AfState.LOCKED_NOT_FOCUSED
            6 -> AfState.PASSIVE_NOT_FOCUSED
            else -> {
                CameraLogger.e("C2CameraCaptureResult", "Undefined af state: $result")
                AfState.UNKNOWN
            }
        }
    }

    /**
     * Same mapping scheme for auto white balance, with four known values.
     */
    override fun awbState(): AwbState {
        val result = secondary as CaptureResult
        val aw = result.get(CaptureResult.CONTROL_AWB_STATE)
        if (aw == null) {
            return AwbState.UNKNOWN
        }
        return when (aw) {
            0 -> AwbState.INACTIVE
            1 -> AwbState.METERING
            2 -> AwbState.CONVERGED
            3 -> AwbState.LOCKED
            else -> {
                CameraLogger.e("C2CameraCaptureResult", "Undefined awb state: $aw")
                AwbState.UNKNOWN
            }
        }
    }

    /**
     * Launches the unlike work in the product cell's coroutine scope with the product from
     * secondary; launch returns before that work runs.
     */
    override fun launchUnlikeEvent() {
        val viewModel = primary as ProductCellView2
        viewModel.scope.launch(block = UnlikeEventLambda(0, viewModel, secondary as BaseProduct))
    }

    override fun configHolder(): ConfigHolder {
        return primary as ConfigHolder
    }

    /**
     * secondary must hold the AtomicReference that tracks this subscription.
     */
    override fun onSubscribe(disposable: Disposable) {
        DisposableHelper.set(secondary as AtomicReference<Disposable>, disposable)
    }

    /**
     * Like launchUnlikeEvent, but for a like click.
     */
    override fun launchLikeClick() {
        val viewModel = primary as ProductCellView2
        viewModel.scope.launch(block = LikeClickLambda(0, viewModel, secondary as BaseProduct))
    }

    /**
     * Counterpart of readCampaignEntity: writes named columns, passing both JSON strings through
     * StorageValues.beforeWrite with the kind-22 context and SDK.
     */
    @Throws(JSONException::class)
    fun toContentValues(campaignEntity: TriggerCampaignEntity): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("campaign_id", campaignEntity.campaignId)
        contentValues.put("module", campaignEntity.campaignModule.name)
        val context = primary as Context
        val sdk = secondary as SdkInstance
        val campaignPathString = campaignEntity.campaignPath.toString()
        contentValues.put("trigger_campaign_path", StorageValues.beforeWrite(context, campaignPathString, sdk))
        contentValues.put(
            "primary_event_time", campaignEntity.primaryEventTime
        )
        contentValues.put(
            "campaign_expiry_time", campaignEntity.campaignExpiryTime
        )
        contentValues.put(
            "time_for_secondary_event",
            campaignEntity.allowedDurationForSecondaryCondition
        )
        val eventData = campaignEntity.lastPerformedPrimaryEvent

        // No last event yields an empty JSON object rather than null, so the column is always
        // filled and reads back as a null event.
        val lastPrimaryJson = eventData?.let { data ->
            JSONObject().put("enrichedEventName", data.name)
                .put("enrichedEventAttribute", data.attributes)
        } ?: JSONObject()

        val lastPrimaryString = lastPrimaryJson.toString()
        contentValues.put("last_primary_event", StorageValues.beforeWrite(context, lastPrimaryString, sdk))
        return contentValues
    }

    /**
     * Removes this holder's completion source from the owner's pending collection under the
     * owner's lock, whatever the task's outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        val multiList = primary as MultiTaskCompletionSource
        synchronized(multiList.lock) {
            multiList.pending.remove(secondary as TaskCompletionSource<*>)
        }
    }

    /**
     * Forwards to the observer in primary unchanged; onSuccess and onComplete do the same.
     */
    override fun onError(e: Throwable) {
        (primary as MaybeObserver<Any>).onError(e)
    }

    override fun onSuccess(obj: Any) {
        (primary as MaybeObserver<Any>).onSuccess(obj)
    }

    /**
     * Levels of 40 or more pass -1 to trimToSize; levels from 10 up to 19 halve the cache, so a
     * size of 900 trims to 450; other levels, such as 5 or 20 to 39, do nothing.
     */
    override fun trimMemory(level: Int) {
        if (level >= 40) {
            (secondary as MemoryLruCache).trimToSize(-1)
            return
        }
        if (10 <= level && level < 20) {
            val cache = secondary as MemoryLruCache
            // The size is read under the cache's monitor; the trim itself runs outside that block.
            val currentSize = synchronized(cache) {
                cache.size()
            }
            cache.trimToSize(currentSize / 2)
        }
    }

    /**
     * Keeps a bitmap whose allocation size fits within the LRU's max size. A larger one is removed
     * from the LRU, so get cannot return an older entry under that key, and is handed to the weak
     * cache instead. Example: with a max of 1000, a bitmap of size 1200 goes to the weak cache.
     */
    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = BitmapSizes.allocationSize(bitmap)
        val cache = secondary as MemoryLruCache
        val currentMaxSize = synchronized(cache) {
            cache.maxSize()
        }
        if (size <= currentMaxSize) {
            (secondary as MemoryLruCache).put(key, MemoryEntry(bitmap, extras, size))
            return
        }
        (secondary as MemoryLruCache).remove(key)
        (primary as WeakBitmapCache).set(key, bitmap, extras, size)
    }

    override fun onComplete() {
        (primary as MaybeObserver<Any>).onComplete()
    }

    /**
     * Only the strong LRU is consulted; bitmaps that set placed in the weak cache are not returned
     * here.
     */
    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        val entry = (secondary as MemoryLruCache).get(key) as MemoryEntry?
        return if (entry != null) MemoryCache.Value(entry.bitmap, entry.extras) else null
    }

    /**
     * Glide data callback that acts only if the generator's current loadData is this same object,
     * so late results from a superseded load are dropped. Cacheable non-null data is stashed on
     * the generator and the job rescheduled; otherwise the data, even null, goes straight to
     * onFetchReady with the generator's original key.
     */
    override fun onDataReady(data: Any?) {
        val current = (secondary as SourceDataGenerator).loadData
        if (current != null && current === primary as ModelLoader.LoadData<*>) {
            val generator = secondary as SourceDataGenerator
            val loadData = primary as ModelLoader.LoadData<*>
            val strategy = generator.helper.diskStrategy
            if (data != null && strategy.isDataCacheable(loadData.fetcher.dataSource)) {
                generator.dataToCache = data
                generator.callback.reschedule(2)
                return
            }
            val callback = generator.callback
            val sourceKey = loadData.sourceKey
            val fetcher = loadData.fetcher
            callback.onFetchReady(sourceKey, data, fetcher, fetcher.dataSource, generator.originalKey)
        }
    }

    /**
     * Without an executor in secondary, the call itself is returned unwrapped.
     */
    override fun adapt(call: Call<Any?>): Any {
        val executor = secondary as Executor?
        if (executor == null) return call
        return ExecutorCallAdapter<Any?>(executor, call)
    }

    /**
     * Resets matrix to identity first, because transformToRoot only multiplies into it.
     */
    override fun calculateMatrixToWindow(view: View, matrix: FloatArray) {
        Matrix(matrix).reset()
        transformToRoot(view, matrix)
    }

    /**
     * Binds the arguments stored by the query constructor; null means no arguments are bound.
     */
    override fun bindTo(statement: SupportSQLiteProgram) {
        SimpleSQLiteQuery.bind(statement, primary as Array<Any?>?)
    }

    /**
     * Reports the failure only for the current load, using the same identity check as onDataReady.
     */
    override fun onLoadFailed(e: Exception) {
        val current = (secondary as SourceDataGenerator).loadData
        if (current != null && current === primary as ModelLoader.LoadData<*>) {
            val generator = secondary as SourceDataGenerator
            val loadData = primary as ModelLoader.LoadData<*>
            val fetcher = loadData.fetcher
            generator.callback.onFetchFailed(generator.originalKey, e, fetcher, fetcher.dataSource)
        }
    }

    /**
     * Maps the auto-exposure state; 1 and 5 both become SEARCHING, and null or unlisted values
     * become UNKNOWN.
     */
    override fun aeState(): AeState {
        val result = (secondary as CaptureResult).get(CaptureResult.CONTROL_AE_STATE)
        if (result == null) {
            return AeState.UNKNOWN
        }
        return when (result) {
            0 -> AeState.INACTIVE
            1, 5 -> AeState.SEARCHING
            2 -> AeState.CONVERGED
            3 -> AeState.LOCKED
            4 -> AeState.FLASH_REQUIRED
            else -> {
                CameraLogger.e("C2CameraCaptureResult", "Undefined ae state: $result")
                AeState.UNKNOWN
            }
        }
    }

    companion object {
        @JvmStatic
        fun splitOn(separator: Char): MultiTypeHolder {
            val matcher = CharMatcher.`is`(separator)
            return MultiTypeHolder(SplitStrategy(matcher, 17), CharMatcher.none(), false, 7)
        }
    }

}
