/*
 * Exposes the text-with-icon view, the container and the icon view of cell_product_laverne_as_list
 * as final fields. The factories delegate to DataBindingUtil, which builds the concrete binding
 * the mapper has for that layout. The constructor only stores what it is given and watches no
 * observable fields.
 */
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

/** The views of cell_product_laverne_as_list that IconRowBindingImpl binds. */
public abstract class IconRowBinding extends ViewDataBinding {
    public final ElmerioTextWithIconView textWithIconView;
    public final ConstraintLayout constraintLayout;
    public final ElmerioIcons iconsView;

    protected IconRowBinding(DataBindingComponent bindingComponent, View root, ElmerioTextWithIconView textWithIconView, ConstraintLayout constraintLayout, ElmerioIcons iconsView) {
        super(bindingComponent, root, 0);
        this.textWithIconView = textWithIconView;
        this.constraintLayout = constraintLayout;
        this.iconsView = iconsView;
    }

    public static IconRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_laverne_as_list, root, attachToRoot);
    }

    public static IconRowBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the row is not attached and the caller adds it to a list or
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_laverne_as_list, null, false);
    }

    public static IconRowBinding bind(View view) {
        return (IconRowBinding) DataBindingUtil.bind(view);
    }
}
