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
 * The views of fragment_product_tags_sheet under the names the tags sheet reads: its title, close
 * icon and list of tags. ProductTagsSheetBinding is the class the mapper builds for the layout.
 */
public abstract class ProductTagsBinding extends ViewDataBinding {
    public final ElmerioTextView tvTitle;
    public final ElmerioIcons btnClose;
    public final RecyclerView rvTags;

    protected ProductTagsBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView tvTitle, ElmerioIcons btnClose, RecyclerView rvTags) {
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.btnClose = btnClose;
        this.rvTags = rvTags;
    }

    public static ProductTagsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product_tags_sheet, root, attachToRoot);
    }
}
