package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The views of the layout that ProductDetailsBinding3 binds, shared with the bindings built on it. */
public abstract class ProductBaseBinding extends ViewDataBinding {
    public final ElmerioIcons view3;
    public final ElmerioTextWithIconView view2;
    public final ConstraintLayout view1;
    public final ConstraintLayout view0;
    public final ElmerioIcons view4;

    protected ProductBaseBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons view3, ElmerioTextWithIconView view2, ConstraintLayout view1, ConstraintLayout view0, ElmerioIcons view4) {
        super(bindingComponent, root, 0);
        this.view3 = view3;
        this.view2 = view2;
        this.view1 = view1;
        this.view0 = view0;
        this.view4 = view4;
    }

    public static ProductBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_fully_detailed, root, attachToRoot);
    }

    public static ProductBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_fully_detailed, null, false);
    }

    public static ProductBaseBinding bind(View view) {
        return (ProductBaseBinding) DataBindingUtil.bind(view);
    }
}
