package app.media.analytics

import androidx.media3.common.PlaybackException

/** A playback's running stats, as CallbackDispatcher's listener kinds update them. */
interface PlaybackStatsTracker {
    var fatalError: PlaybackException?
    var droppedFrames: Long
    var renderedFrames: Long
    var dataType: Int
}
