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

/** The views of the layout that IconRowBindingImpl binds, shared with the bindings built on it. */
public abstract class ExpandableRowBindingBase extends ViewDataBinding {
    public final ElmerioTextWithIconView elmerioTextWithIconView;
    public final ConstraintLayout constraintLayout;
    public final ElmerioIcons elmerioIcons;

    protected ExpandableRowBindingBase(DataBindingComponent bindingComponent, View root, ElmerioTextWithIconView elmerioTextWithIconView, ConstraintLayout constraintLayout, ElmerioIcons elmerioIcons) {
        super(bindingComponent, root, 0);
        this.elmerioTextWithIconView = elmerioTextWithIconView;
        this.constraintLayout = constraintLayout;
        this.elmerioIcons = elmerioIcons;
    }

    public static ExpandableRowBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_laverne_as_list, root, attachToRoot);
    }

    public static ExpandableRowBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_laverne_as_list, null, false);
    }

    public static ExpandableRowBindingBase bind(View view) {
        return (ExpandableRowBindingBase) DataBindingUtil.bind(view);
    }
}
