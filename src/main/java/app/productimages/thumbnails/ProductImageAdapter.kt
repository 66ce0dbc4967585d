/*
 * Feeds a looping product media slider in which every adapter position is reduced modulo the image
 * list, and each item's type picks which of the plain image, YouTube player or 3D view is shown.
 * For a video, the bind extracts a YouTube id and hands it to the ImageViewHolder: if the holder's
 * player is already ready it is cued at once, otherwise PlayerReadyListener cues the stored
 * pendingVideoId when the player becomes ready. The caller fills items and lifecycle before
 * notifying, and a view leaving the window pauses its player.
 */
package app.productimages.thumbnails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.talnodex.TalnoDexClickListener
import app.ui.binding.MediaBaseBinding
import com.elmerio.models.BaseProduct
import java.util.regex.Pattern

class ProductImageAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Starts empty; the zoom sheet refills it in place with each new image list. */
    var items: ArrayList<BaseProduct.Image?> = ArrayList()
    var lifecycle: Lifecycle? = null   // lifecycle the YouTube player view is attached to when a video is bound
    var clickHandler: SheetCallback? = null

    // A single image is shown once; otherwise the list repeats endlessly
    override fun getItemCount() = when {
        // Checked before isEmpty, so one image gives a plain single page while two or more give a
        // near-endless range.
        items.size == 1 -> 1
        items.isEmpty() -> 0
        else -> Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ImageViewHolder(MediaBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ImageViewHolder
        // Safe from division by zero because an empty list reports zero items; with 3 images,
        // position 7 maps to 1.
        val pos = position % items.size
        val item = items[pos]
        val f1 = lifecycle

        holder.binding.imageUrl = item?.url

        // A null item or an unlisted type falls through to the empty else branch.
        when (item?.type) {
            BaseProduct.ImageType.Image -> {
                holder.binding.iv3d.isVisible = false
                holder.binding.youtubePlayer.isVisible = false
            }

            BaseProduct.ImageType.Video -> {
                holder.binding.iv3d.isVisible = false
                holder.binding.youtubePlayer.isVisible = true
                f1?.addObserver(holder.binding.youtubePlayer)
                // Extract the YouTube video id from the url
                val videoId = item.videoUrl?.let {
                    // Takes the characters after youtu.be/, watch?v=, /videos/ or embed/ up to a
                    // #, & or ?, so watch?v=abc123&t=5 yields abc123.
                    val pattern = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*")
                    val matcher = pattern.matcher(it)
                    if (matcher.find()) matcher.group()
                    else null
                }
                // Stored before the cue below, so the id is cued whether the player becomes ready
                // before or after this bind.
                holder.pendingVideoId = videoId
                holder.youTubePlayer?.let { player -> videoId?.let { player.cueVideo(it, 0f) } }
            }

            BaseProduct.ImageType.Image3D -> {
                holder.binding.iv3d.isVisible = true
                holder.binding.youtubePlayer.isVisible = false
            }

            else -> {}
        }

        // Image 3d handle
        holder.binding.iv3d.isVisible = item?.type == BaseProduct.ImageType.Image3D
        // The lambda reads pendingUpdate at click time, so it uses the listener set at the end of
        // this bind.
        holder.binding.iv3d.setOnClickListener { holder.pendingUpdate?.invoke(item) }

        // Applies imageUrl now rather than on the next frame, so a recycled view doesn't briefly
        // show its old image.
        holder.binding.executePendingBindings()

        holder.pendingUpdate = TalnoDexClickListener(this, pos, 1)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as ImageViewHolder
        super.onViewDetachedFromWindow(holder)
        // Stops playback of a video scrolled out of view; a holder whose player isn't ready yet
        // has nothing to pause.
        holder.youTubePlayer?.pause()
    }
}
