/*
 * Inflates the shipment cell and resolves its fourteen child views by id once, in the private
 * constructor, as a plain view binding with no data-binding machinery. inflate always builds the
 * view detached and adds it to the parent only when asked. It then passes the layout root to bind,
 * which casts it to LinearLayout and builds the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of an order shipment cell (OrderShipmentView): the carrier info card, the shipment number and tracking card, the pickup branch and the shipment's products. */
public final class OrderShipmentBinding implements ViewBinding {
    private final LinearLayout root;
    public final ConstraintLayout infoCard;
    public final LinearLayout shipmentInfoContainer;
    public final ElmerioTextView courierName;
    public final ShapeableImageView ivCarrierLogo;
    public final ElmerioTextWithIconView tvOrderStatusValue;
    public final ConstraintLayout shipmentCard;
    public final LinearLayout shipmentContainer;
    public final ElmerioTextView shipmentNumberLabel;
    public final ElmerioTextView tvShipmentNumberValue;
    public final ElmerioTextView trackingLabel;
    public final LinearLayout branchContainer;
    public final ElmerioTextView branchLabel;
    public final ElmerioTextView branchName;
    public final RecyclerView productsList;

    private OrderShipmentBinding(LinearLayout root) {
        this.root = root;
        // findViewById searches the whole subtree, so nested views are found. An id absent from
        // the layout leaves its field null without an error here, and the failure shows up only
        // where that field is used.
        this.infoCard = root.findViewById(R.id.info_card);
        this.shipmentInfoContainer = root.findViewById(R.id.shipment_info_container);
        this.courierName = root.findViewById(R.id.courier_name);
        this.ivCarrierLogo = root.findViewById(R.id.iv_carrier_logo);
        this.tvOrderStatusValue = root.findViewById(R.id.tv_order_status_value);
        this.shipmentCard = root.findViewById(R.id.shipment_card);
        this.shipmentContainer = root.findViewById(R.id.shipment_container);
        this.shipmentNumberLabel = root.findViewById(R.id.shipment_number_label);
        this.tvShipmentNumberValue = root.findViewById(R.id.tv_shipment_number_value);
        this.trackingLabel = root.findViewById(R.id.tracking_label);
        this.branchContainer = root.findViewById(R.id.branch_container);
        this.branchLabel = root.findViewById(R.id.branch_label);
        this.branchName = root.findViewById(R.id.branch_name);
        this.productsList = root.findViewById(R.id.products_list);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static OrderShipmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the cell's own root rather than the parent,
        // while the parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.cell_order_shipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderShipmentBinding bind(View view) {
        // Throws ClassCastException if the view is not a LinearLayout, for instance when it is
        // given a child view instead of the cell root.
        return new OrderShipmentBinding((LinearLayout) view);
    }
}
