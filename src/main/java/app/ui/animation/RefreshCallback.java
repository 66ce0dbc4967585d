package app.ui.animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A pull-to-refresh listener as Java classes implement it (Kotlin names it by the app.refresh typealias). */
public interface RefreshCallback extends SwipeRefreshLayout.OnRefreshListener {
}
