/*
 * Holds the views of the view_restaurant_total layout and gives four of them out under a second
 * set of names. A subclass passes in views it has already found, and the constructor keeps each
 * one in a final field. The static inflate and bind methods hand the work to DataBindingUtil,
 * which returns the binding that the mapper builds for that layout. The getters hold no state of
 * their own: getTotalPrice returns the same object as viewRestaurantTotal6, so code that uses
 * either name acts on one view.
 */
package app.ui.binding;

import com.elmerio.models.LanguageWords;
import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that CartSummaryBinding binds, shared with the bindings built on it. */
public abstract class BaseCartSummaryBinding extends ViewDataBinding {
    /**
     * This field is public and nothing here assigns it, so it stays null until a subclass or a
     * caller sets it.
     */
    public LanguageWords mLanguageWords;
    public final ConstraintLayout summaryLayout;
    public final ConstraintLayout viewRestaurantTotal5;
    public final AppCompatImageView arrowIcon;
    public final ElmerioTextView viewRestaurantTotal6;
    public final ElmerioTextView summaryText;
    public final ElmerioTextView viewRestaurantTotal7;

    protected BaseCartSummaryBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout summaryLayout, ConstraintLayout viewRestaurantTotal5, AppCompatImageView arrowIcon, ElmerioTextView viewRestaurantTotal6, ElmerioTextView summaryText, ElmerioTextView viewRestaurantTotal7) {
        // The final 0 tells ViewDataBinding that there are no observable local fields to watch, so
        // no change to a field schedules a rebind.
        super(bindingComponent, root, 0);
        this.summaryLayout = summaryLayout;
        this.viewRestaurantTotal5 = viewRestaurantTotal5;
        this.arrowIcon = arrowIcon;
        this.viewRestaurantTotal6 = viewRestaurantTotal6;
        this.summaryText = summaryText;
        this.viewRestaurantTotal7 = viewRestaurantTotal7;
    }

    public static BaseCartSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type where it is returned, so if the mapper builds a
        // different binding for this layout, the call throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.view_restaurant_total, root, attachToRoot);
    }

    public static BaseCartSummaryBinding inflate(LayoutInflater inflater) {
        // With a null parent and attaching turned off, the root's layout params from the XML are
        // not applied, and the caller must add the view to a parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.view_restaurant_total, null, false);
    }

    public static BaseCartSummaryBinding bind(View view) {
        return (BaseCartSummaryBinding) DataBindingUtil.bind(view);
    }

    /** The bar's parts as the menu screen names them: the whole bar, the send-order button, the total and the item count. */
    public ConstraintLayout getCartContainer() {
        return summaryLayout;
    }

    public ConstraintLayout getBtnSendOrder() {
        return viewRestaurantTotal5;
    }

    public ElmerioTextView getTotalPrice() {
        return viewRestaurantTotal6;
    }

    public ElmerioTextView getProductsCount() {
        return viewRestaurantTotal7;
    }
}
