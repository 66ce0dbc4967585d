/*
 * Gives the categories list typed access to four views of the cell_category layout. Both inflate
 * overloads and bind go through DataBindingUtil, which decides the concrete object returned. The
 * class is abstract and declares no binding-pass methods, so a concrete subclass must supply the
 * ViewDataBinding members it leaves open.
 */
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

/** The views of cell_category as the categories list reads them: the name, the expand arrow, the divider and the sub-category list. */
public abstract class SectionItemBinding extends ViewDataBinding {
    public final ElmerioTextView tvName;
    public final ElmerioIcons ivArrow;
    public final View divider;
    public final RecyclerView rvSubCategory;

    protected SectionItemBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView tvName, ElmerioIcons ivArrow, View divider, RecyclerView rvSubCategory) {
        // 0 local fields: this base observes nothing itself.
        super(bindingComponent, root, 0);
        this.tvName = tvName;
        this.ivArrow = ivArrow;
        this.divider = divider;
        this.rvSubCategory = rvSubCategory;
    }

    public static SectionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The declared type is abstract, so callers see only the four views declared here,
        // whatever concrete binding DataBindingUtil builds.
        return DataBindingUtil.inflate(inflater, R.layout.cell_category, root, attachToRoot);
    }

    public static SectionItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_category, null, false);
    }

    public static SectionItemBinding bind(View view) {
        // A view inflated from any layout whose binding is not a SectionItemBinding makes this
        // cast throw.
        return (SectionItemBinding) DataBindingUtil.bind(view);
    }
}
