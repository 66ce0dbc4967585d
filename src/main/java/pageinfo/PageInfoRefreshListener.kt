/*
 * Listens for both swipe-to-refresh and a fragment result on the page-info screen. A refresh
 * reloads the page by the fragment's pageId; a result resets the send-comment cell that matches
 * the fragment's laverneEnabled flag.
 */
package pageinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.PageInfoBinding
import com.elmerio.features.store.pageInfo.PageInfoFragment

class PageInfoRefreshListener(
    private val fragment: PageInfoFragment,
) : FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.loadPage(fragment.pageId)
        // Both calls use the page id read at refresh time, loadPage first and refreshPage second.
        fragment.viewModel.refreshPage(fragment.pageId)
    }

    /**
     * The key and bundle are not read, so any result delivered to this listener triggers the same
     * reset.
     */
    override fun onFragmentResult(key: String, bundle: Bundle) {
        val laverne = fragment.laverneEnabled
        if (laverne) {
            val cell = (fragment.binding as? PageInfoBinding)?.sendCommentLaverneCell
            if (cell != null) {
                // Whichever cell is in use is reset, then shown only while page feedback is enabled.
                // If the binding is missing, the update is skipped.
                cell.setData(false)
                cell.visibility = if (fragment.settingsManager.isPageFeedbackEnabled) View.VISIBLE else View.GONE
            }
        } else {
            val cell = (fragment.binding as? PageInfoBinding)?.sendCommentCell
            if (cell != null) {
                cell.setData(false)
                cell.visibility = if (fragment.settingsManager.isPageFeedbackEnabled) View.VISIBLE else View.GONE
            }
        }
    }
}
