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
 * The views of sheet_fragment_product_group under the names the group sheet reads: its title, close
 * icon and products list. SheetProductGroupBinding is the class the mapper builds for the layout.
 */
public abstract class ProductGroupSheetBinding extends ViewDataBinding {
    public final ElmerioTextView tvTitle;
    public final ElmerioIcons close;
    public final RecyclerView rvProducts;

    protected ProductGroupSheetBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView tvTitle, ElmerioIcons close, RecyclerView rvProducts) {
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.close = close;
        this.rvProducts = rvProducts;
    }

    public static ProductGroupSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_product_group, root, attachToRoot);
    }
}
