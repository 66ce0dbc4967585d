/*
 * Binds the all-comments screen: the loading animation, the comment list, the rating card, the
 * sort control, the refresh layout and the root. The views go both to RefreshListBinding through
 * super and into this class's own final fields. A dirty flag drives rebinding: invalidateAll sets
 * it and requests a rebind, executeBindings clears it and hasPendingBindings reads it, each under
 * the binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.R;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/** The bound views of fragment_all_comments, as the mapper builds them. */
public class AllCommentsBinding extends RefreshListBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, which is non-zero, so hasPendingBindings is true from construction until the
     * first executeBindings sets it to 0. After that, invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    public final LottieAnimationView animationLoading;
    public final RecyclerView commentsRecycler;
    public final CardView ratingLayout;
    public final ArrangeSortView sort;
    public final ElmerioSwipeToRefreshLayout swipeLayout;
    public final ConstraintLayout rootLayout;

    /**
     * The same six views are passed up to the parent in the same order and also kept here, so code
     * holding either type reads the same instances.
     */
    public AllCommentsBinding(DataBindingComponent bindingComponent, View root, LottieAnimationView animationLoading, RecyclerView commentsRecycler, CardView ratingLayout, ArrangeSortView sort, ElmerioSwipeToRefreshLayout swipeLayout, ConstraintLayout rootLayout) {
        super(bindingComponent, root, animationLoading, commentsRecycler, ratingLayout, sort, swipeLayout, rootLayout);
        this.animationLoading = animationLoading;
        this.commentsRecycler = commentsRecycler;
        this.ratingLayout = ratingLayout;
        this.sort = sort;
        this.swipeLayout = swipeLayout;
        this.rootLayout = rootLayout;
    }

    public static AllCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_all_comments, root, attachToRoot);
    }

    public static AllCommentsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_all_comments, null, false);
    }

    public static AllCommentsBinding bind(View view) {
        return (AllCommentsBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The binding takes no variables, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
