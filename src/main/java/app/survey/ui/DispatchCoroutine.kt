/*
 * Holds suspend helpers that change shared UI state: tab selection, notification loading, and
 * pager and list scrolling. Each one returns early when no change is needed.
 */
package app.survey.ui

import android.graphics.PorterDuff
import app.check.Preconditions
import app.flow.FlowUtils
import app.list.ListScope
import app.product.ProductUpdateTask
import app.screen.ScreenState
import app.userstore.ProductsListType as LayoutOrientation
import app.util4.UiHelpers
import app.util4.dpToPx
import com.elmerio.R
import com.elmerio.features.store.notifications.NotificationsFragment
import com.elmerio.views.arrangeSort.ArrangeTabView

suspend fun selectTab(tabView: ArrangeTabView, position: Int) {
    // Reselecting the current tab does nothing, so the stored type and the click callback are not
    // fired again.
    if (tabView.currentPosition == position) { return }
    // Every tab is first reset to a gray tint and the base corner drawable, so only the chosen one
    // keeps the active style.
    tabView.items.forEach { item ->
        item.setColorFilter(item.context.getColor(R.color.gray400), PorterDuff.Mode.SRC_IN)
        item.background = UiHelpers.createCornerDrawable(0, 0, dpToPx(8f), 0, 19)
    }
    tabView.items[position].applyStyle()
    // Position 0 stores Vertical and any other position stores Horizontal. An out-of-range
    // position has already thrown at the indexing above.
    tabView.listTypeDataStore.setListType(if (position == 0) LayoutOrientation.Vertical else LayoutOrientation.Horizontal)
    tabView.currentPosition = position
    tabView.argTabItemClick?.invoke(position)
}

suspend fun refreshNotifications(fragment: NotificationsFragment) {
    val itemCount = fragment.adapter.itemCount == 0
    // Notifications load only when logged in and the adapter is empty. setLoading(null) runs in
    // every case.
    if (FlowUtils.first(fragment.userDataStore.loginStateFlow) as Boolean && itemCount) {
        fragment.viewModel.loadNotifications()
    }
    fragment.setLoading(null)
}

suspend fun scrollToPosition(task: ProductUpdateTask, position: Int) {
    task.state.scrollTo(position)
}

suspend fun scrollToPage(scope: ListScope, page: Int) {
    // The snap waits until readySignal completes.
    scope.readySignal.await()
    // The offset fraction is always zero, so this check never fails
    val offsetFraction = 0.0
    if (!(-0.5 <= offsetFraction) || !(offsetFraction <= 0.5)) {
        Preconditions.fail("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
    }
    scope.snapToPage(scope.coercePage(page), 0f, true)
}

suspend fun selectPage(screen: ScreenState, page: Int) {
    // A request that arrives while a scroll is in progress is dropped, not queued.
    if (screen.scrollState.isScrollInProgress()) { return }
    val value = screen.pagerState.currentPage.intValue()
    if (value != page) { screen.animateScrollToPage(page) }
}
