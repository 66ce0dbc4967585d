package com.elmerio.views.tapView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.elmerio.R
import dagger.hilt.android.AndroidEntryPoint
import app.userstore.LayoutPreferenceStore
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.util4.UiHelpers.createCornerDrawable
import app.util4.dpToPx
import app.util4.resolveColor
import tabs.TabItemView
import app.util4.viewAppComponent

/**
 * Custom LinearLayout that renders a horizontal row of tab buttons.
 */
@AndroidEntryPoint
class TabView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    View.OnClickListener {
    /**
     * The job is created lazily and recreated after detach, so clicks after reattaching still
     * launch.
     */
    private var viewJob: CompletableJob? = null

    @Inject
    lateinit var listTypeDataStore: LayoutPreferenceStore

    // Marked @AndroidEntryPoint with no Hilt base of its own: its @Inject fields are assigned
    // here, before the initializers below read them.
    init {
        if (!isInEditMode) {
            listTypeDataStore = viewAppComponent().layoutPreferenceStore.get()
        }
    }

    /** Holds the tab item views currently displayed */
    internal val items: ArrayList<TabItemView> = ArrayList()

    /** Index of the currently selected tab (0-indexed). */
    internal var currentPosition: Int = 0

    /**
     * Callback triggered when a tab item is clicked.
     */
    internal var argTabItemClick: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        background = createCornerDrawable(
            solidColor = resolveColor(R.color.buttonBg),
            cornerRadius = 8f.dpToPx.toFloat()
        )
    }


    /**
     * Adds one tab per title (an icon glyph), in order: each tab's view id is its index, which
     * onClick reports.
     */
    fun addTabView(titles: ArrayList<String>) {
        titles.forEachIndexed { index, title ->
            val item = TabItemView(context, null)
            item.id = index
            item.text = title
            item.setOnClickListener(this)
            items.add(item)
            addView(item)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any click work still queued once the view leaves the window. Nulling it makes
        // getViewScope build a fresh job.
        viewJob?.cancel()
        viewJob = null
    }

    private fun getViewScope(): CoroutineScope {
        if (viewJob == null || viewJob?.isCompleted == true) {
            viewJob = Job()
        }
        // The Main dispatcher keeps the click callback on the UI thread.
        return CoroutineScope(viewJob!! + Dispatchers.Main)
    }

    override fun onClick(view: View?) {
        if (view != null) {
            val id = view.id
            // The view id is used as the tab index. Launching on Main runs it on a later main-loop
            // pass, not inside onClick.
            getViewScope().launch {
                // currentPosition is set before the callback, so the callback sees the new index.
                currentPosition = id
                argTabItemClick?.invoke(id)
            }
        }
    }
}
