@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
)

package app.dispatch5

import androidx.paging.CachedPageEventFlow
import androidx.paging.FlattenedPageController
import androidx.paging.FlattenedPageEventStorage
import androidx.paging.LoadType
import androidx.paging.MulticastedPagingData
import androidx.paging.PageEvent
import androidx.paging.PagingDataPresenter
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.replay.video.MuxerConfig
import io.sentry.android.replay.video.SimpleVideoEncoder
import kotlinx.coroutines.flow.MutableSharedFlow

// The library members SwitchLambda reads, under the names its kinds use.

/** Kind 5: paging's controller of a cached page-event flow. */
typealias PageEventController = FlattenedPageController<Any>

/** Kind 5: the shared paging data's accumulated page-event flow. */
val MulticastedPagingData<Any>.b: CachedPageEventFlow<Any> get() = accumulated

/** Kind 5: the cached flow's page controller. */
val CachedPageEventFlow<Any>.d: FlattenedPageController<Any> get() = pageController

/** Kind 5: the controller's flattened events. */
val FlattenedPageController<Any>.f: FlattenedPageEventStorage<Any> get() = this.list

/** Kind 5: the stored state as events. */
fun FlattenedPageEventStorage<Any>.b(): List<PageEvent<Any>> = getAsEvents()

/** Kind 5: the insert's load type. */
val PageEvent.Insert<Any>.a: LoadType get() = loadType

/** Kind 6: the presenter's pages-updated flow. */
val PagingDataPresenter<Any>.l: MutableSharedFlow<Unit> get() = _onPagesUpdatedFlow

/** Kind 6: emits without suspending. */
fun MutableSharedFlow<Unit>.b(value: Unit): Boolean = tryEmit(value)

/** Kind 22: the encoder's options. */
val SimpleVideoEncoder.a: SentryOptions get() = this.options

/** Kind 22: the encoder's muxer settings. */
val SimpleVideoEncoder.b: MuxerConfig get() = muxerConfig

/** Kind 22: the encoder's codec. */
val SimpleVideoEncoder.d: android.media.MediaCodec get() = mediaCodec

/** Kind 22: the recording width. */
val MuxerConfig.b: Int get() = recordingWidth

/** Kind 22: the recording height. */
val MuxerConfig.c: Int get() = recordingHeight

/** Kind 22: the frame rate, as the media format takes it. */
val MuxerConfig.d: Float get() = frameRate.toFloat()

/** Kind 22: the bit rate. */
val MuxerConfig.e: Int get() = bitRate

