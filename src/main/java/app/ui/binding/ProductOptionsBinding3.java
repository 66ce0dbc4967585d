/*
 * Abstract holder for the product options section. The constructor stores thirteen views passed by
 * position, including a nested price summary binding. It then looks up nine more views by id under
 * the root. A layout missing one of those ids yields a null field rather than an error.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ProductOptionsBinding3 extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    public final ConstraintLayout layoutThree;
    /**
     * This field holds a nested binding object, not a view, so its own views are reached through
     * it.
     */
    public final BasePriceSummaryBinding ratingView;
    public final OptionsView optionsView;
    public final RecyclerView recyclerView;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final ElmerioTextView titleView;
    public final ElmerioTextView subtitleView;
    public final ElmerioTextView priceView;
    public final ElmerioTextView footerTextView;
   // The details and comments rows, the installments card and the separators, by the names OptionsViewHolder and the product page adapter read.
   public final View separatorInstallments;
   public final LinearLayout containerInstallments;
   public final View separatorOptions;
   public final LinearLayout layoutDetails;
   public final ElmerioTextView tvDetailsTitle;
   public final ElmerioTextView tvDetailsDisplayAll;
   public final LinearLayout layoutComments;
   public final ElmerioTextView tvCommentsTitle;
   public final ElmerioTextView tvCommentsDisplayAll;

    /**
     * Three Views and four ElmerioTextViews are taken by position into dividerOne to dividerThree
     * and titleView, subtitleView, priceView and footerTextView; same-typed swaps compile
     * silently.
     */
    public ProductOptionsBinding3(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, BasePriceSummaryBinding basePriceSummaryBinding, OptionsView optionsView, RecyclerView recyclerView, View view2, View view3, View view4, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4) {
        // Passes 1 as the observable local field count to the base binding, where the other
        // holders in this package pass 0.
        super(dataBindingComponent, view, 1);
        // The positional fields are filled first, in the order of the constructor's parameters.
        // Same-typed layouts, dividers and text views depend on that order.
        this.layoutOne = constraintLayout;
        this.layoutTwo = constraintLayout2;
        this.layoutThree = constraintLayout3;
        this.ratingView = basePriceSummaryBinding;
        this.optionsView = optionsView;
        this.recyclerView = recyclerView;
        this.dividerOne = view2;
        this.dividerTwo = view3;
        this.dividerThree = view4;
        this.titleView = elmerioTextView;
        this.subtitleView = elmerioTextView2;
        this.priceView = elmerioTextView3;
        this.footerTextView = elmerioTextView4;
        // These lookups search the whole tree under view. findViewById returns null for an id the
        // layout does not contain, and that null stays in the final field.
        this.separatorInstallments = view.findViewById(com.elmerio.R.id.separatorInstallments);
        this.containerInstallments = view.findViewById(com.elmerio.R.id.containerInstallments);
        this.separatorOptions = view.findViewById(com.elmerio.R.id.separatorOptions);
        this.layoutDetails = view.findViewById(com.elmerio.R.id.layoutDetails);
        this.tvDetailsTitle = view.findViewById(com.elmerio.R.id.tvDetailsTitle);
        this.tvDetailsDisplayAll = view.findViewById(com.elmerio.R.id.tvDetailsDisplayAll);
        this.layoutComments = view.findViewById(com.elmerio.R.id.layoutComments);
        this.tvCommentsTitle = view.findViewById(com.elmerio.R.id.tvCommentsTitle);
        this.tvCommentsDisplayAll = view.findViewById(com.elmerio.R.id.tvCommentsDisplayAll);
    }
}
