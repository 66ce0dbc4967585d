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
    public final ElmerioSwipeToRefreshLayout view0;
    public final ElmerioTextView view2;
    public final ElmerioTextView view3;
    public final SendCommentCell sendComment7;
    public final ElmerioWebView view1;

    protected CommentsBinding(DataBindingComponent bindingComponent, View root, RecyclerView sendComment6, SendCommentLaverneCell sectionProductDescriptionNewDesign49, ElmerioSwipeToRefreshLayout view0, ElmerioTextView view2, ElmerioTextView view3, SendCommentCell sendComment7, ElmerioWebView view1) {
        super(bindingComponent, root, 0);
        this.sendComment6 = sendComment6;
        this.sectionProductDescriptionNewDesign49 = sectionProductDescriptionNewDesign49;
        this.view0 = view0;
        this.view2 = view2;
        this.view3 = view3;
        this.sendComment7 = sendComment7;
        this.view1 = view1;
    }
}
