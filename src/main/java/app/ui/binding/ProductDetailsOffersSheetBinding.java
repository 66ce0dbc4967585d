/*
 * Holds the offers sheet's views as final fields set by a subclass constructor, plus a public
 * languageWords field that callers assign. inflate obtains the binding for
 * sheet_fragment_product_details_offers through DataBindingUtil and returns it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of sheet_fragment_product_details_offers under the names the offers sheet reads: its
 * title and close icon, the product's card (image, name, prices), the offers list and the two
 * buttons. SheetProductDetailsOffersBinding is the class the mapper builds for the layout.
 */
public abstract class ProductDetailsOffersSheetBinding extends ViewDataBinding {
    public final ElmerioTextView out;
    public final ElmerioIcons close;
    public final ConstraintLayout offerViewBorder;
    public final ShapeableImageView ivProduct;
    public final ElmerioTextView productNameText;
    public final ElmerioTextView tvStartsFrom;
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView tvPreviousPrice;
    public final RecyclerView rvOffers;
    /**
     * The two buttons are text-with-icon views, unlike the plain text views above them.
     */
    public final ElmerioTextWithIconView btnCheckout;
    public final ElmerioTextWithIconView btnContinue;

    /**
     * Not final and not set by the constructor, so it stays null until assigned. Assigning it
     * triggers no rebind, because this class defines no setter.
     */
    public LanguageWords languageWords;

    protected ProductDetailsOffersSheetBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView out, ElmerioIcons close, ConstraintLayout offerViewBorder, ShapeableImageView ivProduct, ElmerioTextView productNameText, ElmerioTextView tvStartsFrom, ElmerioTextView tvPrice, ElmerioTextView tvPreviousPrice, RecyclerView rvOffers, ElmerioTextWithIconView btnCheckout, ElmerioTextWithIconView btnContinue) {
        // Zero observable fields, so no data change rebinds these views on its own.
        super(bindingComponent, root, 0);
        this.out = out;
        this.close = close;
        this.offerViewBorder = offerViewBorder;
        this.ivProduct = ivProduct;
        this.productNameText = productNameText;
        this.tvStartsFrom = tvStartsFrom;
        this.tvPrice = tvPrice;
        this.tvPreviousPrice = tvPreviousPrice;
        this.rvOffers = rvOffers;
        this.btnCheckout = btnCheckout;
        this.btnContinue = btnContinue;
    }

    public static ProductDetailsOffersSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding registered for the layout must extend this class, or the implicit cast of
        // the result throws a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_product_details_offers, root, attachToRoot);
    }
}
