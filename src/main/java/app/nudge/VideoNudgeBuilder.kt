/*
 * Adds video state to the resizable nudge builder. It creates the video view and a holder at
 * construction and casts the widget payload to VideoPayload, which throws ClassCastException for
 * any other payload type.
 */
package app.nudge

import android.media.MediaPlayer
import app.controller.MultiTypeHolder
import app.inapp.model.ImpressionData
import app.inapp.InAppWidget
import app.payload.VideoPayload
import app.video.VideoView

internal class VideoNudgeBuilder(
    widgetBuilderMeta: ImpressionData,
    val inAppWidget: InAppWidget,

) :
    ResizeableNudgeBuilder(widgetBuilderMeta) {

    lateinit var mediaPlayer: MediaPlayer
    @JvmField
    val tag2 = "InApp_9.2.1_VideoNudgeBuilder"

    val videoView = VideoView(builderMeta.context, builderMeta.sdkInstance)
    val mediaController = MultiTypeHolder(builderMeta.context, builderMeta.sdkInstance, 9)
    val videoPayload = inAppWidget.payload as VideoPayload

    /**
     * mediaPlayer must be assigned first, as VideoPreparedListener.onPrepared does, or the
     * lateinit read throws. Volume 0 silences both channels and 1 restores full volume.
     */
    internal fun applyMuteState() {
        val isMuted = videoView.isMuted
        builderMeta.sdkInstance.logger.log {
            "$tag2 applyMuteState() : Applying mute state: isMuted: $isMuted"
        }
        if (isMuted) {
            mediaPlayer.setVolume(0f, 0f)
        } else {
            mediaPlayer.setVolume(1f, 1f)
        }
        builderMeta.sdkInstance.logger.log { "$tag2 applyMuteState() : Mute state applied" }
    }
}
