/*
 * Holds the categories screen's views for data binding and keeps a flag word that records only
 * whether a rebind is pending. The constructor stores each view twice, under a layout name and a
 * screen name, so both names reach the same object. invalidateAll marks the binding dirty and asks
 * for a rebind, and executeBindings then only clears the flag, so the binding itself changes no
 * view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.google.android.material.tabs.TabLayout;

/** The bound views of fragment_custom_design_categories, as the mapper builds them. */
public class CustomDesignCategoriesBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, which is non-zero, so hasPendingBindings reports true from construction until
     * the first executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;
    public final NewEmptyStateView emptyState;
    public final Guideline horizontalView;
    public final ConstraintLayout layoutContent;
    public final RecyclerView rvMain;
    public final RecyclerView rvSidebar;
    public final ElmerioSwipeToRefreshLayout swipeLayout;
    public final TabLayout tabLayout;
    public final View divider;
    public final CustomToolbarView toolbar;

    /** The views under the names the custom-design categories screen reads. */
    public final NewEmptyStateView emptyStateCategories;
    public final Guideline guideline;
    public final ConstraintLayout container;
    public final RecyclerView rvCustomCategories;
    public final RecyclerView sideMenuElements;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    public final TabLayout topMenuElements;
    public final View topMenuShadow;
    /**
     * The constructor does not set it and setVariable does not accept it, so it stays null until a
     * caller assigns the field directly.
     */
    public com.elmerio.models.LanguageWords words;

    public CustomDesignCategoriesBinding(DataBindingComponent bindingComponent, View root, NewEmptyStateView emptyState, Guideline horizontalView, ConstraintLayout layoutContent, RecyclerView rvMain, RecyclerView rvSidebar, ElmerioSwipeToRefreshLayout swipeLayout, TabLayout tabLayout, View divider, CustomToolbarView toolbar) {
        // The 0 is the count of observable fields this binding tracks, which matches onFieldChange
        // never handling a change.
        super(bindingComponent, root, 0);
        this.emptyState = emptyState;
        this.horizontalView = horizontalView;
        this.layoutContent = layoutContent;
        this.rvMain = rvMain;
        this.rvSidebar = rvSidebar;
        this.swipeLayout = swipeLayout;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.toolbar = toolbar;
        // Each alias is the same instance as the parameter stored above it; for example,
        // emptyStateCategories is emptyState, so a change made through either name affects one
        // view.
        this.emptyStateCategories = emptyState;
        this.guideline = horizontalView;
        this.container = layoutContent;
        this.rvCustomCategories = rvMain;
        this.sideMenuElements = rvSidebar;
        this.refreshLayout = swipeLayout;
        this.topMenuElements = tabLayout;
        this.topMenuShadow = divider;
    }

    public static CustomDesignCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_custom_design_categories, root, attachToRoot);
    }

    public static CustomDesignCategoriesBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout's root gets no layout params from a container until it is
        // added to one.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_custom_design_categories, null, false);
    }

    public static CustomDesignCategoriesBinding bind(View view) {
        return (CustomDesignCategoriesBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending flag under the same lock that invalidateAll and
            // hasPendingBindings use, and writes no view.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no data-binding variable is taken through this path, and
        // words has to be assigned on the field.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
