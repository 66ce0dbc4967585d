package app.task.callback

import android.content.Context
import android.media.metrics.LogSessionId
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.analytics.PlayerId

/** The player whose analytics the media metrics listener joins. */
typealias ImageLoadRequest = ExoPlayer

/** The player's id, which keeps the media metrics session id. */
typealias SessionHolder = PlayerId

/**
 * The media metrics listener of a playback session. The library builds it only through create,
 * which opens a session of its own, so the session handed in is closed.
 */
fun PlaybackSession(context: Context, session: android.media.metrics.PlaybackSession): MediaMetricsListener? {
    session.close()
    return MediaMetricsListener.create(context)
}

object SessionIdFormatter {
    /** Whether no session id is set yet. */
    fun isNone(sessionId: LogSessionId): Boolean = sessionId == LogSessionId.LOG_SESSION_ID_NONE
}
