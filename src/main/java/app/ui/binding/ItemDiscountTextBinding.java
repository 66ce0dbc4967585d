package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;

/** The views of the layout that AutoTextSizeBinding binds, shared with the bindings built on it. */
public abstract class ItemDiscountTextBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final ElmerioAutoTextSizeView mainLabel;
    public final ElmerioAutoTextSizeView mainLabel2;

    protected ItemDiscountTextBinding(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout, ElmerioAutoTextSizeView mainLabel, ElmerioAutoTextSizeView mainLabel2) {
        super(bindingComponent, root, 0);
        this.linearLayout = linearLayout;
        this.mainLabel = mainLabel;
        this.mainLabel2 = mainLabel2;
    }
}
