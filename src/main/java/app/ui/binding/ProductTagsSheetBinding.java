/*
 * Binds fragment_product_tags_sheet through DataBindingUtil and exposes its views twice: the
 * title, close icon and list go up to ProductTagsBinding as tvTitle, btnClose and rvTags and are
 * also kept here as title, icon and tags, alongside the line and root layout. A dirty flag under
 * this object's lock tracks rebinds, with no data bound.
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
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of fragment_product_tags_sheet, as the mapper builds them. */
public class ProductTagsSheetBinding extends ProductTagsBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 rather than 0, so a new binding reports pending bindings until executeBindings
     * first runs and sets the flag to 0.
     */
    public long dirtyFlags = -1L;
    public final View line;
    public final ConstraintLayout rootLayout;
    public final RecyclerView tags;
    public final ElmerioIcons icon;
    public final ElmerioTextView title;

    public ProductTagsSheetBinding(View root, View line, ConstraintLayout rootLayout, RecyclerView tags, ElmerioIcons icon, ElmerioTextView title, DataBindingComponent bindingComponent) {
        // The super constructor takes these views in a different order (title, icon, tags) than
        // this constructor does. line and rootLayout are kept only on this class.
        super(bindingComponent, root, title, icon, tags);
        this.line = line;
        this.rootLayout = rootLayout;
        this.tags = tags;
        this.icon = icon;
        this.title = title;
    }

    public static ProductTagsSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product_tags_sheet, root, attachToRoot);
    }

    public static ProductTagsSheetBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product_tags_sheet, null, false);
    }

    public static ProductTagsSheetBinding bind(View view) {
        // Throws ClassCastException if the mapper maps the view's layout to another binding class.
        return (ProductTagsSheetBinding) DataBindingUtil.bind(view);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
