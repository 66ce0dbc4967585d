/*
 * Adds the product details fragment's own view fields on top of SectionCardBinding. It passes the
 * same views to the parent constructor, so the inherited names and these names refer to the same
 * objects. setWords stores the language words here and in the inherited words field, then
 * invalidates so the labels bind again. The inflate overloads and bind reach
 * fragment_product_details through DataBindingUtil and return the registered binding as this type.
 */
package app.ui.binding;

import com.elmerio.models.LanguageWords;
import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * The views of the layout that ProductDetailsBinding7 binds, shared with the bindings built on it. The product
 * page's helpers read it as the SectionCardBinding it is (the same slots: card, labels, footer, list, top bar).
 */
public abstract class ProductDetailsBindingBase extends SectionCardBinding {
    /**
     * setWords keeps this field in step with the inherited words field. Assigning it directly
     * changes neither words nor the views.
     */
    public LanguageWords mWords;
    public final CardView fragmentProductDetails9;
    public final ElmerioTextWithIconView icons17;
    public final ConstraintLayout fragmentProductDetails13;
    public final ConstraintLayout constraintLayout;
    public final ProgressBar fragmentProductDetails7;
    /**
     * Holds a ToolbarProductDetailsBinding, not a view. Its views are reached through that
     * binding's own fields.
     */
    public final ToolbarProductDetailsBinding cardInfo;
    public final RecyclerView fragmentProductDetails8;
    public final View fragmentProductDetails11;
    /**
     * A ViewStubProxy: the empty-state layout exists only after the stub is inflated. Check
     * isInflated or inflate the stub before reading its root or binding.
     */
    public final ViewStubProxy emptyStateLayout;

    /**
     * secondaryLabel and icon go only to the parent constructor. This class keeps no field of its
     * own for them.
     */
    protected ProductDetailsBindingBase(DataBindingComponent bindingComponent, View root, CardView fragmentProductDetails9, ElmerioTextWithIconView icons17, ElmerioTextWithIconView secondaryLabel, ElmerioIcons icon, ConstraintLayout fragmentProductDetails13, ConstraintLayout constraintLayout, ProgressBar fragmentProductDetails7, ToolbarProductDetailsBinding cardInfo, RecyclerView fragmentProductDetails8, View fragmentProductDetails11, ViewStubProxy emptyStateLayout) {
        super(bindingComponent, root, fragmentProductDetails9, icons17, secondaryLabel, icon, fragmentProductDetails13, constraintLayout, fragmentProductDetails7, cardInfo, fragmentProductDetails8, fragmentProductDetails11, emptyStateLayout);
        this.fragmentProductDetails9 = fragmentProductDetails9;
        this.icons17 = icons17;
        this.fragmentProductDetails13 = fragmentProductDetails13;
        this.constraintLayout = constraintLayout;
        this.fragmentProductDetails7 = fragmentProductDetails7;
        this.cardInfo = cardInfo;
        this.fragmentProductDetails8 = fragmentProductDetails8;
        this.fragmentProductDetails11 = fragmentProductDetails11;
        this.emptyStateLayout = emptyStateLayout;
    }

    /** The words the labels read ("buy now", "back to top"); the views are bound again with them. */
    public void setWords(LanguageWords words) {
        this.mWords = words;
        // Sets the inherited field as well, so both names hold the same words object.
        this.words = words;
        // invalidateAll marks every binding dirty and schedules a rebind, so the new words reach
        // the views after this call returns, not within it.
        invalidateAll();
    }

    public static ProductDetailsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product_details, root, attachToRoot);
    }

    public static ProductDetailsBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product_details, null, false);
    }

    public static ProductDetailsBindingBase bind(View view) {
        return (ProductDetailsBindingBase) DataBindingUtil.bind(view);
    }
}
