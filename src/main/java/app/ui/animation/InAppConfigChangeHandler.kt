package app.ui.animation

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The QR code screen's pull-to-refresh callback. */
typealias InAppConfigChangeHandler = SwipeRefreshLayout.OnRefreshListener
