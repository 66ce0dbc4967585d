/*
 * Packs many suspending bodies into one SuspendLambda: variant picks the body and index records
 * where it stopped. invoke calls create, which builds an instance of the same variant from the
 * captured values and usually stores the invoke argument in receiver, then runs it from state 0.
 * The object fields hold captured values and save locals across suspensions, so their meaning
 * depends on variant and index. Variants 8 to 14 emit a fresh cached JSON response to a collector
 * or fetch, emit and cache one; others drive recomposition, image loading, animation, window
 * layout, gestures, paging, comment cells, text fields and input sessions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "UNUSED_VARIABLE", "UNUSED_EXPRESSION", "SENSELESS_COMPARISON", "EXPOSED_PARAMETER_TYPE")

package app.flows

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.WindowInfoTrackerImpl as u_2
import animation.AnimatedTransition
import animation.FloatVector
import animation.SeekAnimation
import animation.SeekableAnimationState
import animation.VelocitySpec
import backgesture.BackProgressCollector
import backstack.BackStackEntry
import app.ui.binding.ReviewsBinding
import bringinto.ViewRequester
import bringinto.ViewRequesterNode
import buffers.ChannelFactory
import app.callbacks3.ExceptionMapper as ErrorReporter
import cache.ResponseCache
import channels.ChannelCursor
import kotlinx.coroutines.channels.BufferOverflow as OverflowPolicy
import clicks.FeedbackClickHandler
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import app.callbacks3.ExceptionMapper as a_2
import com.elmerio.domain.repositories.`AuthRepository$getUserProfile$$inlined$toFlow$default$1$1`
import com.elmerio.domain.repositories.`AuthRepository$getUserProfile$$inlined$toFlow$default$1$2`
import com.elmerio.domain.repositories.`BranchesRepository$deleteMyAddress$$inlined$toFlow$default$1$1`
import com.elmerio.domain.repositories.`BranchesRepository$deleteMyAddress$$inlined$toFlow$default$1$2`
import com.elmerio.domain.repositories.`BranchesRepository$getBranches$$inlined$toFlow$default$1$1`
import com.elmerio.domain.repositories.`BranchesRepository$getBranches$$inlined$toFlow$default$1$2`
import com.elmerio.domain.repositories.`BranchesRepository$getMyAddress$$inlined$toFlow$default$1$1`
import com.elmerio.domain.repositories.`BranchesRepository$getMyAddress$$inlined$toFlow$default$1$2`
import com.elmerio.domain.repositories.`StoreRepository$getSchema$$inlined$toFlow$default$1$1`
import com.elmerio.domain.repositories.`StoreRepository$getSchema$$inlined$toFlow$default$1$2`
import com.elmerio.domain.repositories.`StoreRepository$getQuateTra$$inlined$toFlow$default$1$1`
import com.elmerio.domain.repositories.`StoreRepository$getQuateTra$$inlined$toFlow$default$1$2`
import com.elmerio.domain.repositories.`StoreRepository$getStoreSettings$$inlined$toFlow$default$1$1`
import com.elmerio.domain.repositories.`StoreRepository$getStoreSettings$$inlined$toFlow$default$1$2`
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.models.BaseProduct
import com.elmerio.views.SendCommentCell
import com.elmerio.views.SendCommentLaverneCell
import consumers.ChannelConsumer
import app.flow.DispatchLambda as ReleaseCallback
import debug.DebugFlags
import androidx.compose.foundation.gestures.NestedScrollScope as DragScope
import androidx.compose.foundation.gestures.UpdatableAnimationState as DragScopeState
import androidx.compose.foundation.gestures.BringIntoViewSpec as DragStart
import androidx.compose.foundation.gestures.ContentInViewNode as DraggableNode
import dragging.PointerInput
import dragging.PointerLambda
import dragging.PressHandler
import executors.DirectExecutor
import focus.TextInputHandler
import geometry.Bounds
import handles.ImageRequestRunner
import androidx.compose.runtime.snapshots.ObserverHandle
import coil.request.ImageRequest
import imageloading.ImageEvents
import imageloading.ImageLoaderCore
import imagesizes.ImageSize
import imecallbacks.ImeLambda
import androidx.compose.ui.text.input.ImeOptions
import input.InputSession
import input.OffsetMapping
import input.TextValue
import io.sentry.SentryLevel
import app.auth3.CacheKey
import app.lambda.DispatchLambda as DragLambda
import lambdas.RunnerLambda
import layout.TextRanges
import linkmaps.LinkMap
import consumers.ValueConsumer
import loadstates.LoadStatus
import kotlinx.coroutines.sync.Mutex as MutexLock
import kotlinx.coroutines.sync.Mutex as SimpleMutex
import markers.EndMarker
import navigation.NavigationController
import navigation.PageEventForwarder
import observers.ApplyObserver
import orderedsets.Links
import orderedsets.OrderedSet
import org.json.JSONObject
import pages.LoadKind
import pages.LoadingStatus
import pages.PageEventPipeline
import pages.PageMediator
import pages.PageScope
import pages.PageStateHolder
import pagingtasks.PagingLambda
import persistent.PersistentElements
import platform.PlatformInputScope
import pointer.PointerScope
import products.ProductState
import readers.ReadLambda
import app.flow4.AuthCallLambda
import app.flow4.RepositoryCallLambda
import app.flow4.RepositoryLambda
import app.flow4.StoreSyncLambda
import rounding.Rounding
import snapshots.Snapshots
import streams.Emitter
import streams.Stream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.coroutineScope
import tasks.Task
import kotlinx.coroutines.job
import tasks.TaskScope
import coroutines.CoroutineLauncher
import textfield.TextFieldSizes
import textfield.TextFieldState
import textfield.TextFieldStates
import textfield.TextLayoutHolder
import textfield.TextStateCollector
import textinput.ImeController
import textinput.InputConnectionSession
import textinput.InputRequest
import textinput.InputServices
import textinput.InputSessionHolder
import textinput.RequestAdapter
import units.ViewUnits
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import app.compose.items.collect

// Several suspend lambdas share this class; variant selects which body runs.
class FetchFlowLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. It is 0 on first entry and is set to a step number just
     * before each suspending call, so the next invokeSuspend jumps to the branch for that step. A
     * value the body does not expect makes it throw IllegalStateException.
     */
    @JvmField
    var index: Int = 0

    /**
     * Chooses the body that create and invokeSuspend run, and never changes after construction;
     * create passes it on to the copy through the matching constructor. Values 0 to 17 have their
     * own branches, and any other value falls to the input-session body.
     */
    @JvmField
    val variant: Int

    /**
     * Second captured value. Its type depends on variant, such as a CacheKey, a force-refresh
     * Boolean, a SeekableAnimationState or a ReviewsBinding. Variant 7 uses it instead for the
     * page scope that create takes from the invoke argument, and saves it again before each
     * suspension.
     */
    @JvmField
    var capturedSecond: Any? = null

    /**
     * Usually the invoke argument, stored by create: an Emitter for the fetch variants, a
     * TaskScope, a Stream of back events or a scroll scope. Bodies also write it just before
     * suspending to save a local and read it back on resume, so its type can change within one
     * run.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Third captured value, set only by constructors: the remote call lambda for the fetch
     * variants, an AnimatedTransition, an Activity, a PageEventPipeline and so on. Because it is a
     * val, no body uses it to save state across suspensions.
     */
    @JvmField
    val capturedThird: Any?

    @JvmField
    var capturedFirst: Any? = null

    /**
     * Saves a value that must outlive a suspension, such as the fetched JsonElement before the
     * decoded emit, a Mutex while it is held or an ObserverHandle. For variants 1, 4, 5, 6, 16, 17
     * and 18 a constructor puts a captured value here instead.
     */
    @JvmField
    var spilled: Any? = null

    /**
     * Creates the variant-2 body, which moves a seekable animation to target. The target goes into
     * receiver here rather than coming from the invoke argument, so create copies receiver for
     * this variant and ignores the value it is given. The 2 passed to super is the arity matching
     * Function2.
     */
    constructor(
        seekState: SeekableAnimationState?,
        target: Any?,
        transition: AnimatedTransition?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        // variant is a val without an initializer, so every constructor has to assign it exactly
        // once.
        variant = 2
        capturedSecond = seekState
        receiver = target
        capturedThird = transition
    }

    // Serve the cached copy when it is fresh, otherwise fetch, emit and cache the response.
    private fun loadBranches(result: Result<Any?>): Any? {
        // Variant 10 body. The cache key comes from capturedSecond and the cache from
        // capturedFirst, and either may be null. On first entry a fresh cached copy is decoded and
        // emitted and the run stops; otherwise the RepositoryCallLambda fetches the response,
        // which is decoded, emitted and then stored as raw JSON in the cache.
        val key = capturedSecond as CacheKey?
        val cache = capturedFirst as ResponseCache?
        val collector = receiver as Emitter?
        val suspended = COROUTINE_SUSPENDED
        // Read once on entry: every branch below tests this copy, while index itself is
        // overwritten before each suspension.
        val state = index
        lateinit var json: JsonElement
        lateinit var parseError: JsonSyntaxException
        // The nested labelled run blocks act as jump targets: return@label leaves that block and
        // continues right after it. return@cacheReadFailed goes to logging the read error,
        // return@fetchRemote to the network call, return@fetched to decoding the fetched JSON,
        // return@emitted to caching it, and return@parseFailed to the warning report and rethrow
        // at the end.
        run parseFailed@{
            run emitted@{
                var fetchedValue: Any? = null
                run fetched@{
                    run fetchRemote@{
                        lateinit var readError: Exception
                        run cacheReadFailed@{
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            // Only states 0 to 3 exist for this body; any other
                                            // index means it was resumed without a matching
                                            // suspension.
                                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                        }
                                        // State 3: the decoded network response was being emitted.
                                        // The raw JSON was saved in spilled because the local does
                                        // not survive the suspension, and it is still needed to
                                        // cache the response and to build the warning report.
                                        json = spilled as JsonElement
                                        try {
                                            // A JsonSyntaxException raised through the emit is
                                            // treated like a decode failure. Any other throwable
                                            // goes to ErrorReporter.report and is rethrown, so the
                                            // response is not cached.
                                            result.throwOnFailure()
                                            return@emitted
                                        } catch (error: JsonSyntaxException) {
                                            parseError = error
                                        } catch (error: Throwable) {
                                            ErrorReporter.report(error)
                                            error.message
                                            throw error
                                        }
                                        return@parseFailed
                                    }
                                    // State 2: the network call resumed. Its failure is rethrown
                                    // here without passing through ErrorReporter, unlike failures
                                    // during decoding, emitting or caching.
                                    result.throwOnFailure()
                                    fetchedValue = result.getOrNull()
                                    return@fetched
                                }
                                // State 1: the cached copy was being emitted. If that emit failed
                                // with an Exception, the error counts as a cache read failure and
                                // the body falls back to the network; on success it falls through
                                // to return Unit.
                                try {
                                    result.throwOnFailure()
                                } catch (error: Exception) {
                                    readError = error
                                    return@cacheReadFailed
                                }
                            } else {
                                result.throwOnFailure()
                                try {
                                    // A null key cannot be looked up, so the body goes straight to
                                    // the network call; the later store call then receives the
                                    // same null key.
                                    if (key == null) {
                                        if (key != null) {
                                            key.name
                                        }
                                        return@fetchRemote
                                    }
                                    // An entry that isFresh rejects is never read; the body
                                    // fetches instead.
                                    if (!ResponseCache.isFresh(cache, key, 0L)) {
                                        return@fetchRemote
                                    }
                                    key.name
                                    // A fresh entry that still reads back as null also falls back
                                    // to the network call.
                                    val cached = ResponseCache.read(cache, key, 0L)
                                    if (cached == null) {
                                        return@fetchRemote
                                    }
                                    // Gson decodes the cached JSON into the type supplied by this
                                    // object; a separate type object is used later for the network
                                    // response.
                                    val type = `BranchesRepository$getBranches$$inlined$toFlow$default$1$1`().type
                                    val decoded = Gson().fromJson<Any>(cached, type)
                                    // Saved before the emit: on resume the collector is reloaded
                                    // from receiver, and index 1 routes the resume to the
                                    // cache-emit branch.
                                    receiver = collector
                                    spilled = null
                                    index = 1
                                    // Any Exception from decoding or emitting the cached copy
                                    // lands in the catch below and triggers a network fetch. A
                                    // fresh hit that emits successfully ends the run without
                                    // fetching or storing again.
                                    if (suspendCall { collector.emit(decoded) } === suspended) {
                                        return suspended
                                    }
                                } catch (error: Exception) {
                                    readError = error
                                    return@cacheReadFailed
                                }
                            }
                            // Reached after a cached copy was emitted, either directly or on a
                            // successful resume in state 1.
                            return Unit
                        }
                        // A cache failure is never rethrown. Only a JsonSyntaxException is passed
                        // to a_2.u, with DEBUG level; other exceptions are dropped before the
                        // network call.
                        val level = SentryLevel.DEBUG
                        if (readError is JsonSyntaxException) {
                            a_2.u(level, readError)
                        }
                    }
                    // The RepositoryCallLambda is invoked with this lambda as its continuation, so
                    // when it suspends the fetched value comes back through invokeSuspend in state
                    // 2.
                    val call = capturedThird as RepositoryCallLambda
                    receiver = collector
                    spilled = null
                    index = 2
                    fetchedValue = call.invoke(this)
                    if (fetchedValue === suspended) {
                        return suspended
                    }
                }
                // This cast sits outside any try, so a null or differently typed fetch result
                // throws straight to the collector without being reported.
                json = fetchedValue as JsonElement
                var emitOutcome: Any? = null
                try {
                    val type = `BranchesRepository$getBranches$$inlined$toFlow$default$1$2`().type
                    val decoded = Gson().fromJson<Any>(json, type)
                    // receiver is cleared and the raw JSON saved in spilled, because the state-3
                    // resume needs the JSON for caching and no longer reads the collector.
                    receiver = null
                    spilled = json
                    index = 3
                    // A JsonSyntaxException from Gson or from the emit goes to the warning report;
                    // any other throwable is reported through ErrorReporter and rethrown.
                    emitOutcome = suspendCall { collector.emit(decoded) }
                } catch (error: JsonSyntaxException) {
                    parseError = error
                    return@parseFailed
                } catch (error: Throwable) {
                    ErrorReporter.report(error)
                    error.message
                    throw error
                }
                if (emitOutcome === suspended) {
                    return suspended
                }
            }
            try {
                // Stores the raw JSON, not the decoded object, under the same key used for the
                // lookup, so the next fresh read decodes it again. This runs only after the emit
                // completed.
                ResponseCache.store(cache, json, capturedSecond as CacheKey?, 0L, 24)
            } catch (error: JsonSyntaxException) {
                parseError = error
                return@parseFailed
            } catch (error: Throwable) {
                ErrorReporter.report(error)
                error.message
                throw error
            }
            return Unit
        }
        // Reached only after a JsonSyntaxException on the decode, emit or store path, when json
        // has been assigned. The JSON text is parsed into a JSONObject and sent with WARNING level
        // to a_2.t, then the parse error is rethrown to the collector.
        a_2.t(parseError, JSONObject(json.toString()), null, SentryLevel.WARNING, parseError)
        throw parseError
    }

    /**
     * Variant 11 body. It follows the same steps as loadBranches, decoding with the getMyAddress
     * type objects for the cached copy and for the network response.
     */
    private fun loadMyAddress(result: Result<Any?>): Any? {
        val key = capturedSecond as CacheKey?
        val cache = capturedFirst as ResponseCache?
        val collector = receiver as Emitter?
        val suspended = COROUTINE_SUSPENDED
        val state = index
        lateinit var json: JsonElement
        lateinit var parseError: JsonSyntaxException
        run parseFailed@{
            run emitted@{
                var fetchedValue: Any? = null
                run fetched@{
                    run fetchRemote@{
                        lateinit var readError: Exception
                        run cacheReadFailed@{
                            // First entry comes with state 0 and the Result.success(Unit) that
                            // invoke passes in, so throwOnFailure at the top of that branch does
                            // not throw on a normal start.
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                        }
                                        json = spilled as JsonElement
                                        try {
                                            result.throwOnFailure()
                                            return@emitted
                                        } catch (error: JsonSyntaxException) {
                                            parseError = error
                                        } catch (error: Throwable) {
                                            ErrorReporter.report(error)
                                            error.message
                                            throw error
                                        }
                                        return@parseFailed
                                    }
                                    result.throwOnFailure()
                                    fetchedValue = result.getOrNull()
                                    return@fetched
                                }
                                try {
                                    result.throwOnFailure()
                                } catch (error: Exception) {
                                    readError = error
                                    return@cacheReadFailed
                                }
                            } else {
                                result.throwOnFailure()
                                try {
                                    if (key == null) {
                                        if (key != null) {
                                            key.name
                                        }
                                        return@fetchRemote
                                    }
                                    if (!ResponseCache.isFresh(cache, key, 0L)) {
                                        return@fetchRemote
                                    }
                                    key.name
                                    val cached = ResponseCache.read(cache, key, 0L)
                                    if (cached == null) {
                                        return@fetchRemote
                                    }
                                    // The first getMyAddress type object decodes cached JSON; the
                                    // second, used further down, decodes the fetched response.
                                    val type = `BranchesRepository$getMyAddress$$inlined$toFlow$default$1$1`().type
                                    val decoded = Gson().fromJson<Any>(cached, type)
                                    receiver = collector
                                    spilled = null
                                    index = 1
                                    if (suspendCall { collector.emit(decoded) } === suspended) {
                                        return suspended
                                    }
                                } catch (error: Exception) {
                                    readError = error
                                    return@cacheReadFailed
                                }
                            }
                            return Unit
                        }
                        // DEBUG is the level for a cache decode failure here, while a failure to
                        // decode the network response is reported with WARNING at the end.
                        val level = SentryLevel.DEBUG
                        if (readError is JsonSyntaxException) {
                            a_2.u(level, readError)
                        }
                    }
                    val call = capturedThird as RepositoryCallLambda
                    receiver = collector
                    spilled = null
                    index = 2
                    fetchedValue = call.invoke(this)
                    if (fetchedValue === suspended) {
                        return suspended
                    }
                }
                // A suspended network call arrives here through the state-2 branch, which took the
                // value from result; an immediate result arrives straight from the call.
                json = fetchedValue as JsonElement
                var emitOutcome: Any? = null
                try {
                    val type = `BranchesRepository$getMyAddress$$inlined$toFlow$default$1$2`().type
                    val decoded = Gson().fromJson<Any>(json, type)
                    receiver = null
                    spilled = json
                    index = 3
                    emitOutcome = suspendCall { collector.emit(decoded) }
                } catch (error: JsonSyntaxException) {
                    parseError = error
                    return@parseFailed
                } catch (error: Throwable) {
                    ErrorReporter.report(error)
                    error.message
                    throw error
                }
                if (emitOutcome === suspended) {
                    return suspended
                }
            }
            try {
                // The store call receives the cache even when it is null; only variant 8 checks
                // the cache for null before storing.
                ResponseCache.store(cache, json, capturedSecond as CacheKey?, 0L, 24)
            } catch (error: JsonSyntaxException) {
                parseError = error
                return@parseFailed
            } catch (error: Throwable) {
                ErrorReporter.report(error)
                error.message
                throw error
            }
            return Unit
        }
        // The third argument of a_2.t is null for this body; loadStoreSettings passes a string
        // there instead.
        a_2.t(parseError, JSONObject(json.toString()), null, SentryLevel.WARNING, parseError)
        throw parseError
    }

    /**
     * Variant 12 body: the same cache-then-fetch steps with the fixed CacheKey.Schema key, a
     * force-refresh flag in capturedSecond and a StoreSyncLambda as the remote call.
     */
    private fun loadSchema(result: Result<Any?>): Any? {
        val key = CacheKey.Schema
        val cache = capturedFirst as ResponseCache?
        val collector = receiver as Emitter?
        val suspended = COROUTINE_SUSPENDED
        val state = index
        lateinit var json: JsonElement
        lateinit var parseError: JsonSyntaxException
        run parseFailed@{
            run emitted@{
                var fetchedValue: Any? = null
                run fetched@{
                    run fetchRemote@{
                        lateinit var readError: Exception
                        run cacheReadFailed@{
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                        }
                                        json = spilled as JsonElement
                                        try {
                                            result.throwOnFailure()
                                            return@emitted
                                        } catch (error: JsonSyntaxException) {
                                            parseError = error
                                        } catch (error: Throwable) {
                                            ErrorReporter.report(error)
                                            error.message
                                            throw error
                                        }
                                        return@parseFailed
                                    }
                                    result.throwOnFailure()
                                    fetchedValue = result.getOrNull()
                                    return@fetched
                                }
                                try {
                                    result.throwOnFailure()
                                } catch (error: Exception) {
                                    readError = error
                                    return@cacheReadFailed
                                }
                            } else {
                                result.throwOnFailure()
                                try {
                                    // A true flag skips the cache, and so does a stale entry. A
                                    // null flag fails the cast to Boolean with an exception that
                                    // the catch below turns into a read error, so the body also
                                    // fetches. Example: false with a fresh entry reads and emits
                                    // the cache; true fetches, emits and overwrites the entry.
                                    if ((capturedSecond as Boolean) == true || !ResponseCache.isFresh(cache, key, 0L)) {
                                        return@fetchRemote
                                    }
                                    val cached = ResponseCache.read(cache, key, 0L)
                                    if (cached == null) {
                                        return@fetchRemote
                                    }
                                    val type = `StoreRepository$getSchema$$inlined$toFlow$default$1$1`().type
                                    val decoded = Gson().fromJson<Any>(cached, type)
                                    receiver = collector
                                    spilled = null
                                    index = 1
                                    if (suspendCall { collector.emit(decoded) } === suspended) {
                                        return suspended
                                    }
                                } catch (error: Exception) {
                                    readError = error
                                    return@cacheReadFailed
                                }
                            }
                            return Unit
                        }
                        val level = SentryLevel.DEBUG
                        if (readError is JsonSyntaxException) {
                            a_2.u(level, readError)
                        }
                    }
                    // StoreSyncLambda is the remote call for this body and for the QuateTra and
                    // settings variants.
                    val call = capturedThird as StoreSyncLambda
                    receiver = collector
                    spilled = null
                    index = 2
                    fetchedValue = call.invoke(this)
                    if (fetchedValue === suspended) {
                        return suspended
                    }
                }
                json = fetchedValue as JsonElement
                var emitOutcome: Any? = null
                try {
                    val type = `StoreRepository$getSchema$$inlined$toFlow$default$1$2`().type
                    val decoded = Gson().fromJson<Any>(json, type)
                    receiver = null
                    spilled = json
                    index = 3
                    emitOutcome = suspendCall { collector.emit(decoded) }
                } catch (error: JsonSyntaxException) {
                    parseError = error
                    return@parseFailed
                } catch (error: Throwable) {
                    ErrorReporter.report(error)
                    error.message
                    throw error
                }
                if (emitOutcome === suspended) {
                    return suspended
                }
            }
            try {
                // Stores under CacheKey.Schema, the same constant that the freshness check and the
                // read used.
                ResponseCache.store(cache, json, CacheKey.Schema, 0L, 24)
            } catch (error: JsonSyntaxException) {
                parseError = error
                return@parseFailed
            } catch (error: Throwable) {
                ErrorReporter.report(error)
                error.message
                throw error
            }
            return Unit
        }
        a_2.t(parseError, JSONObject(json.toString()), null, SentryLevel.WARNING, parseError)
        throw parseError
    }

    /**
     * Variant 13, reached through the constructor overload that takes a Byte marker.
     */
    private fun loadQuateTra(result: Result<Any?>): Any? {
        // Same flow as loadSchema, keyed by CacheKey.QuateTra.
        val key = CacheKey.QuateTra
        val cache = capturedFirst as ResponseCache?
        val collector = receiver as Emitter?
        val suspended = COROUTINE_SUSPENDED
        val state = index
        lateinit var json: JsonElement
        lateinit var parseError: JsonSyntaxException
        run parseFailed@{
            run emitted@{
                var fetchedValue: Any? = null
                run fetched@{
                    run fetchRemote@{
                        lateinit var readError: Exception
                        run cacheReadFailed@{
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                        }
                                        json = spilled as JsonElement
                                        try {
                                            result.throwOnFailure()
                                            return@emitted
                                        } catch (error: JsonSyntaxException) {
                                            parseError = error
                                        } catch (error: Throwable) {
                                            ErrorReporter.report(error)
                                            error.message
                                            throw error
                                        }
                                        return@parseFailed
                                    }
                                    result.throwOnFailure()
                                    fetchedValue = result.getOrNull()
                                    return@fetched
                                }
                                try {
                                    result.throwOnFailure()
                                } catch (error: Exception) {
                                    readError = error
                                    return@cacheReadFailed
                                }
                            } else {
                                result.throwOnFailure()
                                try {
                                    // || evaluates isFresh only when the flag is false, so a
                                    // forced refresh never touches the cache before fetching.
                                    if ((capturedSecond as Boolean) == true || !ResponseCache.isFresh(cache, key, 0L)) {
                                        return@fetchRemote
                                    }
                                    val cached = ResponseCache.read(cache, key, 0L)
                                    if (cached == null) {
                                        return@fetchRemote
                                    }
                                    val type = `StoreRepository$getQuateTra$$inlined$toFlow$default$1$1`().type
                                    val decoded = Gson().fromJson<Any>(cached, type)
                                    receiver = collector
                                    spilled = null
                                    index = 1
                                    if (suspendCall { collector.emit(decoded) } === suspended) {
                                        return suspended
                                    }
                                } catch (error: Exception) {
                                    readError = error
                                    return@cacheReadFailed
                                }
                            }
                            return Unit
                        }
                        val level = SentryLevel.DEBUG
                        if (readError is JsonSyntaxException) {
                            a_2.u(level, readError)
                        }
                    }
                    // The fetch runs when the flag is true, the entry is stale or reads as null,
                    // or reading, decoding or emitting the cached copy threw.
                    val call = capturedThird as StoreSyncLambda
                    receiver = collector
                    spilled = null
                    index = 2
                    fetchedValue = call.invoke(this)
                    if (fetchedValue === suspended) {
                        return suspended
                    }
                }
                json = fetchedValue as JsonElement
                var emitOutcome: Any? = null
                try {
                    val type = `StoreRepository$getQuateTra$$inlined$toFlow$default$1$2`().type
                    val decoded = Gson().fromJson<Any>(json, type)
                    receiver = null
                    spilled = json
                    index = 3
                    emitOutcome = suspendCall { collector.emit(decoded) }
                } catch (error: JsonSyntaxException) {
                    parseError = error
                    return@parseFailed
                } catch (error: Throwable) {
                    ErrorReporter.report(error)
                    error.message
                    throw error
                }
                if (emitOutcome === suspended) {
                    return suspended
                }
            }
            try {
                // Caching happens only after the fetched value was emitted, so the store is
                // skipped whenever the emit fails.
                ResponseCache.store(cache, json, CacheKey.QuateTra, 0L, 24)
            } catch (error: JsonSyntaxException) {
                parseError = error
                return@parseFailed
            } catch (error: Throwable) {
                ErrorReporter.report(error)
                error.message
                throw error
            }
            return Unit
        }
        a_2.t(parseError, JSONObject(json.toString()), null, SentryLevel.WARNING, parseError)
        throw parseError
    }

    /**
     * Variant 14, reached through the Char-marker constructor; the same cache-then-fetch steps
     * keyed by CacheKey.Settings.
     */
    private fun loadStoreSettings(result: Result<Any?>): Any? {
        val key = CacheKey.Settings
        val cache = capturedFirst as ResponseCache?
        val collector = receiver as Emitter?
        val suspended = COROUTINE_SUSPENDED
        val state = index
        lateinit var json: JsonElement
        lateinit var parseError: JsonSyntaxException
        run parseFailed@{
            run emitted@{
                var fetchedValue: Any? = null
                run fetched@{
                    run fetchRemote@{
                        lateinit var readError: Exception
                        run cacheReadFailed@{
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                        }
                                        json = spilled as JsonElement
                                        try {
                                            result.throwOnFailure()
                                            return@emitted
                                        } catch (error: JsonSyntaxException) {
                                            parseError = error
                                        } catch (error: Throwable) {
                                            ErrorReporter.report(error)
                                            error.message
                                            throw error
                                        }
                                        return@parseFailed
                                    }
                                    result.throwOnFailure()
                                    fetchedValue = result.getOrNull()
                                    return@fetched
                                }
                                try {
                                    result.throwOnFailure()
                                } catch (error: Exception) {
                                    readError = error
                                    return@cacheReadFailed
                                }
                            } else {
                                result.throwOnFailure()
                                try {
                                    if ((capturedSecond as Boolean) == true || !ResponseCache.isFresh(cache, key, 0L)) {
                                        return@fetchRemote
                                    }
                                    val cached = ResponseCache.read(cache, key, 0L)
                                    if (cached == null) {
                                        return@fetchRemote
                                    }
                                    val type = `StoreRepository$getStoreSettings$$inlined$toFlow$default$1$1`().type
                                    val decoded = Gson().fromJson<Any>(cached, type)
                                    receiver = collector
                                    spilled = null
                                    index = 1
                                    if (suspendCall { collector.emit(decoded) } === suspended) {
                                        return suspended
                                    }
                                } catch (error: Exception) {
                                    readError = error
                                    return@cacheReadFailed
                                }
                            }
                            return Unit
                        }
                        val level = SentryLevel.DEBUG
                        if (readError is JsonSyntaxException) {
                            a_2.u(level, readError)
                        }
                    }
                    val call = capturedThird as StoreSyncLambda
                    receiver = collector
                    spilled = null
                    index = 2
                    fetchedValue = call.invoke(this)
                    if (fetchedValue === suspended) {
                        return suspended
                    }
                }
                json = fetchedValue as JsonElement
                var emitOutcome: Any? = null
                try {
                    val type = `StoreRepository$getStoreSettings$$inlined$toFlow$default$1$2`().type
                    val decoded = Gson().fromJson<Any>(json, type)
                    receiver = null
                    spilled = json
                    index = 3
                    emitOutcome = suspendCall { collector.emit(decoded) }
                } catch (error: JsonSyntaxException) {
                    parseError = error
                    return@parseFailed
                } catch (error: Throwable) {
                    ErrorReporter.report(error)
                    error.message
                    throw error
                }
                if (emitOutcome === suspended) {
                    return suspended
                }
            }
            try {
                // Stored under CacheKey.Settings, which the freshness check and the read also use.
                ResponseCache.store(cache, json, CacheKey.Settings, 0L, 24)
            } catch (error: JsonSyntaxException) {
                parseError = error
                return@parseFailed
            } catch (error: Throwable) {
                ErrorReporter.report(error)
                error.message
                throw error
            }
            return Unit
        }
        // Unlike the other fetch bodies, this report passes the string store/settings as the third
        // argument of a_2.t.
        a_2.t(parseError, JSONObject(json.toString()), "store/settings", SentryLevel.WARNING, parseError)
        throw parseError
    }

    /**
     * Variant 15 body: awaits the login state of each comment cell in turn and decides whether to
     * show it, then sets the content padding when isLaverneTheme() is true and shows or hides the
     * rating breakdown.
     */
    private fun refreshCommentSections(result: Result<Any?>): Any? {
        val binding = capturedSecond as ReviewsBinding
        val fragment = capturedThird as AllCommentsSheetFragment
        // Read from the fragment before any suspension; the rating breakdown at the end reads its
        // value after both login checks.
        val productState: ProductState = fragment.productState
        val suspended = COROUTINE_SUSPENDED
        val state = index
        var loggedIn: Any? = null
        lateinit var laverneCell: SendCommentLaverneCell
        lateinit var laverneHost: AllCommentsSheetFragment
        // Two suspension points: state 1 awaits the first value of sendCommentCell's login flow,
        // and state 2 that of sendCommentLaverneCell. On resume the cell and fragment are reloaded
        // from capturedFirst and receiver, where they were saved before suspending.
        run laverneCellReady@{
            lateinit var commentCell: SendCommentCell
            lateinit var commentHost: AllCommentsSheetFragment
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    laverneCell = capturedFirst as SendCommentLaverneCell
                    laverneHost = receiver as AllCommentsSheetFragment
                    result.throwOnFailure()
                    // A state-2 resume skips the first cell and continues with the second cell's
                    // visibility rules.
                    loggedIn = result.getOrNull()
                    return@laverneCellReady
                }
                commentCell = capturedFirst as SendCommentCell
                commentHost = receiver as AllCommentsSheetFragment
                result.throwOnFailure()
                loggedIn = result.getOrNull()
            } else {
                result.throwOnFailure()
                commentCell = binding.sendCommentCell
                val loginState = commentCell.userDataStore.loginStateFlow
                spilled = commentCell
                receiver = fragment
                capturedFirst = commentCell
                index = 1
                loggedIn = suspendCall { loginState.first() }
                if (loggedIn === suspended) {
                    return suspended
                }
                commentHost = fragment
            }
            // A user may comment when logged in or when guest comments are allowed; the comment
            // type then picks which settings switch must also be on.
            val canComment = (loggedIn as Boolean) || commentHost.commentSettings().isGuestCommentAllowed()
            val commentOrdinal = commentHost.commentType().ordinal
            // Ordinal 0 checks product comments, 1 store comments, and any other ordinal the
            // other-comments switch. Example: logged out, guests allowed, ordinal 1 and store
            // comments enabled gives true.
            val showCommentCell = if (commentOrdinal != 0) {
                if (commentOrdinal != 1) {
                    canComment && commentHost.commentSettings().isOtherCommentsEnabled()
                } else {
                    canComment && commentHost.commentSettings().isStoreCommentsEnabled()
                }
            } else {
                canComment && commentHost.commentSettings().isProductCommentsEnabled()
            }
            // When the rule is false nothing is changed, so the cell keeps whatever visibility and
            // click handler it already had.
            if (showCommentCell) {
                // This cell is made visible only when isLaverneTheme() is false; the second cell
                // below uses the opposite test, so these assignments make at most one of the two
                // visible.
                commentCell.visibility = if (!commentHost.isLaverneTheme()) View.VISIBLE else View.GONE
                commentCell.argOnSendFeedbackClicked = FeedbackClickHandler(25, commentCell, commentHost)
            }
            laverneCell = binding.sendCommentLaverneCell
            val laverneLoginState = laverneCell.userDataStore.loginStateFlow
            spilled = laverneCell
            receiver = fragment
            capturedFirst = laverneCell
            index = 2
            // index 2 is set before awaiting the second login flow, so a resume reloads
            // sendCommentLaverneCell and the host from capturedFirst and receiver.
            val awaited = suspendCall { laverneLoginState.first() }
            if (awaited === suspended) {
                return suspended
            }
            loggedIn = awaited
            laverneHost = fragment
        }
        val canComment = (loggedIn as Boolean) || laverneHost.commentSettings().isGuestCommentAllowed()
        val commentOrdinal = laverneHost.commentType().ordinal
        val showLaverneCell = if (commentOrdinal != 0) {
            if (commentOrdinal != 1) {
                canComment && laverneHost.commentSettings().isOtherCommentsEnabled()
            } else {
                canComment && laverneHost.commentSettings().isStoreCommentsEnabled()
            }
        } else {
            canComment && laverneHost.commentSettings().isProductCommentsEnabled()
        }
        if (showLaverneCell) {
            laverneCell.visibility = if (laverneHost.isLaverneTheme()) View.VISIBLE else View.GONE
            laverneCell.argOnSendFeedbackClicked = FeedbackClickHandler(26, laverneCell, laverneHost)
        }
        // The padding is applied only when isLaverneTheme() is true and sendCommentLaverneCell is
        // currently VISIBLE in the fragment's binding.
        if (laverneHost.isLaverneTheme()) {
            val hostBinding = laverneHost.binding as ReviewsBinding?
            if (hostBinding != null) {
                val laverneView: View? = hostBinding.sendCommentLaverneCell
                if (laverneView != null && laverneView.visibility == View.VISIBLE) {
                    val currentBinding = laverneHost.binding as ReviewsBinding?
                    if (currentBinding != null) {
                        val container: View? = currentBinding.contentContainer
                        if (container != null) {
                            // setPadding replaces all four paddings, so any earlier left, top or
                            // right padding on the container becomes zero; the bottom gets 150 dp
                            // converted to pixels.
                            container.setPadding(0, 0, 0, ViewUnits.dpToPx(150.0F))
                        }
                    }
                }
            }
        }
        // The rating breakdown is shown only when the settings enable it and the current product
        // has a reviewSummary; bind then receives that summary, true and the fragment's
        // ratingStyle().
        if (fragment.commentSettings().isRatingBreakdownEnabled()) {
            val product = productState.value as BaseProduct?
            if (product?.reviewSummary != null) {
                val currentProduct = productState.value as BaseProduct?
                if (currentProduct != null) {
                    val reviewSummary = currentProduct.reviewSummary
                    if (reviewSummary != null) {
                        val breakdown: View = binding.layoutRatingBreakdown
                        breakdown.visibility = View.VISIBLE
                        binding.layoutRatingBreakdown.bind(reviewSummary, true, fragment.ratingStyle())
                    }
                }
            } else {
                val breakdown: View = binding.layoutRatingBreakdown
                breakdown.visibility = View.GONE
            }
        } else {
            val breakdown: View = binding.layoutRatingBreakdown
            breakdown.visibility = View.GONE
        }
        return Unit
    }

    /**
     * Variant 16 body: collects a snapshot flow built from the MutableValue in receiver into a
     * TextStateCollector for the text field state, input session, TextInputHandler and ImeOptions.
     * On completion and on failure, TextFieldStates.release is called with the field state before
     * returning or rethrowing.
     */
    private fun collectPagedItems(result: Result<Any?>): Any? {
        val fieldState = spilled as TextFieldState
        val suspended = COROUTINE_SUSPENDED
        val state = index
        run completed@{
            lateinit var failure: Throwable
            if (state != 0) {
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    result.throwOnFailure()
                    return@completed
                } catch (error: Throwable) {
                    failure = error
                }
            } else {
                result.throwOnFailure()
                try {
                    val changes = SnapshotFlows.snapshotFlow(ReadLambda(receiver as MutableValue, 5))
                    val collector = TextStateCollector(
                        fieldState,
                        capturedFirst as InputSession,
                        capturedSecond as TextInputHandler,
                        capturedThird as ImeOptions,
                        0
                    )
                    // The only suspension point; a state-1 resume ends the collection and reaches
                    // release below, with a failure held and rethrown after release.
                    index = 1
                    if (changes.collect(collector, this) === suspended) {
                        return suspended
                    }
                    return@completed
                } catch (error: Throwable) {
                    failure = error
                }
            }
            // Acts as a finally for the failure path: release runs before the throwable
            // propagates.
            TextFieldStates.release(fieldState)
            throw failure
        }
        TextFieldStates.release(fieldState)
        return Unit
    }

    /**
     * Builds a fresh instance for one run, copying this variant's captured values through its
     * constructor and binding the invoke argument. The argument goes into receiver for variants 0,
     * 3, 4, 5, 6, 8 to 14 and the default, into capturedSecond for variant 7, and is ignored for
     * 1, 2, 15, 16 and 17.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val captured = capturedThird
        // Each branch reads the fields in the layout its constructor wrote them, so changing a
        // constructor's field assignments needs the matching change here and in the body.
        val copy: FetchFlowLambda = when (variant) {
            0 -> {
                val lambda = FetchFlowLambda(
                    capturedFirst as CompositionRunner,
                    capturedSecond as RecompositionBlock,
                    captured as FrameClock,
                    continuation,
                    0
                )
                lambda.receiver = value
                lambda
            }
            // Variant 1 copies all five fields, including receiver holding the ImageLoaderCore, so
            // the invoke argument is not used.
            1 -> FetchFlowLambda(
                spilled as ImageRequest,
                receiver as ImageLoaderCore,
                capturedFirst as ImageSize,
                capturedSecond as ImageEvents,
                captured as Bitmap?,
                continuation,
                1
            )
            // Variant 2 carries the target over from receiver instead of taking the invoke
            // argument.
            2 -> FetchFlowLambda(capturedSecond as SeekableAnimationState, receiver, captured as AnimatedTransition, continuation)
            3 -> {
                val lambda = FetchFlowLambda(capturedSecond as u_2, captured as Activity, continuation, 3)
                lambda.receiver = value
                lambda
            }
            4 -> {
                val lambda = FetchFlowLambda(
                    spilled as NavigationController,
                    capturedFirst as MutableValue,
                    capturedSecond as FloatValue,
                    captured as MutableValue,
                    continuation,
                    4
                )
                lambda.receiver = value
                lambda
            }
            5 -> {
                val lambda = FetchFlowLambda(
                    spilled as DragScopeState,
                    capturedFirst as DraggableNode,
                    capturedSecond as DragStart,
                    captured as Task,
                    continuation,
                    5
                )
                lambda.receiver = value
                lambda
            }
            6 -> {
                val lambda = FetchFlowLambda(
                    spilled as PointerScope,
                    capturedFirst as Function3<*, *, *, *>,
                    capturedSecond as Function1<*, *>,
                    captured as PressHandler,
                    continuation
                )
                lambda.receiver = value
                lambda
            }
            7 -> {
                // Variant 7 keeps only the pipeline; the invoke argument becomes the page scope in
                // capturedSecond.
                val lambda = FetchFlowLambda(captured as PageEventPipeline, continuation)
                lambda.capturedSecond = value
                lambda
            }
            8 -> {
                val cache = capturedFirst as ResponseCache?
                val forceRefresh = capturedSecond as Boolean?
                val schemaKey = CacheKey.Schema
                // Variants 8, 12, 13 and 14 share the cache, force-refresh flag and call layout;
                // the call lambda's type and the Byte or Char marker pick the constructor that
                // sets the variant.
                val lambda = FetchFlowLambda(cache, forceRefresh, captured as AuthCallLambda, continuation)
                lambda.receiver = value
                lambda
            }
            9 -> {
                // Variants 9, 10 and 11 pass the variant explicitly to the general constructor,
                // with the cache key as its Serializable argument.
                val lambda = FetchFlowLambda(
                    capturedFirst as ResponseCache?,
                    capturedSecond as CacheKey?,
                    captured as RepositoryLambda,
                    continuation,
                    9
                )
                lambda.receiver = value
                lambda
            }
            10 -> {
                val lambda = FetchFlowLambda(
                    capturedFirst as ResponseCache?,
                    capturedSecond as CacheKey?,
                    captured as RepositoryCallLambda,
                    continuation,
                    10
                )
                lambda.receiver = value
                lambda
            }
            11 -> {
                val lambda = FetchFlowLambda(
                    capturedFirst as ResponseCache?,
                    capturedSecond as CacheKey?,
                    captured as RepositoryCallLambda,
                    continuation,
                    11
                )
                lambda.receiver = value
                lambda
            }
            12 -> {
                val cache = capturedFirst as ResponseCache?
                val forceRefresh = capturedSecond as Boolean?
                val schemaKey = CacheKey.Schema
                val lambda = FetchFlowLambda(cache, forceRefresh, captured as StoreSyncLambda, continuation)
                lambda.receiver = value
                lambda
            }
            13 -> {
                val cache = capturedFirst as ResponseCache?
                val forceRefresh = capturedSecond as Boolean?
                val schemaKey = CacheKey.Schema
                val lambda = FetchFlowLambda(cache, forceRefresh, captured as StoreSyncLambda, continuation, 0.toByte())
                lambda.receiver = value
                lambda
            }
            14 -> {
                val cache = capturedFirst as ResponseCache?
                val forceRefresh = capturedSecond as Boolean?
                val schemaKey = CacheKey.Schema
                val lambda = FetchFlowLambda(cache, forceRefresh, captured as StoreSyncLambda, continuation, '\u0000')
                lambda.receiver = value
                lambda
            }
            // Variant 15 needs only the binding and the fragment; the invoke argument is ignored.
            15 -> FetchFlowLambda(capturedSecond as ReviewsBinding, captured as AllCommentsSheetFragment, continuation, 15)
            16 -> FetchFlowLambda(
                spilled as TextFieldState,
                receiver as MutableValue,
                capturedFirst as InputSession,
                capturedSecond as TextInputHandler,
                captured as ImeOptions,
                continuation,
                16
            )
            17 -> FetchFlowLambda(
                spilled as ViewRequester,
                receiver as TextValue,
                capturedFirst as TextFieldState,
                capturedSecond as TextLayoutHolder,
                captured as OffsetMapping,
                continuation,
                17
            )
            else -> {
                // The default branch builds variant 18, the input-session body, for any variant
                // value without its own branch.
                val lambda = FetchFlowLambda(
                    spilled as PlatformInputScope,
                    capturedFirst as Function1<*, *>?,
                    capturedSecond as InputSessionHolder,
                    captured as InputRequest,
                    continuation,
                    18
                )
                lambda.receiver = value
                lambda
            }
        }
        return copy as Continuation<Unit>
    }

    /**
     * Starts one run: create builds the copy and binds value, and invokeSuspend runs it from state
     * 0 with Result.success(Unit) as its first input, which each state-0 branch checks with
     * throwOnFailure. For variants 0 to 17 the body's own result is returned: its value, or
     * COROUTINE_SUSPENDED while it waits.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (variant) {
            in 0..17 -> (create(value, completion as Continuation<*>) as FetchFlowLambda).invokeSuspend(Result.success(Unit))
            else -> {
                (create(value, completion as Continuation<*>) as FetchFlowLambda).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Runs [block] as a suspending call that resumes this lambda: returns its value, or
     * COROUTINE_SUSPENDED when it suspends (the value then comes back through invokeSuspend).
     */
    private fun suspendCall(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Dispatches to the body for variant. Each body reads index to tell a first entry from a
     * resume, checks result, and returns Unit, a value or COROUTINE_SUSPENDED.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            // Variant 0 body: claims the CompositionRunner for the job of the scope passed to
            // invoke, registers an apply observer and the runner's info in the running set,
            // invalidates all registered compositions, then runs the recomposition block in a
            // coroutineScope. Completion of the block and any failure from invalidating or running
            // it dispose the observer, drop the job claim and remove the running entry.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = index
                lateinit var job: Task
                lateinit var handle: ObserverHandle
                run finished@{
                    lateinit var failure: Throwable
                    if (state == 0) {
                        result.throwOnFailure()
                        // This job is recorded as runnerJob and is compared again during cleanup
                        // before the claim is cleared.
                        job = (receiver as TaskScope).coroutineContext.job
                        val runner = capturedFirst as CompositionRunner
                        // The checks and the claim happen together under stateLock, so two
                        // concurrent starts cannot both see runnerJob as null. A recorded
                        // closeCause is rethrown as is; a state at or below ShuttingDown and an
                        // existing runnerJob each throw IllegalStateException.
                        synchronized(runner.stateLock) {
                            val cause = runner.closeCause
                            if (cause != null) {
                                throw cause
                            }
                            if ((runner.stateFlow.value as RunnerState).compareTo(RunnerState.ShuttingDown) <= 0) {
                                throw IllegalStateException("Recomposer shut down")
                            }
                            if (runner.runnerJob != null) {
                                throw IllegalStateException("Recomposer already running")
                            }
                            runner.runnerJob = job
                            runner.updateState()
                        }
                        val observedRunner = capturedFirst as CompositionRunner
                        val observer = ApplyObserver(observedRunner, 2)
                        // The global snapshot is advanced before the observer is added, and the
                        // observer list is replaced by a new collection under Snapshots.lock
                        // rather than changed in place.
                        Snapshots.advance(Snapshots.globalSnapshot)
                        synchronized(Snapshots.lock) {
                            Snapshots.applyObservers = (Snapshots.applyObservers as Collection<Any?>) + observer
                        }
                        // The handle is kept to dispose the observer on both cleanup paths below.
                        handle = ObserverHandle(observer, 20)
                        CompositionRunner.runningRunners
                        val info = (capturedFirst as CompositionRunner).runnerInfo
                        // Lock-free add of this runner's info to the ordered set of running runners
                        while (true) {
                            val running = CompositionRunner.runningRunners
                            val current = running.value as PersistentElements
                            var updated = current as OrderedSet
                            val end = EndMarker.INSTANCE
                            val links = updated.links
                            if (!links.containsKey(info)) {
                                // An empty set starts with info as both first and last element,
                                // linked to the end marker on both sides.
                                if (updated.isEmpty()) {
                                    val map: LinkMap = links.put(info, Links(end, end))
                                    updated = OrderedSet(info, info, map)
                                } else {
                                    // Appending keeps the first element and links the old last
                                    // element to info. Example: set {A} with A linked (end, end);
                                    // adding B gives A (end, B) and B (A, end), with first A and
                                    // last B.
                                    val last = updated.lastElement
                                    val lastLinks = links.get(last)
                                    val previousLinks = lastLinks as Links
                                    val map: LinkMap = links.put(last, Links(previousLinks.previous, info)).put(info, Links(last, end))
                                    updated = OrderedSet(updated.firstElement, info, map)
                                }
                            }
                            // If info was already present, updated is the same object and nothing
                            // is written. Otherwise compareAndSet publishes the new set; if
                            // another thread changed it meanwhile, the loop reloads and rebuilds
                            // from the newer value.
                            if (current !== updated && !running.compareAndSet(current, updated)) {
                                continue
                            }
                            try {
                                val registeredRunner = capturedFirst as CompositionRunner
                                // The composition list is taken under stateLock, and invalidateAll
                                // then runs on each composition after the lock is released.
                                val compositions = synchronized(registeredRunner.stateLock) {
                                    registeredRunner.registeredCompositions()
                                }
                                val size = (compositions as Collection<*>).size
                                for (i in 0 until size) {
                                    ((compositions[i] as ControlledUnit) as CompositionUnit).invalidateAll()
                                }
                                // coroutineScope makes this body wait until the block and every
                                // coroutine it starts have finished. job and handle are saved in
                                // receiver and spilled for the state-1 resume.
                                val block = RunnerLambda(capturedSecond as RecompositionBlock, capturedThird as FrameClock, null, 7)
                                receiver = job
                                spilled = handle
                                index = 1
                                if (suspendCall { coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) } === suspended) {
                                    return suspended
                                }
                                return@finished
                            } catch (error: Throwable) {
                                failure = error
                                break
                            }
                        }
                    } else {
                        if (state != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // State 1: the block has finished or failed; job and handle come back from
                        // the fields where they were saved.
                        handle = spilled as ObserverHandle
                        job = receiver as Task
                        try {
                            result.throwOnFailure()
                            return@finished
                        } catch (error: Throwable) {
                            failure = error
                        }
                    }
                    // Cleanup for the failure path, in this order: dispose the observer, clear
                    // runnerJob only if it is still this job so a claim by another job stays
                    // intact, update state, then remove the running entry and rethrow.
                    handle.dispose()
                    val runner = capturedFirst as CompositionRunner
                    synchronized(runner.stateLock) {
                        if (runner.runnerJob === job) {
                            runner.runnerJob = null
                        }
                        runner.updateState()
                    }
                    CompositionRunner.runningRunners
                    RunnerInfo.removeRunning((capturedFirst as CompositionRunner).runnerInfo)
                    throw failure
                }
                // The same cleanup runs after the block completes normally, and the body then
                // returns Unit.
                handle.dispose()
                val runner = capturedFirst as CompositionRunner
                synchronized(runner.stateLock) {
                    if (runner.runnerJob === job) {
                        runner.runnerJob = null
                    }
                    runner.updateState()
                }
                CompositionRunner.runningRunners
                RunnerInfo.removeRunning((capturedFirst as CompositionRunner).runnerInfo)
                return Unit
            }
            // Variant 1 body: builds an ImageRequestRunner from the request, the ImageLoaderCore's
            // interceptors, 0, the request again, the ImageSize, the ImageEvents and whether a
            // Bitmap was captured, then returns what proceed returns.
            1 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = index
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    // On resume, the value the chain produced arrives in result and becomes this
                    // body's result.
                    outcome = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val request = spilled as ImageRequest
                    val requestRunner = ImageRequestRunner(
                        request,
                        (receiver as ImageLoaderCore).interceptors,
                        0,
                        request,
                        capturedFirst as ImageSize,
                        capturedSecond as ImageEvents,
                        (capturedThird as Bitmap?) != null
                    )
                    index = 1
                    val proceeded = requestRunner.proceed(request, this)
                    // proceed returns either its value or COROUTINE_SUSPENDED, and in both cases
                    // that value is what the body returns.
                    if (proceeded !== outcome) {
                        outcome = proceeded
                    }
                }
                return outcome
            }
            // Variant 2 body: seeks a SeekableAnimationState to target in up to five suspending
            // steps: take the composition lock (1), wait for a frame (2), wait for composition
            // (3), run animations (4) and finish the animation (5). After the finish step the
            // fraction is reset to 0.
            2 -> {
                val unitVector = SeekableAnimationState.unitVector
                val transition = capturedThird as AnimatedTransition
                var velocityVector = SeekableAnimationState.zeroVector
                val target = receiver
                val seekState = capturedSecond as SeekableAnimationState
                val suspended = COROUTINE_SUSPENDED
                val state = index
                // Each resume jumps out of the matching labelled block: state 2 continues at
                // waitForComposition, state 3 at the target check, state 4 at setComposedTarget,
                // and state 5 only resets the fraction.
                run finish@{
                    run animate@{
                        run awaitComposition@{
                            lateinit var lock: SimpleMutex
                            lateinit var lockedState: SeekableAnimationState
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            if (state != 4) {
                                                if (state != 5) {
                                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                                }
                                                result.throwOnFailure()
                                                seekState.updateFraction(0.0F)
                                                return Unit
                                            }
                                            result.throwOnFailure()
                                            return@finish
                                        }
                                        result.throwOnFailure()
                                        return@animate
                                    }
                                    result.throwOnFailure()
                                    return@awaitComposition
                                }
                                lockedState = capturedFirst as SeekableAnimationState
                                lock = spilled as SimpleMutex
                                result.throwOnFailure()
                            } else {
                                result.throwOnFailure()
                                val current = seekState.currentStateValue.value
                                // A new target first stops all running animations, resets the
                                // fraction and play time, and records the old current state as the
                                // composed target before current becomes target; the same target
                                // again skips this reset.
                                if (target != current) {
                                    SeekableAnimationState.endAllAnimations(seekState)
                                    seekState.updateFraction(0.0F)
                                    transition.updateTarget(target)
                                    transition.setPlayTime(0L)
                                    seekState.setComposedTarget(current)
                                    seekState.currentStateValue.value = target
                                }
                                lock = seekState.compositionLock
                                spilled = lock
                                capturedFirst = seekState
                                index = 1
                                // The lock is held only while composedTargetState is read, and the
                                // finally unlocks even if the read throws. Lock and state are
                                // saved in spilled and capturedFirst for the state-1 resume.
                                if (lock.lock(null, this) === suspended) {
                                    return suspended
                                }
                                lockedState = seekState
                            }
                            val composed = try {
                                lockedState.composedTargetState
                            } finally {
                                lock.unlock(null)
                            }
                            // When composition already shows the target, the frame and composition
                            // waits are skipped and the body goes straight to the target check.
                            if (target == composed) {
                                return@animate
                            }
                            spilled = null
                            capturedFirst = null
                            index = 2
                            var frame: Any?
                            if (seekState.lastFrameNanos == Long.MIN_VALUE) {
                                val callback = seekState.firstFrameCallback
                                frame = FrameClocks.of(context).awaitFrame(callback, this)
                                if (frame !== suspended) {
                                    frame = Unit
                                }
                            } else {
                                frame = seekState.awaitNextFrame(this)
                                if (frame !== suspended) {
                                    frame = Unit
                                }
                            }
                            if (frame === suspended) {
                                return suspended
                            }
                        }
                        index = 3
                        if (SeekableAnimationState.waitForComposition(seekState, this) === suspended) {
                            return suspended
                        }
                    }
                    val targetValue: StateValue = seekState.targetStateValue
                    val fraction: MutableFloatValue = seekState.fractionState
                    // If the target state already equals target, the body returns without
                    // animating or resetting the fraction.
                    if (targetValue.value == target) {
                        return Unit
                    }
                    // At a fraction of 1.0 or above no seek animation is prepared; below it, one
                    // is prepared unless an existing animation has no animationSpec.
                    if (fraction.currentValue() < 1.0F) {
                        var animation = seekState.seekAnimation
                        // An existing animation that has an animationSpec is reset in place, and
                        // the velocity sampled from its spec at the current progress becomes the
                        // new initial velocity.
                        if (animation == null || animation.animationSpec != null) {
                            val spec: VelocitySpec? = if (animation != null) animation.animationSpec else null
                            if (spec != null) {
                                val progress = animation!!.progressNanos
                                val start = animation.start
                                var initialVelocity = animation.initialVelocity
                                if (initialVelocity == null) {
                                    initialVelocity = velocityVector
                                }
                                velocityVector = spec.velocityAt(progress, start, unitVector, initialVelocity) as FloatVector
                            } else if (animation != null && animation.progressNanos != 0L) {
                                val duration = animation.durationNanos
                                val seconds = (if (duration == Long.MIN_VALUE) seekState.totalDurationNanos else duration) / 1E9F
                                if (!(seconds <= 0.0F)) {
                                    velocityVector = FloatVector(1.0F / seconds)
                                }
                            }
                            // When no animation exists, one is created; every field is then reset
                            // to run from the current fraction over totalDurationNanos.
                            if (animation == null) {
                                animation = SeekAnimation()
                            }
                            val start = animation.start
                            animation.animationSpec = null
                            animation.isComplete = false
                            animation.value = fraction.currentValue()
                            start.set(fraction.currentValue(), 0)
                            animation.durationNanos = seekState.totalDurationNanos
                            val duration = animation.durationNanos
                            animation.progressNanos = 0L
                            animation.initialVelocity = velocityVector
                            // Only the remaining part of the duration is scheduled. Example:
                            // fraction 0.25 and a duration of 400_000_000 ns gives (1 - 0.25) *
                            // 400_000_000 = 300_000_000 ns, rounded to a Long.
                            animation.animationSpecDuration = Rounding.roundToLong((1.0 - fraction.currentValue()) * duration)
                            seekState.seekAnimation = animation
                        }
                    }
                    spilled = null
                    capturedFirst = null
                    index = 4
                    // spilled and capturedFirst are cleared first, so no lock or state reference
                    // stays in the fields while animations run.
                    if (SeekableAnimationState.runAnimations(seekState, this) === suspended) {
                        return suspended
                    }
                }
                // The composed target becomes target only after the animations have run, just
                // before the finishAnimation step.
                seekState.setComposedTarget(target)
                index = 5
                if (SeekableAnimationState.finishAnimation(seekState, this) === suspended) {
                    return suspended
                }
                seekState.updateFraction(0.0F)
                return Unit
            }
            // Variant 3 body: emits WindowLayoutInfo values to the collector in receiver. A
            // ChannelConsumer over a new channel is passed with the Activity and a DirectExecutor
            // to backend.b, then the body loops hasNext and next over the channel and emits each
            // value. Once backend.b has returned, both exhaustion and any failure pass the
            // consumer to backend.a before returning or rethrowing.
            3 -> {
                val backend = (capturedSecond as u_2).b
                val suspended = COROUTINE_SUSPENDED
                val state = index
                lateinit var iterator: ChannelCursor
                lateinit var listener: ValueConsumer
                lateinit var collector: Emitter
                var hasNext: Any? = null
                run iterate@{
                    if (state != 0) {
                        // State 1 resumes from hasNext; its Boolean result is read at the top of
                        // the loop below.
                        if (state == 1) {
                            iterator = capturedFirst as ChannelCursor
                            listener = spilled as ValueConsumer
                            collector = receiver as Emitter
                            try {
                                result.throwOnFailure()
                                hasNext = result.getOrNull()
                                return@iterate
                            } catch (error: Throwable) {
                                backend.a(listener)
                                throw error
                            }
                        }
                        // State 2 resumes after an emit; execution then falls through to ask
                        // hasNext for the next value.
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        iterator = capturedFirst as ChannelCursor
                        listener = spilled as ValueConsumer
                        collector = receiver as Emitter
                        try {
                            result.throwOnFailure()
                        } catch (error: Throwable) {
                            backend.a(listener)
                            throw error
                        }
                    } else {
                        result.throwOnFailure()
                        collector = receiver as Emitter
                        // DROP_OLDEST means a full buffer discards its oldest value instead of
                        // suspending the sender.
                        val channel = ChannelFactory.create(10, 4, OverflowPolicy.DROP_OLDEST)
                        val consumer = ChannelConsumer(channel, 4)
                        listener = consumer
                        backend.b(capturedThird as Activity, DirectExecutor(1), consumer)
                        try {
                            iterator = ChannelCursor(channel)
                        } catch (error: Throwable) {
                            backend.a(listener)
                            throw error
                        }
                    }
                    // Collector, listener and iterator are saved in receiver, spilled and
                    // capturedFirst before each suspension, so either resume state can reload
                    // them.
                    try {
                        receiver = collector
                        spilled = listener
                        capturedFirst = iterator
                        index = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    } catch (error: Throwable) {
                        backend.a(listener)
                        throw error
                    }
                }
                lateinit var failure: Throwable
                while (true) {
                    var exhausted = false
                    var emitOutcome: Any? = null
                    try {
                        // false from hasNext means the channel is closed with nothing left, which
                        // ends the flow normally.
                        if (!(hasNext as Boolean)) {
                            exhausted = true
                        } else {
                            val layoutInfo = iterator.next() as WindowLayoutInfo
                            receiver = collector
                            spilled = listener
                            capturedFirst = iterator
                            index = 2
                            emitOutcome = suspendCall { collector.emit(layoutInfo) }
                        }
                    } catch (error: Throwable) {
                        failure = error
                        break
                    }
                    if (exhausted) {
                        backend.a(listener)
                        return Unit
                    }
                    if (emitOutcome === suspended) {
                        return suspended
                    }
                    try {
                        receiver = collector
                        spilled = listener
                        capturedFirst = iterator
                        index = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    } catch (error: Throwable) {
                        failure = error
                        break
                    }
                }
                backend.a(listener)
                throw failure
            }
            // Variant 4 body: follows a back gesture. With more than one entry on the back stack
            // it resets progress to 0 and prepares the top two entries for a transition, collects
            // the gesture Stream from receiver into a BackProgressCollector, then pops the top
            // entry. A CancellationException while collecting only clears the in-progress flag.
            4 -> {
                val progress = capturedSecond as FloatValue
                val inProgress = capturedThird as MutableValue
                val navigator = spilled as NavigationController
                val backStack = capturedFirst as MutableValue
                val suspended = COROUTINE_SUSPENDED
                val state = index
                var entry: BackStackEntry? = null
                run done@{
                    run cancelled@{
                        if (state != 0) {
                            if (state != 1) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            entry = receiver as BackStackEntry?
                            try {
                                result.throwOnFailure()
                            } catch (cancellation: CancellationException) {
                                return@cancelled
                            }
                        } else {
                            result.throwOnFailure()
                            val gestures = receiver as Stream
                            // Example: back stack [A, B, C] gives entry C, and both C and B are
                            // prepared. With a single entry nothing is prepared, entry stays null,
                            // and neither the pop nor the flag reset runs afterwards.
                            if ((backStack.value as List<*>).size > 1) {
                                (progress as MutableFloatValue).updateValue(0.0F)
                                entry = (backStack.value as List<*>).lastOrNull() as BackStackEntry?
                                navigator.state().prepareForTransition(entry!!)
                                val previous = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as BackStackEntry
                                navigator.state().prepareForTransition(previous)
                            }
                            try {
                                val collector = BackProgressCollector(backStack, inProgress, progress)
                                // entry replaces the Stream in receiver because the stream is not
                                // read again after collection starts; the state-1 resume reads
                                // entry back.
                                receiver = entry
                                index = 1
                                if (gestures.collect(collector, this) === suspended) {
                                    return suspended
                                }
                            } catch (cancellation: CancellationException) {
                                return@cancelled
                            }
                        }
                        try {
                            // The stack size is checked again on its current value; the pop uses
                            // the entry taken before collecting, with false as its second
                            // argument.
                            if ((backStack.value as List<*>).size > 1) {
                                inProgress.value = false
                                navigator.popBackStack(entry!!, false)
                            }
                            return@done
                        } catch (cancellation: CancellationException) {
                        }
                    }
                    // A cancelled back gesture only clears the in-progress flag
                    if ((backStack.value as List<*>).size > 1) {
                        inProgress.value = false
                    }
                }
                return Unit
            }
            // Variant 5 body: stores node.calculateScrollDelta(dragStart) as dragState.dragHandle,
            // then runs dragState.drag with a DragLambda built from the node, the captured Task
            // and the scope in receiver, and a ReleaseCallback built from node, dragState and
            // dragStart. The single suspension point is drag; the body returns Unit when it
            // completes.
            5 -> {
                val dragStart = capturedSecond as DragStart
                val node = capturedFirst as DraggableNode
                val dragState = spilled as DragScopeState
                val suspended = COROUTINE_SUSPENDED
                val state = index
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver as DragScope
                    dragState.dragHandle = node.calculateScrollDelta(dragStart)
                    val onDrag = DragLambda(node, capturedThird as Task, scope, 11)
                    val onRelease = ReleaseCallback(node, dragState, dragStart, 1)
                    index = 1
                    if (dragState.drag(onDrag, onRelease, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Variant 6 body: builds a PointerLambda from the TaskScope in receiver, the two
            // captured functions and the PressHandler, and waits in PointerInput.awaitGestures on
            // the PointerScope until it returns.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = index
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = receiver as TaskScope
                    val pointerScope = spilled as PointerScope
                    val gestureLambda = PointerLambda(
                        scope,
                        capturedFirst as Function3<*, *, *, *>,
                        capturedSecond as Function1<*, *>,
                        capturedThird as PressHandler,
                        null
                    )
                    index = 1
                    if (PointerInput.awaitGestures(pointerScope, gestureLambda, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Variant 7 body: starts a PageEventPipeline in the scope taken from the invoke
            // argument, waits until it is ready, and calls startRefresh unless the REFRESH source
            // state is a LoadingStatus.
            7 -> {
                val pipeline = capturedThird as PageEventPipeline
                val suspended = COROUTINE_SUSPENDED
                val state = index
                lateinit var scope: PageScope
                lateinit var holder: PageStateHolder
                lateinit var lock: MutexLock
                run locked@{
                    if (state != 0) {
                        if (state == 1) {
                            val mutex = capturedFirst as SimpleMutex
                            val stateHolder = spilled as PageStateHolder
                            val mediator = receiver as PageMediator
                            result.throwOnFailure()
                            val snapshot = try {
                                stateHolder.state.snapshot(null)
                            } finally {
                                mutex.unlock(null)
                            }
                            mediator.javaClass
                            throw NullPointerException()
                        }
                        if (state != 2) {
                            if (state != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            lock = spilled as MutexLock
                            holder = receiver as PageStateHolder
                            scope = capturedSecond as PageScope
                            result.throwOnFailure()
                            return@locked
                        }
                        scope = capturedSecond as PageScope
                        result.throwOnFailure()
                    } else {
                        result.throwOnFailure()
                        scope = capturedSecond as PageScope
                        // compareAndSet lets only the first collection switch collected to true;
                        // any later one throws IllegalStateException, so each pipeline is
                        // collected once.
                        if (!pipeline.collected.compareAndSet(false, true)) {
                            throw IllegalStateException("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?")
                        }
                        // Three coroutines are launched in the same scope before awaitReady: a
                        // PagingLambda given the scope, a PagingLambda given a new channel, and a
                        // PageEventForwarder given that channel and the pipeline.
                        CoroutineLauncher.launch(scope, null, null, PagingLambda(pipeline, scope, null, 27), 3)
                        val channel = ChannelFactory.create(0, 6, null)
                        CoroutineLauncher.launch(scope, null, null, PagingLambda(pipeline, channel, null, 28), 3)
                        CoroutineLauncher.launch(scope, null, null, PageEventForwarder(channel, pipeline, null, 17), 3)
                        // Only the scope is kept across the awaitReady suspension; the other saved
                        // fields are cleared.
                        capturedSecond = scope
                        receiver = null
                        spilled = null
                        capturedFirst = null
                        index = 2
                        if (pipeline.awaitReady(this) === suspended) {
                            return suspended
                        }
                    }
                    // The holder's lock is taken after readiness; scope, holder and lock are saved
                    // so the state-3 resume can read the refresh state.
                    holder = pipeline.stateHolder
                    val mutex = holder.lock
                    capturedSecond = scope
                    receiver = holder
                    spilled = mutex
                    index = 3
                    if (mutex.lock(null, this) === suspended) {
                        return suspended
                    }
                    lock = mutex
                }
                // The refresh state is read while the lock is held, and the finally unlocks even
                // if the read throws.
                val status: LoadStatus = try {
                    holder.state.sourceStates.stateFor(LoadKind.REFRESH)
                } finally {
                    (lock as SimpleMutex).unlock(null)
                }
                // Example: a LoadingStatus for REFRESH skips startRefresh; any other status starts
                // it with the scope.
                if (status !is LoadingStatus) {
                    pipeline.startRefresh(scope)
                }
                return Unit
            }
            // Variant 8 body: the cache-then-fetch steps for CacheKey.UserProfile with an
            // AuthCallLambda as the remote call. Unlike the other fetch bodies, a null cache skips
            // both the lookup and the store, and the collector in receiver is cast as non-null.
            8 -> {
                val key = CacheKey.UserProfile
                val cache = capturedFirst as ResponseCache?
                val collector = receiver as Emitter
                val suspended = COROUTINE_SUSPENDED
                val state = index
                lateinit var parseError: JsonSyntaxException
                lateinit var json: JsonElement
                run parseFailed@{
                    run emitted@{
                        var fetchedValue: Any? = null
                        run fetched@{
                            run fetchRemote@{
                                lateinit var readError: Exception
                                run cacheReadFailed@{
                                    if (state != 0) {
                                        if (state != 1) {
                                            if (state != 2) {
                                                if (state != 3) {
                                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                                }
                                                json = spilled as JsonElement
                                                try {
                                                    result.throwOnFailure()
                                                    return@emitted
                                                } catch (error: JsonSyntaxException) {
                                                    parseError = error
                                                } catch (error: Throwable) {
                                                    ErrorReporter.report(error)
                                                    error.message
                                                    throw error
                                                }
                                                return@parseFailed
                                            }
                                            result.throwOnFailure()
                                            fetchedValue = result.getOrNull()
                                            return@fetched
                                        }
                                        try {
                                            result.throwOnFailure()
                                        } catch (error: Exception) {
                                            readError = error
                                            return@cacheReadFailed
                                        }
                                    } else {
                                        result.throwOnFailure()
                                        // A null cache goes straight to the network; this check
                                        // sits outside the try, so it cannot produce a read error.
                                        if (cache == null) {
                                            return@fetchRemote
                                        }
                                        try {
                                            // Same force-refresh rule as the store variants: true
                                            // or a stale entry fetches, while a fresh entry is
                                            // decoded and emitted.
                                            if ((capturedSecond as Boolean) == true || !ResponseCache.isFresh(cache, key, 0L)) {
                                                return@fetchRemote
                                            }
                                            val cached = ResponseCache.read(cache, key, 0L)
                                            if (cached == null) {
                                                return@fetchRemote
                                            }
                                            val type = `AuthRepository$getUserProfile$$inlined$toFlow$default$1$1`().type
                                            val decoded = Gson().fromJson<Any>(cached, type)
                                            receiver = collector
                                            spilled = null
                                            index = 1
                                            if (suspendCall { collector.emit(decoded) } === suspended) {
                                                return suspended
                                            }
                                        } catch (error: Exception) {
                                            readError = error
                                            return@cacheReadFailed
                                        }
                                    }
                                    return Unit
                                }
                                val level = SentryLevel.DEBUG
                                if (readError is JsonSyntaxException) {
                                    a_2.u(level, readError)
                                }
                            }
                            val call = capturedThird as AuthCallLambda
                            receiver = collector
                            spilled = null
                            index = 2
                            // AuthCallLambda runs with this lambda as its continuation; a
                            // suspended result returns through state 2.
                            fetchedValue = call.invoke(this)
                            if (fetchedValue === suspended) {
                                return suspended
                            }
                        }
                        json = fetchedValue as JsonElement
                        var emitOutcome: Any? = null
                        try {
                            val type = `AuthRepository$getUserProfile$$inlined$toFlow$default$1$2`().type
                            val decoded = Gson().fromJson<Any>(json, type)
                            receiver = null
                            spilled = json
                            index = 3
                            emitOutcome = suspendCall { collector.emit(decoded) }
                        } catch (error: JsonSyntaxException) {
                            parseError = error
                            return@parseFailed
                        } catch (error: Throwable) {
                            ErrorReporter.report(error)
                            error.message
                            throw error
                        }
                        if (emitOutcome === suspended) {
                            return suspended
                        }
                    }
                    // The store runs only with a non-null cache, matching the lookup check above.
                    if (cache != null) {
                        try {
                            ResponseCache.store(cache, json, CacheKey.UserProfile, 0L, 24)
                        } catch (error: JsonSyntaxException) {
                            parseError = error
                            return@parseFailed
                        } catch (error: Throwable) {
                            ErrorReporter.report(error)
                            error.message
                            throw error
                        }
                    }
                    return Unit
                }
                a_2.t(parseError, JSONObject(json.toString()), null, SentryLevel.WARNING, parseError)
                throw parseError
            }
            // Variant 9 body: the cache-then-fetch steps with the key from capturedSecond,
            // decoding with the deleteMyAddress type objects and fetching through a
            // RepositoryLambda.
            9 -> {
                val key = capturedSecond as CacheKey?
                val cache = capturedFirst as ResponseCache?
                val collector = receiver as Emitter
                val suspended = COROUTINE_SUSPENDED
                val state = index
                lateinit var parseError: JsonSyntaxException
                lateinit var json: JsonElement
                run parseFailed@{
                    run emitted@{
                        var fetchedValue: Any? = null
                        run fetched@{
                            run fetchRemote@{
                                lateinit var readError: Exception
                                run cacheReadFailed@{
                                    if (state != 0) {
                                        if (state != 1) {
                                            if (state != 2) {
                                                if (state != 3) {
                                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                                }
                                                json = spilled as JsonElement
                                                try {
                                                    result.throwOnFailure()
                                                    return@emitted
                                                } catch (error: JsonSyntaxException) {
                                                    parseError = error
                                                } catch (error: Throwable) {
                                                    ErrorReporter.report(error)
                                                    error.message
                                                    throw error
                                                }
                                                return@parseFailed
                                            }
                                            result.throwOnFailure()
                                            fetchedValue = result.getOrNull()
                                            return@fetched
                                        }
                                        try {
                                            result.throwOnFailure()
                                        } catch (error: Exception) {
                                            readError = error
                                            return@cacheReadFailed
                                        }
                                    } else {
                                        result.throwOnFailure()
                                        // A null key skips the cache and goes to the network call.
                                        if (key == null) {
                                            try {
                                                if (key != null) {
                                                    key.name
                                                }
                                                return@fetchRemote
                                            } catch (error: Exception) {
                                                readError = error
                                                return@cacheReadFailed
                                            }
                                        }
                                        try {
                                            if (!ResponseCache.isFresh(cache, key, 0L)) {
                                                return@fetchRemote
                                            }
                                            key.name
                                            val cached = ResponseCache.read(cache, key, 0L)
                                            if (cached == null) {
                                                return@fetchRemote
                                            }
                                            val type = `BranchesRepository$deleteMyAddress$$inlined$toFlow$default$1$1`().type
                                            val decoded = Gson().fromJson<Any>(cached, type)
                                            receiver = collector
                                            spilled = null
                                            index = 1
                                            if (suspendCall { collector.emit(decoded) } === suspended) {
                                                return suspended
                                            }
                                        } catch (error: Exception) {
                                            readError = error
                                            return@cacheReadFailed
                                        }
                                    }
                                    return Unit
                                }
                                val level = SentryLevel.DEBUG
                                if (readError is JsonSyntaxException) {
                                    a_2.u(level, readError)
                                }
                            }
                            // RepositoryLambda is the call type for this variant only; variants 10
                            // and 11 use RepositoryCallLambda.
                            val call = capturedThird as RepositoryLambda
                            receiver = collector
                            spilled = null
                            index = 2
                            fetchedValue = call.invoke(this)
                            if (fetchedValue === suspended) {
                                return suspended
                            }
                        }
                        json = fetchedValue as JsonElement
                        var emitOutcome: Any? = null
                        try {
                            val type = `BranchesRepository$deleteMyAddress$$inlined$toFlow$default$1$2`().type
                            val decoded = Gson().fromJson<Any>(json, type)
                            receiver = null
                            spilled = json
                            index = 3
                            emitOutcome = suspendCall { collector.emit(decoded) }
                        } catch (error: JsonSyntaxException) {
                            parseError = error
                            return@parseFailed
                        } catch (error: Throwable) {
                            ErrorReporter.report(error)
                            error.message
                            throw error
                        }
                        if (emitOutcome === suspended) {
                            return suspended
                        }
                    }
                    try {
                        // The key is read again from capturedSecond, which still holds it because
                        // this body never writes that field.
                        ResponseCache.store(cache, json, capturedSecond as CacheKey?, 0L, 24)
                    } catch (error: JsonSyntaxException) {
                        parseError = error
                        return@parseFailed
                    } catch (error: Throwable) {
                        ErrorReporter.report(error)
                        error.message
                        throw error
                    }
                    return Unit
                }
                a_2.t(parseError, JSONObject(json.toString()), null, SentryLevel.WARNING, parseError)
                throw parseError
            }
            // Variants 10 to 16 run in the private helpers above, which use the same fields and
            // index.
            10 -> return loadBranches(result)
            11 -> return loadMyAddress(result)
            12 -> return loadSchema(result)
            13 -> return loadQuateTra(result)
            14 -> return loadStoreSettings(result)
            15 -> return refreshCommentSections(result)
            16 -> return collectPagedItems(result)
            // Variant 17 body: asks the ViewRequesterNode to bring the caret rectangle into view.
            // The caret offset is the larger end of the selection, mapped through OffsetMapping
            // into the transformed text.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = index
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val requester = spilled as ViewRequester
                    val textValue = receiver as TextValue
                    val layoutState = (capturedFirst as TextFieldState).layoutState
                    val layout = (capturedSecond as TextLayoutHolder).layout
                    val mapping = capturedThird as OffsetMapping
                    // index is set before the bounds are computed, so it is already in place if
                    // bringIntoView suspends.
                    index = 1
                    val offset = mapping.originalToTransformed(TextRanges.max(textValue.selection))
                    val bounds: Bounds
                    // Example: with text abc (length 3) and an identity mapping, a caret at 3 is
                    // past the last character, so the bounds of offset 2 are used; a caret at 1
                    // uses the bounds of offset 1 directly.
                    if (offset < layout.input.text.content.length) {
                        bounds = layout.cursorBounds(offset)
                    } else if (offset != 0) {
                        bounds = layout.cursorBounds(offset - 1)
                    } else {
                        // Empty text: use a one-pixel-wide caret as tall as the default line
                        val size = TextFieldSizes.defaultSize(layoutState.style, layoutState.density, layoutState.fontResolver)
                        // Only the low 32 bits of defaultSize's Long result are used, converted to
                        // Float as the caret height.
                        bounds = Bounds(0.0F, 0.0F, 1.0F, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val requested = (requester as ViewRequesterNode).bringIntoView(bounds, this)
                    // The nested if amounts to checking whether bringIntoView returned
                    // COROUTINE_SUSPENDED.
                    if ((if (requested !== suspended) Unit else requested) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Input-session body for variant 18 and any other value: builds an
                // InputConnectionSession for the scope's view with a RequestAdapter over the
                // InputRequest and a new ImeController, passes it to the optional callback in
                // capturedFirst, records it in holder.session, then starts it on the scope.
                val holder = capturedSecond as InputSessionHolder
                val scope = spilled as PlatformInputScope
                val suspended = COROUTINE_SUSPENDED
                val state = index
                lateinit var failure: Throwable
                if (state == 0) {
                    result.throwOnFailure()
                    val taskScope = receiver as TaskScope
                    val factory = InputServices.factory
                    val view = scope.view
                    factory.javaClass
                    val imeController = ImeController(view)
                    val session = InputConnectionSession(scope.view, RequestAdapter(capturedThird as InputRequest), imeController)
                    // The ImeLambda coroutine is launched in the invoking TaskScope only when
                    // DebugFlags.enabled is true.
                    if (DebugFlags.enabled) {
                        CoroutineLauncher.launch(taskScope, null, null, ImeLambda(holder, imeController, null, 22), 3)
                    }
                    val onSession = capturedFirst as Function1<Any?, Any?>?
                    if (onSession != null) {
                        onSession.invoke(session)
                    }
                    // holder.session is set before startSession, so the holder exposes the session
                    // while it runs; each path below that ends the body sets it back to null.
                    holder.session = session
                    try {
                        index = 1
                        // After startSession returns the body reports suspension, and any later
                        // resume ends it: a successful resume throws KotlinNothingValueException
                        // and a failed one rethrows its error, both after holder.session is
                        // cleared.
                        scope.startSession(session, this)
                        return suspended
                    } catch (error: Throwable) {
                        failure = error
                    }
                } else {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.throwOnFailure()
                        throw KotlinNothingValueException()
                    } catch (error: Throwable) {
                        failure = error
                    }
                }
                holder.session = null
                throw failure
            }
        }
    }

    /**
     * Variant 8 constructor; the AuthCallLambda parameter type is what separates it from the
     * variant-12 overload, and the nullable force-refresh flag is stored in capturedSecond.
     */
    constructor(
        cache: ResponseCache?,
        forceRefresh: Boolean?,
        call: AuthCallLambda?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        variant = 8
        val schemaKey = CacheKey.Schema
        capturedFirst = cache
        capturedSecond = forceRefresh
        capturedThird = call
    }

    /**
     * Variant 12 constructor, chosen for a StoreSyncLambda without a marker argument.
     */
    constructor(
        cache: ResponseCache?,
        forceRefresh: Boolean?,
        call: StoreSyncLambda?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        variant = 12
        val schemaKey = CacheKey.Schema
        capturedFirst = cache
        capturedSecond = forceRefresh
        capturedThird = call
    }

    /**
     * Variant 13 constructor; the Byte marker only distinguishes this overload from the variant-12
     * one and is not stored.
     */
    constructor(
        cache: ResponseCache?,
        forceRefresh: Boolean?,
        call: StoreSyncLambda?,
        continuation: Continuation<Any?>?,
        marker: Byte
    ) : super(2, continuation) {
        variant = 13
        val schemaKey = CacheKey.Schema
        capturedFirst = cache
        capturedSecond = forceRefresh
        capturedThird = call
    }

    /**
     * Variant 14 constructor; the Char marker plays the same overload role as the Byte one.
     */
    constructor(
        cache: ResponseCache?,
        forceRefresh: Boolean?,
        call: StoreSyncLambda?,
        continuation: Continuation<Any?>?,
        marker: Char
    ) : super(2, continuation) {
        variant = 14
        val schemaKey = CacheKey.Schema
        capturedFirst = cache
        capturedSecond = forceRefresh
        capturedThird = call
    }

    /**
     * Variant 7 constructor; only the pipeline is stored, and the scope arrives later from the
     * invoke argument through create.
     */
    constructor(pipeline: PageEventPipeline?, continuation: Continuation<Any?>?) : super(2, continuation) {
        variant = 7
        capturedThird = pipeline
    }

    /**
     * Variant 6 constructor; the PointerScope goes to spilled, and the TaskScope later arrives in
     * receiver through create.
     */
    constructor(
        pointerScope: PointerScope?,
        function: Function3<*, *, *, *>?,
        function1: Function1<*, *>?,
        pressHandler: PressHandler?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        variant = 6
        spilled = pointerScope
        capturedFirst = function
        capturedSecond = function1
        capturedThird = pressHandler
    }

    /**
     * General constructor with an explicit variant, reached from create for variants 0, 9, 10 and
     * 11; the second value must be Serializable at the call site.
     */
    constructor(
        first: Any?,
        serializable: Serializable?,
        third: Any?,
        continuation: Continuation<Any?>?,
        variant: Int
    ) : super(2, continuation) {
        this.variant = variant
        capturedFirst = first
        capturedSecond = serializable
        capturedThird = third
    }

    /**
     * Fills all five object fields; create uses it for variants 1, 16 and 17, whose bodies read
     * these fields and ignore the invoke argument.
     */
    constructor(
        spilledValue: Any?,
        receiverValue: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Continuation<Any?>?,
        variant: Int
    ) : super(2, continuation) {
        this.variant = variant
        spilled = spilledValue
        receiver = receiverValue
        capturedFirst = first
        capturedSecond = second
        capturedThird = third
    }

    /**
     * Leaves receiver for create to fill with the invoke argument; used for variants 4, 5 and 18.
     */
    constructor(
        spilledValue: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Continuation<Any?>?,
        variant: Int
    ) : super(2, continuation) {
        this.variant = variant
        spilled = spilledValue
        capturedFirst = first
        capturedSecond = second
        capturedThird = third
    }

    /**
     * Sets only capturedSecond and capturedThird. Used for variant 3, where create then stores the
     * invoke argument in receiver, and for variant 15, which needs no argument.
     */
    constructor(second: Any?, third: Any?, continuation: Continuation<Any?>?, variant: Int) : super(2, continuation) {
        this.variant = variant
        capturedSecond = second
        capturedThird = third
    }
}
