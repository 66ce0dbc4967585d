package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * A category row (cell_category): its name, the arrow that opens it, its sub-categories list and
 * the divider below it, under the names CategoryAdapter reads. CellCategoryBinding builds it.
 */
public abstract class SectionItemBinding extends ViewDataBinding {
    public final View divider;
    public final RecyclerView rvSubCategory;
    public final ElmerioIcons ivArrow;
    public final ElmerioTextView tvName;

    protected SectionItemBinding(DataBindingComponent bindingComponent, View root, View divider, RecyclerView rvSubCategory,
            ElmerioIcons ivArrow, ElmerioTextView tvName) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.rvSubCategory = rvSubCategory;
        this.ivArrow = ivArrow;
        this.tvName = tvName;
    }

    public static SectionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_category, root, attachToRoot);
    }
}
