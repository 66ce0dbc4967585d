/*
 * Holds the recycler list and the swipe-to-refresh layout of fragment_products_list_restaurant,
 * with getters under the restaurant screen's names that return the same two fields. It has no data
 * variables: setVariable rejects every id, onFieldChange ignores every change, and the dirty flags
 * only track whether executeBindings has run since creation or since the last invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/** The bound views of fragment_products_list_restaurant, as the mapper builds them. */
public class ProductsListRestaurantBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 means every bit is set, so a fresh binding stays pending until its first executeBindings
     * sets the flags to 0.
     */
    public long dirtyFlags = -1L;
    public final RecyclerView productRecycler;
    public final ElmerioSwipeToRefreshLayout swipeLayout;

    public ProductsListRestaurantBinding(DataBindingComponent bindingComponent, View root, RecyclerView productRecycler, ElmerioSwipeToRefreshLayout swipeLayout) {
        super(bindingComponent, root, 0);
        this.productRecycler = productRecycler;
        this.swipeLayout = swipeLayout;
    }

    /** The restaurant products screen's names for the list and its refresh layout. */
    public RecyclerView getProductsList() { return productRecycler; }

    /**
     * Returns the same object as the public swipeLayout field.
     */
    public ElmerioSwipeToRefreshLayout getSwipeRefresh() { return swipeLayout; }

    public static ProductsListRestaurantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_products_list_restaurant, root, attachToRoot);
    }

    public static ProductsListRestaurantBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_products_list_restaurant, null, false);
    }

    public static ProductsListRestaurantBinding bind(View view) {
        return (ProductsListRestaurantBinding) DataBindingUtil.bind(view);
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
            // Marks the binding pending before requestRebind schedules executeBindings, which
            // resets the flags to 0; hasPendingBindings reads the same flag under the same lock.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, because the constructor passes 0 to the superclass.
        return false;
    }
}
