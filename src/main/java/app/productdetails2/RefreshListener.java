/*
 * Refresh callback that stops the swipe-to-refresh indicator of its layout; both branches do the
 * same thing, so the kind value has no effect.
 */
package app.productdetails2;

import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import app.ui.animation.RefreshCallback;

public final class RefreshListener implements RefreshCallback {

    public final ElmerioSwipeToRefreshLayout layout;
    public final int kind;

    public RefreshListener(ElmerioSwipeToRefreshLayout elmerioSwipeToRefreshLayout, int kind) {
        this.kind = kind;
        this.layout = elmerioSwipeToRefreshLayout;
    }

    @Override // RefreshCallback
    public final void onRefresh() {
        switch (this.kind) {
            case 0:
                // The indicator is turned off as soon as the refresh callback fires.
                this.layout.setRefreshing(false);
                break;
            default:
                this.layout.setRefreshing(false);
                break;
        }
    }
}
