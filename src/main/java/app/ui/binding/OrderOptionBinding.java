package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of an order option row (OrderOptionView): its price text. */
public abstract class OrderOptionBinding extends ViewDataBinding {
    public final ElmerioTextView priceText;

    public OrderOptionBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView priceText) {
        super(bindingComponent, root, 0);
        this.priceText = priceText;
    }
}
