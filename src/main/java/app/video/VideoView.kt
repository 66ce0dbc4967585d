package app.video

import android.content.Context
import app.models.SdkInstance

/**
 * The video view of a video widget: it keeps the mute state, what to show when prepared and the
 * saved position, and tells its listener when playback starts or pauses.
 */
class VideoView(context: Context, val sdkInstance: SdkInstance) : android.widget.VideoView(context) {
    var isMuted: Boolean = true
    var playbackState: PlaybackState = PlaybackState.PLAY_VIDEO
    var seekPosition: Int = 0
    private var playbackListener: VideoPlaybackListener? = null

    fun setVideoPlaybackListener(listener: VideoPlaybackListener) {
        playbackListener = listener
    }

    override fun start() {
        super.start()
        playbackListener?.onStart()
    }

    override fun pause() {
        super.pause()
        playbackListener?.onPause()
    }
}

/**
 * Told when a [VideoView] starts or pauses playback.
 */
interface VideoPlaybackListener {
    fun onStart()

    fun onPause()
}
