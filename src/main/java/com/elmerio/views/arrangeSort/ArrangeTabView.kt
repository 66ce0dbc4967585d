/*
 * Shows a horizontal row of image tabs and tracks which one is selected. populateItems gives each
 * tab view its index as id, so onClick can turn a tapped view back into an index for selectItem.
 * Selection and the first highlight run as coroutines on the main dispatcher in viewScope.
 * onDetachedFromWindow cancels and clears that scope's job.
 */
package com.elmerio.views.arrangeSort

import app.survey.ui.StyledImageView
import app.userstore.LayoutPreferenceStore
import app.util4.LayoutSize
import app.util4.UiHelpers.createCornerDrawable
import app.util4.createLinearLayoutParams
import app.util4.dpToPx
import app.util4.resolveColor
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.elmerio.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.util4.viewAppComponent

@AndroidEntryPoint
class ArrangeTabView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), View.OnClickListener {

    @Inject
    lateinit var listTypeDataStore: LayoutPreferenceStore

    // Marked @AndroidEntryPoint with no Hilt base of its own: its @Inject fields are assigned
    // here, before the initializers below read them.
    init {
        // In the layout editor the store stays unassigned, so reading it there throws
        // UninitializedPropertyAccessException.
        if (!isInEditMode) {
            listTypeDataStore = viewAppComponent().layoutPreferenceStore.get()
        }
    }

    internal val items = arrayListOf<StyledImageView>()
    internal var currentPosition: Int = 0
        internal set
    /**
     * Called with the selected index on every selectItem, whether the selection came from a tap or
     * from code.
     */
    internal var argTabItemClick: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    // A new job is created once the previous one has finished
    private val viewScope: CoroutineScope
        get() {
            // The job is null before first use and after detach, and a cancelled job with nothing
            // left running reports completed, so either case gets a fresh Job.
            if (job == null || job?.isCompleted == true) {
                job = Job()
            }
            return CoroutineScope(job!! + Dispatchers.Main)
        }

    private var job: CompletableJob? = null

    fun selectItem(position: Int) {
        // Dispatchers.Main posts this block rather than running it inline, so the change lands
        // after the call returns. With the grid and list icons, selectItem(1) deselects the grid
        // and selects the list, and the ArrangeSortView arrange listener gets true. An index
        // outside the row deselects every item but still reaches the callback.
        viewScope.launch {
            currentPosition = position
            items.forEachIndexed { index, item -> item.isSelected = index == position }
            argTabItemClick?.invoke(position)
        }
    }

    fun populateItems(imageIds: ArrayList<Int>) {
        imageIds.forEachIndexed { index, imageId ->
            val imageView = StyledImageView(context, null).apply {
                id = index
                layoutParams = createLinearLayoutParams(
                    width = LayoutSize.WRAP,
                    height = LayoutSize.WRAP
                )
                val padding = dpToPx(8f)
                setPadding(padding, padding, padding, padding)
                setColorFilter(context.getColor(R.color.app_text_secondary), PorterDuff.Mode.SRC_IN)
                setBackground(
                    createCornerDrawable(
                        cornerRadius = dpToPx(8f).toFloat(),
                        strokeColor = resolveColor(R.color.elmerioT2S50)
                    )
                )
                setImageResource(imageId)
                setOnClickListener(this@ArrangeTabView)
            }
            addView(imageView)
            items.add(imageView)
        }

        // Highlights the stored position without invoking the click callback.
        viewScope.launch {
            items.forEachIndexed { index, item -> item.isSelected = index == currentPosition }
        }
    }

    override fun onClick(v: View?) {
        v?.id?.let { selectItem(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Any selections still queued are dropped, and clearing job makes the next viewScope
        // access start a new one.
        job?.cancel(null)
        job = null
    }
}
