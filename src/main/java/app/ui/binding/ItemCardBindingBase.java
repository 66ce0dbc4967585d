package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that ItemCardBinding binds, shared with the bindings built on it. */
public abstract class ItemCardBindingBase extends ViewDataBinding {
    public final ElmerioIcons icon;
    public final ElmerioIcons addToCart;
    public final ConstraintLayout header;
    public final ConstraintLayout item;
    public final RecyclerView listItems;
    public final ElmerioTextView no;

    protected ItemCardBindingBase(DataBindingComponent bindingComponent, View root, ElmerioIcons icon, ElmerioIcons addToCart, ConstraintLayout header, ConstraintLayout item, RecyclerView listItems, ElmerioTextView no) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.addToCart = addToCart;
        this.header = header;
        this.item = item;
        this.listItems = listItems;
        this.no = no;
    }

    public static ItemCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_pager_indicator, root, attachToRoot);
    }

    public static ItemCardBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_pager_indicator, null, false);
    }

    public static ItemCardBindingBase bind(View view) {
        return (ItemCardBindingBase) DataBindingUtil.bind(view);
    }
}
