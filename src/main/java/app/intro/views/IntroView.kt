package app.intro.views

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.util4.loadImage
import com.elmerio.models.appArchitecture.IntroModel
import kotlinx.coroutines.Job

/**
 * One page of the intro carousel: the page's image fills the page, which fills the list. The
 * texts and the button belong to the intro screen, which binds them for the page in view.
 */
class IntroView(context: Context) : FrameLayout(context) {

    /** The page's pending load, cancelled by the adapter when the page is recycled. */
    var request: Job? = null

    private val imageView = AppCompatImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setData(model: IntroModel) {
        request?.cancel()
        request = null
        // The first image of the page is shown; a page without images shows the no-image icon.
        imageView.loadImage(model.images?.firstOrNull()?.image)
    }
}
