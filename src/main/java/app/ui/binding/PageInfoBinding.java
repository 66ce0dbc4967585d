/*
 * Binds the page-info layout: a refresh layout, a web view, a label, two comment cells and a
 * comments list, with no variables. The inflate and bind paths go through DataBindingUtil. The
 * public constructor instead looks up each view by id, tags the root and calls invalidateAll,
 * which sets the single dirty flag and requests a rebind. executeBindings later only clears that
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elmerio.R;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.SendCommentLaverneCell;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of fragment_page_info, as the mapper builds them. */
public class PageInfoBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final WebView webView;
    public final ElmerioTextView elmerioWebLabel;
    public final SendCommentCell sendCommentCell;
    public final SendCommentLaverneCell sendCommentLaverneCell;
    public final RecyclerView commentLabl;

    /** The layout's views are found by their ids. */
    public PageInfoBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        this.swipeRefreshLayout = root.findViewById(R.id.pageInfoRefresh);
        this.webView = root.findViewById(R.id.pageInfoWebView);
        this.elmerioWebLabel = root.findViewById(R.id.pageInfoWebLabel);
        this.sendCommentCell = root.findViewById(R.id.pageInfoSendComment);
        this.sendCommentLaverneCell = root.findViewById(R.id.pageInfoSendCommentLaverne);
        this.commentLabl = root.findViewById(R.id.pageInfoComments);
        // setRootTag marks the root with this binding, so a later DataBindingUtil.getBinding or
        // bind on that root returns this same instance.
        setRootTag(root);
        // This runs after the lookups and the root tag. It requests a rebind that schedules
        // executeBindings to clear the flag.
        invalidateAll();
    }

    /** The page screen's names for the two comment cells. */
    public SendCommentCell getWeb() {
        return sendCommentCell;
    }

    public SendCommentLaverneCell getLaverneCell() {
        return sendCommentLaverneCell;
    }

    public static PageInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_page_info, root, attachToRoot);
    }

    public static PageInfoBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_page_info, null, false);
    }

    public static PageInfoBinding bind(View view) {
        return (PageInfoBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // This is called outside the lock. The scheduled executeBindings takes the same lock to
        // reset the flag to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
