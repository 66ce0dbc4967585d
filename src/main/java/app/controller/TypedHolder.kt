/*
 * A single class that plays many unrelated roles, chosen by an integer kind and stored in two
 * untyped slots, primary and secondary, whose contents depend on which constructor built the
 * object. Each role's methods cast those slots to the types their constructor stored, so a method
 * called on an object built for another kind fails at the cast. The roles are word-segment
 * boundaries over a text, a key-grouped linked map with recency ordering (g, j, m), a
 * counter-stamped state flow (n), a media3 renderer factory, a response-body converter, Room
 * preference reads and writes traced as Sentry spans, keyed write-lock release with a small pool,
 * and the cards sync and delete network calls. toString also picks its format by kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.controller

import app.callbacks.CoroutineBody
import okhttp3.Headers.Builder as l0_2
import kotlinx.coroutines.coroutineScope
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Deferred
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.elmerio.models.BaseProduct
import io.sentry.TransactionContext as K2_2
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import kotlinx.serialization.KSerializer
import okhttp3.ResponseBody
import org.json.JSONObject
import app.models.SdkInstance as y_2
import app.controller.ApiManager as c_2
import app.ui.productdetails.toggleFavorite
import app.ui.productdetails.ProductDetailsContext
import com.onesignal.user.internal.subscriptions.SubscriptionStatus as k0_2
import androidx.compose.ui.text.android.selection.SegmentFinder
import androidx.compose.ui.text.android.selection.WordIterator
import androidx.constraintlayout.core.SolverAccess
import androidx.constraintlayout.core.SolverVariable
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import androidx.work.impl.model.Preference
import kotlinx.serialization.StringFormat
import retrofit2.Converter
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import app.logger.Logger3
import encryption.NetworkDataEncryptionKey
import network.RequestType
import pushbase.logging.CampaignTable
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.image.ImageDecoder
import androidx.media3.exoplayer.image.ImageRenderer
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.metadata.MetadataRenderer
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.text.TextRenderer
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.exoplayer.video.spherical.CameraMotionRenderer
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapRecycleAccess
import com.bumptech.glide.util.Preconditions
import app.util3.DispatchingWrapper
import app.cards.remote.CardsRequest
import app.cards.remote.CardsResponseParser
import app.cards.remote.CardsSyncResponse
import app.cards3.CardsLogPrefix
import app.models.OtherValueWrapper
import app.models.SdkValueWrapper
import app.models.ValueWrapper
import app.network.ApiResponse
import app.network.SdkRestClient

/**
 * The slots are mutable vars so that constructors delegating to this(kind, null, null) can fill
 * them in their own bodies; the kind itself never changes after construction.
 */
