package app.productimages.thumbnails

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * YouTube player listener. Kind 0 stores the ready player on an [ImageViewHolder] and cues its
 * pending video; any other kind loads and plays the video id passed as target.
 */
class PlayerReadyListener(
    private val target: Any,
    private val kind: Int
) : AbstractYouTubePlayerListener() {

    /**
     * Kind 0 needs an ImageViewHolder as target and any other kind needs a String; otherwise the
     * cast throws ClassCastException.
     */
    override fun onReady(youTubePlayer: YouTubePlayer) {
        when (kind) {
            // ImageViewHolder: register the player and cue any queued videoId
            0 -> {
                val ivh = target as ImageViewHolder
                ivh.youTubePlayer = youTubePlayer
                // A bind can set pendingVideoId before the player is ready. Cueing here covers
                // that case without starting playback.
                ivh.pendingVideoId?.let { youTubePlayer.cueVideo(it, 0f) }
            }

            // Target is a video id: load it and play immediately
            else -> {
                youTubePlayer.loadVideo(target as String, 0f)
                youTubePlayer.play()
            }
        }
    }
}
