/*
 * Holds the five views of the cart order-options sheet as final fields, which a concrete subclass
 * fills in through the protected constructor. inflate hands the layout id to DataBindingUtil,
 * which creates that subclass and returns it under this abstract type. attachToRoot is passed
 * through unchanged, so with true the view is added to root as part of inflation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * The views of sheet_fragment_cart_order_options under the names OrderOptionsSheetFragment reads:
 * the save button, the close icon, the options list, the refresh layout and the title.
 * SheetFragmentCartOrderOptionsBinding, which the mapper builds, hands them in.
 */
public abstract class OrderOptionsSheetBinding extends ViewDataBinding {
    public final ElmerioTextWithIconView actionButton;
    public final ElmerioIcons btnClose;
    public final RecyclerView recyclerView;
    public final ElmerioSwipeToRefreshLayout verticalSwipe;
    public final ElmerioTextView title;

    protected OrderOptionsSheetBinding(DataBindingComponent bindingComponent, View root, ElmerioTextWithIconView actionButton, ElmerioIcons btnClose, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout verticalSwipe, ElmerioTextView title) {
        // The 0 is the number of observable local fields, so the base class tracks no observables
        // for this binding.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.btnClose = btnClose;
        this.recyclerView = recyclerView;
        this.verticalSwipe = verticalSwipe;
        this.title = title;
    }

    public static OrderOptionsSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_cart_order_options, root, attachToRoot);
    }
}
