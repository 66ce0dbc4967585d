/*
 * Once the YouTube player is ready, cues the given video at 0 seconds without starting playback.
 * It then sets the container's overlay frame click handler to an ActionClickListener of kind 25
 * that carries the video ID.
 */
package app.youtube.ui

import app.cart.holder.ActionClickListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class VideoCueListener(val videoId: String, val container: VideoItemView) :
    AbstractYouTubePlayerListener() {

    override fun onReady(youTubePlayer: YouTubePlayer) {
        super.onReady(youTubePlayer)
        youTubePlayer.cueVideo(videoId, 0f)
        container.frame.setOnClickListener(ActionClickListener(25, container, videoId))
    }
}
