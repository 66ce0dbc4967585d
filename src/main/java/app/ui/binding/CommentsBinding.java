/*
 * Abstract base that keeps seven views of one layout as final fields: two comment cells of
 * different types, a recycler view, a swipe-to-refresh container, a title, a subtitle and a web
 * view. The constructor only stores the views it is given and registers no observed fields. The
 * subclasses pass in the views and run the binding cycle.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.SendCommentLaverneCell;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that SendCommentBinding binds, shared with the bindings built on it. */
public abstract class CommentsBinding extends ViewDataBinding {
    public final RecyclerView sendComment6;
    public final SendCommentLaverneCell sectionProductDescriptionNewDesign49;
    public final ElmerioSwipeToRefreshLayout swipeRefreshLayout;
    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;
    public final SendCommentCell sendComment7;
    public final ElmerioWebView webView;

    protected CommentsBinding(DataBindingComponent bindingComponent, View root, RecyclerView sendComment6, SendCommentLaverneCell sectionProductDescriptionNewDesign49, ElmerioSwipeToRefreshLayout swipeRefreshLayout, ElmerioTextView titleView, ElmerioTextView subtitleView, SendCommentCell sendComment7, ElmerioWebView webView) {
        // Zero is the count of observed local fields, so this base tracks no observable data.
        super(bindingComponent, root, 0);
        this.sendComment6 = sendComment6;
        this.sectionProductDescriptionNewDesign49 = sectionProductDescriptionNewDesign49;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.sendComment7 = sendComment7;
        this.webView = webView;
    }
}
