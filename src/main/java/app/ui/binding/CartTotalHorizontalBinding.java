/*
 * Declares the abstract binding for the horizontal cart-total bar. It holds six widget fields,
 * fixed at construction, and three static entry points that inflate view_cart_total_horizontal, or
 * attach to an existing view, through DataBindingUtil. The concrete subclass hands the views it
 * finds to the protected constructor. Callers then read the fields directly, or read the
 * add-to-cart button through getButton.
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
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The views of view_cart_total_horizontal as the screens read them; ViewCartTotalHorizontalBinding is the binding the mapper builds for it. */
public abstract class CartTotalHorizontalBinding extends ViewDataBinding {
    /**
     * The constructor does not set this field and it is not final, so it stays null until a caller
     * assigns it; assigning it does not start a rebind.
     */
    public LanguageWords translations;
    public final ElmerioButtonView btnAddCart;
    public final ElmerioTextWithIconView btnNotifyMe;
    public final ElmerioTextWithIconView TVPriceDetails;
    public final ElmerioTextView TVPrice;
    public final ElmerioTextView textView2;
    public final ElmerioTextWithIconView textWithIconView3;

    protected CartTotalHorizontalBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView btnAddCart, ElmerioTextWithIconView btnNotifyMe, ElmerioTextWithIconView TVPriceDetails, ElmerioTextView TVPrice, ElmerioTextView textView2, ElmerioTextWithIconView textWithIconView3) {
        // The zero counts observed local fields, so none are registered.
        super(bindingComponent, root, 0);
        this.btnAddCart = btnAddCart;
        this.btnNotifyMe = btnNotifyMe;
        this.TVPriceDetails = TVPriceDetails;
        this.TVPrice = TVPrice;
        this.textView2 = textView2;
        this.textWithIconView3 = textWithIconView3;
    }

    /** The add-to-cart button under the name the product options sheet reads. */
    public ElmerioButtonView getButton() {
        return btnAddCart;
    }

    public static CartTotalHorizontalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_cart_total_horizontal, root, attachToRoot);
    }

    public static CartTotalHorizontalBinding inflate(LayoutInflater inflater) {
        // With no parent, the bar comes back detached and the caller must add it to a container.
        return DataBindingUtil.inflate(inflater, R.layout.view_cart_total_horizontal, null, false);
    }

    public static CartTotalHorizontalBinding bind(View view) {
        // Returns the binding already set on the view if there is one; the cast fails for a view
        // bound to another layout.
        return (CartTotalHorizontalBinding) DataBindingUtil.bind(view);
    }
}
