package app.productimages.thumbnails

import androidx.recyclerview.widget.RecyclerView
import app.talnodex.TalnoDexClickListener
import app.ui.binding.MediaBaseBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class ImageViewHolder(
    val binding: MediaBaseBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null until onReady fires. Until then the adapter only records pendingVideoId.
     */
    var youTubePlayer: YouTubePlayer? = null
    var pendingVideoId: String? = null     // Video id cued once the player is ready
    var pendingUpdate: TalnoDexClickListener? = null   // Set in ProductImageAdapter.onBindViewHolder

    /**
     * Runs once per holder, so rebinding a recycled holder never adds another listener.
     */
    init {
        // Kind 0: keeps the ready player and cues any pending video
        binding.youTubePlayerView.addYouTubePlayerListener(PlayerReadyListener(this, 0))
    }
}
