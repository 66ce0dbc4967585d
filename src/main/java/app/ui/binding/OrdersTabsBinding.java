/*
 * Inflates the settings shortcut row and, in the private constructor, resolves four shortcut
 * groups by id: orders, wishlist, notifications and rating. Each group is a layout holding a label
 * and an icon text view. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument form inflates detached, adds the view to the parent only on request, and builds
 * the holder directly rather than through a bind method.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The store owner's shortcuts on the settings list (view_settings_orders_tabs). */
public final class OrdersTabsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout layoutOrders;
    public final LinearLayout layoutWishlist;
    public final LinearLayout layoutNotifications;
    public final LinearLayout layoutRating;
    public final ElmerioTextView tvOrders;
    public final ElmerioTextView tvOrdersIcon;
    public final ElmerioTextView tvWishlist;
    public final ElmerioTextView tvWishlistIcon;
    public final ElmerioTextView tvNotifications;
    public final ElmerioTextView tvNotificationsIcon;
    public final ElmerioTextView tvRating;
    public final ElmerioTextView tvRatingIcon;

    private OrdersTabsBinding(LinearLayout root) {
        this.rootView = root;
        this.layoutOrders = root.findViewById(R.id.layoutOrders);
        this.tvOrders = root.findViewById(R.id.tvOrders);
        this.tvOrdersIcon = root.findViewById(R.id.tvOrdersIcon);
        this.layoutWishlist = root.findViewById(R.id.layoutWishlist);
        this.tvWishlist = root.findViewById(R.id.tvWishlist);
        this.tvWishlistIcon = root.findViewById(R.id.tvWishlistIcon);
        this.layoutNotifications = root.findViewById(R.id.layoutNotifications);
        this.tvNotifications = root.findViewById(R.id.tvNotifications);
        this.tvNotificationsIcon = root.findViewById(R.id.tvNotificationsIcon);
        this.layoutRating = root.findViewById(R.id.layoutRating);
        this.tvRating = root.findViewById(R.id.tvRating);
        this.tvRatingIcon = root.findViewById(R.id.tvRatingIcon);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrdersTabsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout params declared on the layout's root are not applied, so
        // a caller that adds the view later gets the container's default params.
        return inflate(inflater, null, false);
    }

    public static OrdersTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_settings_orders_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root to be a LinearLayout, or it throws
        // ClassCastException.
        return new OrdersTabsBinding((LinearLayout) root);
    }
}