class TypedHolder(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) : Converter<Any?, Any?>,
    com.appmattus.certificatetransparency.datasource.DataSource<Any>,
    androidx.media3.exoplayer.RenderersFactory,
    SegmentFinder,
    handler.MessageHandler,
    androidx.viewbinding.ViewBinding {

    /**
     * The flag is not stored, and both slots stay null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * Only the secondary slot is filled; primary stays null.
     */
    constructor(secondary: Any?, kind: Int) : this(kind, null, secondary)

    // Kind 3 keeps the value of a Firebase Deferred once its provider becomes available.
    constructor(source: com.google.firebase.inject.Deferred<Any?>, callback: Any?) : this(3, java.util.concurrent.atomic.AtomicReference<Any?>().also { available -> source.whenAvailable { provider -> available.set(provider.get()) } }, callback)

    /**
     * The runtime check throws as soon as status is null, even though the parameter type is
     * declared nullable.
     */
    constructor(status: k0_2?, value: Any?) : this(22, status, value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status")
    }

    /**
     * Primary always holds the table for the unencrypted instance and secondary the one for the
     * encrypted instance.
     */
    constructor(context: Context, unencryptedSdkInstance: y_2, encryptedSdkInstance: y_2, unencryptedDbAdapter: database.DatabaseAdapter, encryptedDbAdapter: database.DatabaseAdapter, kind: Int) : this(
        kind,
        null,
        null,
    ) {
        // Kind 10 passes 1 to CampaignTable for both SDK instances. Every other kind passes 0.
        when (kind) {
            10 -> {
                primary = CampaignTable(context, unencryptedSdkInstance, 1)
                secondary = CampaignTable(context, encryptedSdkInstance, 1)
            }
            else -> {
                primary = CampaignTable(context, unencryptedSdkInstance, 0)
                secondary = CampaignTable(context, encryptedSdkInstance, 0)
            }
        }
    }

    /**
     * Kind 17 keeps the transaction context in primary and the rate, which may be null, in
     * secondary.
     */
    constructor(source: K2_2?, rate: Double?) : this(17, source, rate) {
        Collections.emptyMap<String, Any>()
    }

    /**
     * Kind 14 is the layout convert reads: primary is the deserializer, and secondary wraps the
     * StringFormat that decodes with it.
     */
    constructor(loader: KSerializer<*>, serializer: DispatchingWrapper) : this(14, loader, serializer)

    /**
     * Kind 0 is the layout h and i read: primary is the Room database, and secondary is the
     * adapter i uses to insert rows.
     */
    constructor(database: WorkDatabase_Impl) : this(0, database, DatabaseAdapter(database, 1))

    /**
     * postValue hands the CLOSED state to the main thread to set later, so a read of the LiveData
     * value right after construction can still return null.
     */
    constructor(owner: androidx.camera.core.impl.CameraStateRegistry?) : this(23, owner, androidx.lifecycle.MutableLiveData<androidx.camera.core.CameraState>().also { it.postValue(androidx.camera.core.CameraState.create(androidx.camera.core.CameraState.Type.CLOSED, null)) })

    constructor(session: CameraCaptureSession, sessionHandler: androidx.camera.camera2.internal.compat.CameraCaptureSessionCompatBaseImpl.CameraCaptureSessionCompatParamsApi21?) : this(24, session, sessionHandler)

    /**
     * Kind 11 is the layout f reads. The context may be null here, but f dereferences it with !!
     * and throws when it is null.
     */
    constructor(context: Context?) : this(11, context, MediaCodecSelector.DEFAULT)

    /**
     * Kind 12 is the grouped linked map used by g, j, m and toString, and kind 16 is the counter
     * flow used by n.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            12 -> {
                // The sentinel head has a null key. g, j, m and toString walk its prev and next
                // links and stop when they come back to it.
                primary = LinkedEntry(null)
                secondary = HashMap<Any, Any>()
            }
            13 -> {
                primary = HashMap<Any, Any>()
                secondary = DispatchingWrapper(0, 0.toByte())
            }
            16 -> {
                // The pair's first component is a counter that starts at Int.MIN_VALUE and that n
                // increments. Because of it, two updates carrying equal data still form unequal
                // pairs, so the StateFlow does not conflate them.
                val state =
                    MutableStateFlow(
                        Pair<Int, Any?>(
                            Int.MIN_VALUE,
                            null,
                        ),
                    ) as MutableStateFlow<Any?>
                primary = state
                // Secondary is a read-only view of the same flow for collectors. Only n, which
                // goes through primary, can change the value.
                secondary = state.asStateFlow()
            }
            else -> {
                // Two values built on first read. No caller sets up such a kind and the suppliers
                // of kinds 6 and 5 are not in the sources, so both read as null.
                primary = lazy { null }
                secondary = lazy { null }
            }
        }
    }

    /**
     * Kind 21 is the layout o and q read: primary is the API manager, and secondary is a parser
     * built on the instance's logger.
     */
    constructor(apiManager: c_2, sdkInstance: y_2) : this(
        21,
        apiManager,
        CardsResponseParser(sdkInstance.logger),
    )

    /**
     * The URL is captured as it stands, and the headers are built into a separate Headers object.
     * toString for kind 25 prints only the URL.
     */
    constructor(builder: okhttp3.Request.Builder) : this(
        25,
        builder.url as okhttp3.HttpUrl?,
        (builder.headers as l0_2).build(),
    )

    /**
     * Differs from onProductSecondaryAction only in passing true instead of false as the liked state to toggleFavorite.
     */
    override fun onProductAction() {
        // Needs primary to be a ProductDetailsContext and secondary a BaseProduct. None of the
        // secondary constructors stores that pair, so the object must come from the three-argument
        // constructor.
        val context = primary as ProductDetailsContext
        val product = secondary as BaseProduct
        CoroutineLauncher.launch(
            context.coroutineScope,
            null,
            null,
            { _: Any? -> context.toggleFavorite(product, true) },
            3,
        )
    }

    /**
     * Reads the current pair, increments its counter and stores a new pair holding data. Example:
     * on a fresh kind-16 object, n("a") stores (Int.MIN_VALUE + 1, "a"), and a second n("a")
     * stores (Int.MIN_VALUE + 2, "a"), which the flow emits again.
     */
    fun n(data: Any) {
        val state = primary as MutableStateFlow<Any?>
        val pair = Pair(((state.value as Pair<*, *>).first as Number).toInt() + 1, data)
        state.value = pair
    }

    /**
     * Calls nextBoundary repeatedly until the character at the result is not whitespace. Returns -1 when
     * nextBoundary gives -1 or reaches the text length.
     */
    override fun nextStartBoundary(i1: Int): Int {
        // Example for the text "ab  cd" starting at 0: if nextBoundary gives 2, the space at 2
        // makes the loop continue. If it then gives 4, 'c' is not whitespace, so the method
        // returns 4.
        val text = primary as CharSequence
        var idx = i1
        do {
            idx = (secondary as WordIterator).nextBoundary(idx)
            // The length check has to come before text.get(idx), because text.length is a valid
            // boundary but reading the character there would throw.
            if (idx == -1 || idx == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text.get(idx)))
        return idx
    }

    /**
     * Like nextStartBoundary but walking backward. 0 is a valid result here because the character
     * at index 0 can always be read.
     */
    override fun previousStartBoundary(i1: Int): Int {
        var idx = i1
        do {
            idx = (secondary as WordIterator).prevBoundary(idx)
            if (idx == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence).get(idx)))
        return idx
    }

    /**
     * Stops at the first index from nextBoundary whose preceding character is not whitespace.
     */
    override fun nextEndBoundary(i1: Int): Int {
        var idx = i1
        do {
            // Unlike the start variants, a boundary equal to text.length is accepted, because the
            // test looks at the character before idx.
            idx = (secondary as WordIterator).nextBoundary(idx)
            if (idx == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence).get(idx - 1)))
        return idx
    }

    /**
     * Walks backward until the character before the boundary is not whitespace. Example for "ab
     * cd" from 6: a boundary at 4 has a space before it, so the loop continues; at 2 the preceding
     * 'b' ends the walk, and 2 is returned.
     */
    override fun previousEndBoundary(i1: Int): Int {
        var idx = i1
        do {
            idx = (secondary as WordIterator).prevBoundary(idx)
            // 0 is rejected along with -1 because no character precedes it, so get(idx - 1) would
            // be out of range.
            if (idx == -1 || idx == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence).get(idx - 1)))
        return idx
    }

    /**
     * coroutineScope suspends until the block and any children finish. The block's result must be
     * a Deferred, and awaiting it supplies get's result; any other result fails at the cast.
     */
    override suspend fun get(): Any? {
        // The coroutine body kind 4 runs the wrapped source's own a().
        val task: suspend kotlinx.coroutines.CoroutineScope.() -> Any? = { CoroutineBody.run(4, secondary) }
        val deferred = coroutineScope(task) as Deferred<*>
        return deferred.await()
    }

    /**
     * Builds the renderers in a fixed order: video, audio, text, metadata twice, camera motion,
     * then image. The order of the returned array matches the order of the add calls.
     */
    fun f(handler: Handler, videoListener: VideoRendererEventListener, audioListener: AudioRendererEventListener, textListener: TextOutput, metadataListener: MetadataOutput): Array<Renderer> {
        val list = ArrayList<Renderer>()
        val context = primary as Context?
        val codecSelector = secondary as MediaCodecSelector
        // The video renderer may join for up to 5000 ms and reports every 50 dropped frames. Its
        // handler and listener are set together.
        list.add(MediaCodecVideoRenderer(context!!, codecSelector, 5000L, handler, videoListener, 50))
        // build() may run only once; it gives the sink the default audio processor chain and
        // offload support of the application context.
        val sinkBuilder = DefaultAudioSink.Builder(context)
        val sink = sinkBuilder.build()
        // The audio renderer gets the same context as the video renderer, cast without !!,
        // together with the sink built just above.
        list.add(MediaCodecAudioRenderer(primary as Context, codecSelector, handler, audioListener, sink))
        // The text and metadata renderers deliver their output on the looper of the handler the
        // caller passes in.
        val looper = handler.getLooper()
        list.add(TextRenderer(textListener, looper))
        val metadataLooper = handler.getLooper()
        list.add(MetadataRenderer(metadataListener, metadataLooper))
        // The metadata listener and looper are passed to MetadataRenderer on both of these lines.
        list.add(MetadataRenderer(metadataListener, metadataLooper))
        list.add(CameraMotionRenderer())
        list.add(ImageRenderer(ImageDecoder.Factory.DEFAULT, null))
        return list.toTypedArray()
    }

    /**
     * Delegates straight to f, so every renderer set comes from the kind-11 slots.
     */
    override fun createRenderers(
        eventHandler: Handler,
        videoRendererEventListener: VideoRendererEventListener,
        audioRendererEventListener: AudioRendererEventListener,
        textRendererOutput: TextOutput,
        metadataRendererOutput: MetadataOutput,
    ): Array<Renderer> = f(eventHandler, videoRendererEventListener, audioRendererEventListener, textRendererOutput, metadataRendererOutput)

    /** The network list source keeps nothing: a value handed to it is dropped. */
    override suspend fun set(value: Any) {}

    override fun toString(): String =
        when (kind) {
            8 -> {
                var s = "[ "
                // Example: a null primary skips the loop and gives "[ ] null". Otherwise the nine
                // vector entries at indices 0 through 8 are printed space-separated, followed by
                // the variable itself.
                if ((primary as SolverVariable?) != null) {
                    for (index in 0..8) {
                        s = StringBuilder(s).append(SolverAccess.goalStrengthVector(primary as SolverVariable)[index]).append(" ").toString()
                    }
                }
                StringBuilder(s).append("] ").append(primary as SolverVariable?).toString()
            }
            12 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = primary as LinkedEntry
                var entry = head.next
                var hadEntries = false
                // Prints entries from head.next onward, each as {key:count}. Example: an entry A
                // holding two values followed by an entry B holding none gives "GroupedLinkedMap(
                // {A:2}, {B:0} )".
                while (!entry.equals(head)) {
                    builder.append('{')
                    builder.append(entry.key)
                    builder.append(':')
                    val values = entry.values
                    builder.append(values?.size ?: 0)
                    builder.append("}, ")
                    entry = entry.next
                    hadEntries = true
                }
                if (hadEntries) {
                    // Drops the trailing ", " left by the last entry. The flag skips this for an
                    // empty map so the opening "( " is not cut.
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }
            // The string concatenation prints "null" when no URL was captured.
            25 -> {
                "Request{url=" + (primary as okhttp3.HttpUrl?) + "}"
            }
            else -> super.toString()
        }

    /**
     * Finds or creates the entry for key and moves it to just after the head, where m reaches it
     * last. Returns the most recently added value, or null if the entry has none. A key that is
     * already present gets offer() called on it.
     */
    fun g(key: Any): Any? {
        val map = secondary as HashMap<Any, LinkedEntry>
        var entry = map.get(key)
        if (entry == null) {
            entry = LinkedEntry(key)
            map.put(key, entry)
        } else {
            BitmapRecycleAccess.offer(key)
        }
        // unlink the entry and re-insert it right after the head
        val previous = entry.prev
        previous.next = entry.next
        entry.next.prev = previous
        val head = primary as LinkedEntry
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        val size = values?.size ?: 0
        // Values are popped from the end, so each key behaves as a stack. Example: j(k, a), j(k,
        // b), then g(k) returns b, the next g(k) returns a, and later calls return null while the
        // empty entry stays linked.
        if (size > 0) {
            return entry.values!!.removeAt(size - 1)
        }
        return null
    }

    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        val serializer = secondary as DispatchingWrapper
        val loader = primary as KSerializer<*>
        val string = body.string()
        return (serializer.target as StringFormat).decodeFromString(loader, string)
    }

    override fun getRoot(): View {
        return primary as LinearLayout
    }

    fun h(s: String): Long? {
        // Returns the long_value stored for key s, or null when there is no row or the column
        // holds NULL. The Sentry child span is opened only when a span is already active.
        val database: WorkDatabase = primary as WorkDatabase_Impl
        val parentSpan = Sentry.getSpan()
        var result: Long? = null
        val span = if (parentSpan != null) parentSpan.startChild("db.sql.room", "androidx.work.impl.model.PreferenceDao") else null
        // The statement is taken from Room's pool with one argument slot. bindString fills slot 1,
        // since bind indexes start at 1.
        val query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        query.bindString(1, s)
        // Room throws here if this blocking query is made from inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val cursor = dbQuery(database, query, false)
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                result = cursor.getLong(0)
            }
        } finally {
            // The finally block closes the cursor, finishes the span and returns the statement to
            // the pool, even when reading the cursor throws. No status is set on this span.
            cursor.close()
            if (span != null) {
                span.finish()
            }
            query.release()
        }
        return result
    }

    /**
     * Inserts preference inside a transaction. The span is marked OK only after
     * setTransactionSuccessful, so a failed insert finishes the span without a status.
     */
    fun i(preference: Preference) {
        val database: WorkDatabase = primary as WorkDatabase_Impl
        val parentSpan = Sentry.getSpan()
        val span = if (parentSpan != null) parentSpan.startChild("db.sql.room", "androidx.work.impl.model.PreferenceDao") else null
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (secondary as DatabaseAdapter).insert(preference)
            database.setTransactionSuccessful()
            if (span != null) {
                span.setStatus(SpanStatus.OK)
            }
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; otherwise the
            // insert is rolled back.
            database.endTransaction()
            if (span != null) {
                span.finish()
            }
        }
    }

    fun j(key: Any, value: Any?) {
        val map = secondary as HashMap<Any, LinkedEntry>
        var entry = map.get(key)
        // New keys are linked just before the head, which is where m starts its walk. Existing
        // keys only get offer().
        if (entry == null) {
            // new entries are inserted right before the head
            entry = LinkedEntry(key)
            entry.prev = entry
            // The order of these steps matters: the old tail is read from the head's prev before
            // that link is overwritten, and the old tail's next is set to the new entry last.
            entry.prev = (primary as LinkedEntry).prev
            entry.next = (primary as LinkedEntry)
            (primary as LinkedEntry).prev = entry
            entry.prev.next = entry
            map.put(key, entry)
        } else {
            BitmapRecycleAccess.offer(key)
        }
        // The value list is created on the first value. Values are appended, so g and m later
        // return the most recently added value first.
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values!!.add(value)
    }

    override fun onProductSecondaryAction() {
        val context = primary as ProductDetailsContext
        val product = secondary as BaseProduct
        CoroutineLauncher.launch(
            context.coroutineScope,
            null,
            null,
            { _: Any? -> context.toggleFavorite(product, false) },
            3,
        )
    }

    /**
     * Releases the hold on the WriteLock stored for key s. The counter is decremented under this
     * object's monitor, and the lock is unlocked afterwards. An unknown key fails the
     * precondition, and a counter below 1 throws IllegalStateException before anything changes.
     */
    fun l(s: String) {
        val lock: WriteLock
        synchronized(this) {
            val found = (primary as HashMap<String, WriteLock>).get(s)
            Preconditions.checkNotNull(found, "Argument must not be null")
            lock = found!!
            val holders = lock.interestedThreads
            if (holders < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: $s, interestedThreads: ${lock.interestedThreads}",
                )
            }
            // Example: a count of 2 drops to 1 and the lock stays in the map. A count of 1 drops
            // to 0, and the lock is then removed and may be kept in the pool for reuse.
            lock.interestedThreads = holders - 1
            if (lock.interestedThreads == 0) {
                val removed = (primary as HashMap<String, WriteLock>).remove(s) as WriteLock
                if (!removed.equals(lock)) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: $lock, but actually removed: $removed, safeKey: $s",
                    )
                }
                val pool = secondary as DispatchingWrapper
                // The pool deque is locked on its own monitor and keeps at most 10 locks; a lock
                // released while the pool is full is simply not kept.
                synchronized(pool.target as ArrayDeque<*>) {
                    if ((pool.target as ArrayDeque<*>).size < 10) {
                        (pool.target as ArrayDeque<Any?>).offer(removed)
                    }
                }
            }
        }
        // Unlocking happens after leaving the synchronized block, so this thread no longer holds
        // the map monitor while the lock is released.
        lock.lock.unlock()
    }

    /**
     * Takes a value starting from the entry just before the head. Entries moved to the front by g
     * are reached last. Values come off the end of each entry's list. An entry found empty is
     * unlinked, dropped from the map and its key gets offer(). Returns null only once the walk is back
     * at the head.
     */
    fun m(): Any? {
        val head = primary as LinkedEntry
        // walk backwards from the entry before the head
        var entry = head.prev
        while (true) {
            // The head is the only stop condition, so an empty map returns null straight away,
            // because the head's prev is the head itself.
            val atHead = entry.equals(head)
            val key = entry.key
            var value: Any? = null
            if (atHead) {
                return null
            }
            val values = entry.values
            val size = values?.size ?: 0
            if (size > 0) {
                value = entry.values!!.removeAt(size - 1)
            }
            if (value != null) {
                return value
            }
            // Empty entries are removed as the walk passes them. Example: with head, X holding [a]
            // and Y holding [], Y is unlinked and dropped, and X then yields a. The next call
            // unlinks the now empty X and returns null.
            val previous = entry.prev
            previous.next = entry.next
            entry.next.prev = previous
            (secondary as HashMap<Any?, Any?>).remove(key)
            BitmapRecycleAccess.offer(key)
            // The unlinked entry still holds its own prev, so this keeps walking backward to the
            // previous entry.
            entry = entry.prev
        }
    }

    /**
     * Sends the cards sync request and parses the response into a CardsSyncResponse. Any throwable
     * while building or sending the request is logged and replaced by ApiResponse(-100, ""), which
     * takes the same non-success path as a failed response and yields ValueWrapper(null).
     */
    fun o(syncRequest: CardsRequest): SdkValueWrapper {
        val parser = secondary as CardsResponseParser
        val apiManager = primary as c_2
        val sdkInstance = apiManager.sdkInstance
        val response = (
            try {
                // The sync endpoint path is appended encoded onto the instance's base URI, and the
                // request body comes from the sync request itself.
                val uri = app.util.SdkUtils.buildBaseUri(sdkInstance).appendEncodedPath("v1/cards/get").build()
                val requestType = RequestType.GET
                val requestBuilder = app.util.SdkUtils.buildDefaultRequest(
                    uri,
                    sdkInstance,
                    syncRequest.networkDataEncryptionKey,
                    apiManager.interceptorRequestHandlers,
                )
                val body = syncRequest.toBody()
                requestBuilder.body = body
                val request = requestBuilder
                SdkRestClient(sdkInstance).execute(request)
            } catch (error: Throwable) {
                Logger3.log(sdkInstance.logger, 1, error, null, CardsLogPrefix(apiManager, 2), 4)
                ApiResponse(-100, "")
            }
            ) as ApiResponse
        try {
            return if (!response.isSuccess()) {
                ValueWrapper(null)
            } else if (response.isSuccess()) {
                // card_categories, sync_intervals, deleted_card_ids and cards must all be present,
                // because the getJSON calls throw when a key is missing and the catch below turns
                // that into ValueWrapper(null). Only show_all_tab is optional and defaults to
                // false.
                val data = JSONObject(response.payload).getJSONObject("data")
                // A fresh parser is built on the same logger as the stored one, and only the card
                // list goes through it.
                val cardParser = CardsResponseParser(parser.logger)
                val categories = data.getJSONArray("card_categories")
                val syncIntervals = CardsResponseParser.parseSyncIntervals(data.getJSONObject("sync_intervals"))
                val deletedCardIds = with(Na.GeneralUtils) { data.getJSONArray("deleted_card_ids").jsonArrayToStringSet() }
                val cards = cardParser.parseCards(data.getJSONArray("cards"))
                val showAllTab = data.optBoolean("show_all_tab", false)
                val extras = CardsResponseParser.parseExtras(data)
                OtherValueWrapper(CardsSyncResponse(categories, syncIntervals, deletedCardIds, cards, showAllTab, extras))
            } else {
                throw NoWhenBranchMatchedException()
            }
        } catch (error: Throwable) {
            // Parse failures are logged with the same prefix arguments as send failures in this
            // method.
            Logger3.log(parser.logger, 1, error, null, CardsLogPrefix(apiManager, 2), 4)
            return ValueWrapper(null)
        }
    }

    /**
     * Sends a cards delete request. The result is OtherValueWrapper(true) on success and
     * ValueWrapper(null) otherwise; the response payload is never read. Build and send failures
     * are logged with CardsLogPrefix(apiManager, 1), where o passes 2.
     */
    fun q(deleteRequest: CardsRequest): SdkValueWrapper {
        val apiManager = primary as c_2
        val sdkInstance = apiManager.sdkInstance
        val response = (
            try {
                val uri = app.util.SdkUtils.buildBaseUri(sdkInstance).appendEncodedPath("v1/cards/user/delete").build()
                val requestType = RequestType.GET
                val requestBuilder = app.util.SdkUtils.buildRequest(
                    uri,
                    sdkInstance,
                    deleteRequest.networkDataEncryptionKey,
                    apiManager.interceptorRequestHandlers,
                    true,
                )
                // The JSON body has three fields: request_id, a data object with one property per
                // entry of the request's data map, and query_params converted by the parser.
                val bodyBuilder = JsonObjectBuilder()
                bodyBuilder.put("request_id", deleteRequest.requestId)
                bodyBuilder.putJsonObject("data") { deleteRequest.data.forEach { (key, value) -> put(key, value) } }
                bodyBuilder.put("query_params", CardsResponseParser.toJsonElement(deleteRequest.queryParams))
                requestBuilder.body = bodyBuilder.build()
                SdkRestClient(sdkInstance).execute(requestBuilder)
            } catch (error: Throwable) {
                Logger3.log(sdkInstance.logger, 1, error, null, CardsLogPrefix(apiManager, 1), 4)
                ApiResponse(-100, "")
            }
            ) as ApiResponse
        return if (response.isSuccess()) {
            OtherValueWrapper(true)
        } else if (!response.isSuccess()) {
            ValueWrapper(null)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
