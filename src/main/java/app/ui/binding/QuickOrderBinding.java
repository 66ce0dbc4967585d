package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The quick-order row of a product page (section_quick_order): the separator above it, the
 * order-now button with its label, and the success mark that replaces the label. Under the names
 * QuickOrderViewHolder and OrderAnimationTask read; SectionQuickOrderBinding builds it.
 */
public abstract class QuickOrderBinding extends ViewDataBinding {
    public final View separatorQuickOrder;
    public final ConstraintLayout layoutOrderNow;
    public final ElmerioTextView tvOrderNow;
    public final ImageView ivSuccess;
    // The quick checkout title and subtitle above the button, as the product page's adapter reads them.
    public final ElmerioTextView tvQuickCheckoutTitle;
    public final ElmerioTextView tvQuickCheckoutSubTitle;

    protected QuickOrderBinding(DataBindingComponent bindingComponent, View root, View separatorQuickOrder, ConstraintLayout layoutOrderNow,
            ElmerioTextView tvOrderNow, ImageView ivSuccess) {
        super(bindingComponent, root, 0);
        this.separatorQuickOrder = separatorQuickOrder;
        this.layoutOrderNow = layoutOrderNow;
        this.tvOrderNow = tvOrderNow;
        this.ivSuccess = ivSuccess;
        this.tvQuickCheckoutTitle = root.findViewById(com.elmerio.R.id.tvQuickCheckoutTitle);
        this.tvQuickCheckoutSubTitle = root.findViewById(com.elmerio.R.id.tvQuickCheckoutSubTitle);
    }
}
