/*
 * Holds the three views of the payment-disabled sheet and creates instances through
 * DataBindingUtil. DataBindingUtil picks the concrete binding registered for the layout and hands
 * it back as this type. inflate builds the views from sheet_fragment_payment_disable, while bind
 * attaches to a view tree that already exists.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of sheet_fragment_payment_disable as the screen reads them; SheetPaymentDisableBinding is the binding the mapper builds for it. */
public abstract class PaymentDisableBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioIcons tvCancel;
    public final ElmerioTextView tvMessage;

    protected PaymentDisableBinding(View root, ConstraintLayout rootLayout, ElmerioIcons tvCancel, ElmerioTextView tvMessage, DataBindingComponent bindingComponent) {
        // The 0 tells ViewDataBinding there are no observable local fields, so nothing in this
        // base class rebinds on data changes.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.tvCancel = tvCancel;
        this.tvMessage = tvMessage;
    }

    public static PaymentDisableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this type, so the binding registered for the layout must
        // extend PaymentDisableBinding.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_payment_disable, root, attachToRoot);
    }

    public static PaymentDisableBinding bind(View view) {
        // The view must be the root of sheet_fragment_payment_disable for the cast to hold.
        return (PaymentDisableBinding) DataBindingUtil.bind(view);
    }
}
