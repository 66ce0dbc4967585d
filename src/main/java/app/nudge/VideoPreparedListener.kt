/*
 * Handles the MediaPlayer prepared callback for a video nudge. It stores the player on the
 * builder, applies the mute state, shows the controller with auto-hide and sizes the video view
 * for the current display size. It then starts playback, or seeks and pauses, according to the
 * view's playback state.
 */
package app.nudge

import android.media.MediaPlayer
import android.widget.FrameLayout
import app.display.DisplaySize
import app.models.ViewDimension
import app.inapp.ContainerStyle as ScreenSize
import app.video.PlaybackState
import app.inapp.utils.WidgetDimensions

internal class VideoPreparedListener(
    val builder: VideoNudgeBuilder,
    val controllerContainer: FrameLayout,
    val impressionData: ScreenSize,
    val config: ViewDimension,
    val inAppViewLayoutParams: ViewDimension
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        val sdkInstance = builder.builderMeta.sdkInstance
        sdkInstance.logger.log { "${builder.tag} onPrepared() : MediaPlayer prepared" }
        val videoView = builder.videoView
        mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        // Assigned before applyMuteState, which reads the lateinit mediaPlayer.
        builder.mediaPlayer = mp
        builder.applyMuteState()
        builder.showController(controllerContainer, true)
        // currentDisplaySize must already be set, or reading it throws.
        when (builder.currentDisplaySize) {
            DisplaySize.MINIMISED -> {
                // Fills the full-screen width and keeps the video's aspect ratio using integer
                // division: width 1080 and a 1280x720 video give 1080 * 720 / 1280 = 607. A video
                // width of 0 throws ArithmeticException.
                val dimension =
                    WidgetDimensions.fullScreenDimension(
                        builder.builderMeta.viewCreationMeta,
                        impressionData
                    )
                videoView.layoutParams.width = dimension.width
                videoView.layoutParams.height =
                    mp.videoHeight * dimension.width / mp.videoWidth
                sdkInstance.logger.log {
                    "${builder.tag} onPrepared() : MediaPlayer prepared : Updating layout parameters for" +
                            " MINIMISED state: $dimension"
                }
            }

            DisplaySize.MAXIMIZED -> {
                videoView.layoutParams.width =
                    config.width
                videoView.layoutParams.height =
                    config.height
                sdkInstance.logger.log {
                    """
                        MediaPlayer prepared: Updating layout parameters for
                        MAXIMIZED state: $config, widgetDimensions: $inAppViewLayoutParams
                    """.trimIndent()
                }
            }
        }
        videoView.sdkInstance.logger.log { "MediaPlayer prepared: Setting media controller for the video view" }
        when (videoView.playbackState) {
            PlaybackState.SHOW_POSTER -> {
                videoView.start()
            }

            PlaybackState.PLAY_VIDEO -> {
                videoView.start()
            }

            // Resumes at the stored seek position but stays paused, while the other two states
            // both start playback.
            PlaybackState.SHOW_VIDEO -> {
                videoView.seekTo(videoView.seekPosition)
                videoView.pause()
            }
        }
    }


}
