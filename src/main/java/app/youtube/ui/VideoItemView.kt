package app.youtube.ui

import android.content.Context
import android.widget.FrameLayout
import app.util4.LayoutSize
import app.util4.createLinearLayoutParams
import app.util4.dpToPx
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

class VideoItemView(context: Context) : FrameLayout(context) {


    internal val frame: FrameLayout = FrameLayout(context)
    internal val player: YoutubePlayerContainer = YoutubePlayerContainer(context)

    internal var argVideoStartPlaying: ((String) -> Unit)? = null

    init {
        frame.layoutParams =
            createLinearLayoutParams(LayoutSize.FILL, LayoutSize.FILL)

        setPadding(dpToPx(12f), 0, dpToPx(12f), 0)
        addView(player)
        // The frame is added after the player, so it is drawn on top and receives taps over the
        // player.
        addView(frame)
    }

    /**
     * Until the player is ready each call adds another listener, so calling this twice cues twice and replaces the click
     * handler.
     * A player that is ready already reports ready no more: the video is cued at once then.
     */
    internal fun setVideoId(videoId: String) {
        player.ytpv.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) = VideoCueListener(videoId, this@VideoItemView).onReady(youTubePlayer)
        })
    }
}
