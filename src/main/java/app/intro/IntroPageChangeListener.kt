package app.intro

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IntroBinding
import app.util4.resolveColor
import com.elmerio.features.intro.IntroFragment
import com.elmerio.models.appArchitecture.IntroModel
import com.elmerio.R

/**
 * Intro page change listener to handle changes in intro
 */
class IntroPageChangeListener(
    private val fragment: IntroFragment,
    private val models: ArrayList<IntroModel>?,
    private val binding: IntroBinding
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Get current position from the last completely visible item
        val itemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        // Stored even when it is NO_POSITION (-1); then currentPage + 1 is 0, which counts as
        // the last page only when pages is empty.
        fragment.currentPage = itemPosition
        if (itemPosition != RecyclerView.NO_POSITION) {
            val model = models?.get(itemPosition)
            fragment.bindIntroModel(model)
        }
        val isLastPage = fragment.currentPage + 1 == (models?.size ?: 0)
        // INVISIBLE keeps the skip button's space, so the layout does not shift.
        binding.btnSkip.visibility = if (isLastPage) View.INVISIBLE else View.VISIBLE
        if (isLastPage) {
            val lastCard = models?.lastOrNull()
            // A last card with its own shown button text leaves startTripText unchanged.
            if (lastCard?.showButton == true && !lastCard.buttonText.isNullOrEmpty()) return
            binding.startTripText.apply {
                text = fragment.languageWords.getWord("start_trip")
                setTextColor(this.resolveColor(R.color.textColor))
                visibility = View.VISIBLE
            }
        }
    }
}
