/*
 * Holds the wish list screen's five views (loading animation, root layout, product list,
 * pull-to-refresh and empty state) as the constructor receives them, plus a languageWords field.
 * No value is bound into the views: executeBindings only clears the dirty flag, and setVariable
 * refuses every id, so words reach the binding only through setLanguageWords or the field. Four
 * getters hand back the same view objects under the names the fragment uses.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/** The bound views of fragment_wish_list, as the mapper builds them. */
public class FragmentWishListBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final LottieAnimationView loadingAnimation;
    public final ConstraintLayout rootLayout;
    public final RecyclerView wishList;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    public final NewEmptyStateView emptyStateView;

    public FragmentWishListBinding(DataBindingComponent bindingComponent, View root, LottieAnimationView loadingAnimation, ConstraintLayout rootLayout, RecyclerView wishList, ElmerioSwipeToRefreshLayout refreshLayout, NewEmptyStateView emptyStateView) {
        // Zero local fields means nothing is observed, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        this.loadingAnimation = loadingAnimation;
        this.rootLayout = rootLayout;
        this.wishList = wishList;
        this.refreshLayout = refreshLayout;
        this.emptyStateView = emptyStateView;
    }

    /** The screen's words, as the layout's variable; WishListFragment sets them on creation. */
    public LanguageWords languageWords;

    /**
     * Only stores the words: it does not call invalidateAll, and executeBindings does not read
     * them, so setting them changes no view here.
     */
    public void setLanguageWords(LanguageWords languageWords) { this.languageWords = languageWords; }
    public LanguageWords getLanguageWords() { return languageWords; }

    // WishListFragment reads the views under these names.
    public ElmerioSwipeToRefreshLayout getSwipeRefresh() { return refreshLayout; }
    /**
     * Each getter returns the stored field, so it yields null wherever the constructor was given
     * null.
     */
    public RecyclerView getRvProducts() { return wishList; }
    public LottieAnimationView getProgressBar() { return loadingAnimation; }
    public NewEmptyStateView getWishlistEmptyState() { return emptyStateView; }

    public static FragmentWishListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_wish_list, root, attachToRoot);
    }

    public static FragmentWishListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_wish_list, null, false);
    }

    public static FragmentWishListBinding bind(View view) {
        return (FragmentWishListBinding) DataBindingUtil.bind(view);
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
        requestRebind();
    }

    /**
     * Returns false for every variable id, so languageWords cannot be set this way.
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
