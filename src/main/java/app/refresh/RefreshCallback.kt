package app.refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** A pull-to-refresh listener. */
typealias RefreshCallback = SwipeRefreshLayout.OnRefreshListener
