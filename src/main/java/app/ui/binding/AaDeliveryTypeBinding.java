/*
 * Holds three views of the delivery-type row as final fields set once in the constructor. It opens
 * that layout either by inflating it or by fetching the binding of a view already inflated. Both
 * paths go through DataBindingUtil, so the object returned is the concrete subclass the mapper
 * makes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of view_delivery_type as the screen reads them; ViewDeliveryTypeBinding is the binding the mapper builds for it. */
public abstract class AaDeliveryTypeBinding extends ViewDataBinding {
    public final ElmerioIcons icCheck;
    public final ElmerioIcons tvDeliveryIcon;
    public final ElmerioTextView tvDeliveryName;

    /**
     * Unlike the other bindings here, this constructor takes the root first and the binding
     * component last. The zero tells ViewDataBinding there are no observed fields.
     */
    protected AaDeliveryTypeBinding(View root, ElmerioIcons icCheck, ElmerioIcons tvDeliveryIcon, ElmerioTextView tvDeliveryName, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.icCheck = icCheck;
        this.tvDeliveryIcon = tvDeliveryIcon;
        this.tvDeliveryName = tvDeliveryName;
    }

    public static AaDeliveryTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_delivery_type, root, attachToRoot);
    }

    public static AaDeliveryTypeBinding bind(View view) {
        return (AaDeliveryTypeBinding) DataBindingUtil.bind(view);
    }
}
