package nudge

import android.media.MediaPlayer
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import app.nudge.VideoNudgeBuilder

/**
 * The play (kind 0) and pause (kind 1) buttons of a video widget.
 */
internal class VideoControlClickListener(val builder: VideoNudgeBuilder, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        builder.builderMeta.sdkInstance.logger.log { "${builder.tag2} onClick() : kind: $kind" }
        when (kind) {
            0 -> builder.videoView.start()
            else -> builder.videoView.pause()
        }
    }
}

/**
 * The audio buttons of a video widget: the mute-icon button (kind 0, shown while muted) turns the
 * sound on, the unmute-icon button (kind 1) turns it off.
 */
internal class VolumeClickListener(
    val builder: VideoNudgeBuilder,
    val muteButton: ImageView,
    val unmuteButton: ImageView,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val videoView = builder.videoView
        videoView.isMuted = kind != 0
        builder.applyMuteState()
        builder.updateAudioButtons(videoView.isMuted, muteButton, unmuteButton)
    }
}

/**
 * Logs a video that fails to play; the error counts as handled.
 */
internal class VideoErrorListener(val builder: VideoNudgeBuilder, val videoContainer: RelativeLayout) :
    MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        builder.builderMeta.sdkInstance.logger.log(1) {
            "${builder.tag2} onError() : what: $what, extra: $extra"
        }
        return true
    }
}

/**
 * Shows a video's controls, without hiding them again, once the video has played to its end.
 */
internal class VideoCompletionListener(val builder: VideoNudgeBuilder, val controllerContainer: FrameLayout) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        builder.builderMeta.sdkInstance.logger.log { "${builder.tag2} onCompletion() : video completed" }
        builder.showController(controllerContainer, false)
    }
}
