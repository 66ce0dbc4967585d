package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * The views of the cart's order-options row (section_product_options, built by the mapper as
 * SectionProductOptionsBinding): its title, the required-options notice, the edit action, and the
 * list of chosen options under a separator.
 */
public abstract class ProductOptionsBinding extends ViewDataBinding {
    public final ElmerioTextView tvOrderOptionsTitle;
    public final ElmerioTextWithIconView tvRequiredOptions;
    public final ElmerioTextWithIconView tvEditOptions;
    public final View separator;
    public final RecyclerView rvProductOptions;

    protected ProductOptionsBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView tvOrderOptionsTitle, ElmerioTextWithIconView tvRequiredOptions, ElmerioTextWithIconView tvEditOptions, View separator, RecyclerView rvProductOptions) {
        super(bindingComponent, root, 0);
        this.tvOrderOptionsTitle = tvOrderOptionsTitle;
        this.tvRequiredOptions = tvRequiredOptions;
        this.tvEditOptions = tvEditOptions;
        this.separator = separator;
        this.rvProductOptions = rvProductOptions;
    }

    public static ProductOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_product_options, root, attachToRoot);
    }

    /** The row's holder (NestedListViewHolder) styles the edit action and fills the list under these names. */
    public ElmerioTextWithIconView getTitleIconView() {
        return tvEditOptions;
    }

    public RecyclerView getNestedList() {
        return rvProductOptions;
    }
}
