/*
 * Looks up every header view by id in its constructor and keeps each in a final field. Some views
 * have more than one name: totalText and tvPrice hold the same object as priceView,
 * previousPriceText the same as previousPriceView, and getImageDelete returns arrowIcon. The
 * binding lifecycle methods are inert: executeBindings and invalidateAll do nothing,
 * hasPendingBindings is always false, and no variable is accepted. Unlike its neighbours, it
 * offers no bind method and never tags the root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The product page's header in the default design (section_product_info): the views
 * productdetails.ProductDetailsViewHolder2 fills. Nothing is data-bound; the holder fills it.
 */
public class SectionProductInfoBinding extends ViewDataBinding {
    public final ElmerioTextView promotionView;
    public final ElmerioTextView nameView;
    public final ElmerioTextView priceView;
    public final ElmerioTextView previousPriceView;
    // The price callback's names for the price and previous price texts.
    public final ElmerioTextView totalText;
    /** The price label under the name RatingActionHandler2's price branch reads it by. */
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView previousPriceText;
    public final ElmerioTextView discountView;
    public final ElmerioTextView taxView;
    public final LinearLayout ratingContainer;
    public final ElmerioTextView ratingView;
    public final ElmerioTextView ratingCountView;
    public final ElmerioTextView soldView;
    public final View separator;
    public final ElmerioTextView remainingView;
    public final ElmerioTextView quantityLabelView;
    public final QuantityItemView quantityView;
    public final RecyclerView tagsRecycler;
    public final LinearLayout tagsToggle;
    public final ElmerioTextView readMoreView;
    public final ImageView arrowIcon;
    public final WeightAndSizeTableView weightTable;

    public SectionProductInfoBinding(View root) {
        // No binding component and zero observed local fields, since there is no variable to
        // observe.
        super((DataBindingComponent) null, root, 0);
        // Each lookup yields null if the id is absent from the inflated layout, and the field
        // keeps that null.
        promotionView = root.findViewById(R.id.promotionView);
        nameView = root.findViewById(R.id.nameView);
        priceView = root.findViewById(R.id.priceView);
        previousPriceView = root.findViewById(R.id.previousPriceView);
        // These are aliases, not new lookups: text set through totalText, tvPrice or priceView
        // changes the same single view.
        totalText = priceView;
        tvPrice = priceView;
        // The same object as previousPriceView, so a change made through either name shows on the
        // one view.
        previousPriceText = previousPriceView;
        discountView = root.findViewById(R.id.discountView);
        taxView = root.findViewById(R.id.taxView);
        ratingContainer = root.findViewById(R.id.ratingContainer);
        ratingView = root.findViewById(R.id.ratingView);
        ratingCountView = root.findViewById(R.id.ratingCountView);
        soldView = root.findViewById(R.id.soldView);
        separator = root.findViewById(R.id.separator);
        remainingView = root.findViewById(R.id.remainingView);
        quantityLabelView = root.findViewById(R.id.quantityLabelView);
        quantityView = root.findViewById(R.id.quantityView);
        tagsRecycler = root.findViewById(R.id.tagsRecycler);
        tagsToggle = root.findViewById(R.id.tagsToggle);
        readMoreView = root.findViewById(R.id.readMoreView);
        arrowIcon = root.findViewById(R.id.arrowIcon);
        weightTable = root.findViewById(R.id.weightTable);
    }

    public static SectionProductInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast from the returned binding relies on the layout resolving to this class.
        return DataBindingUtil.inflate(inflater, R.layout.section_product_info, root, attachToRoot);
    }

    public static SectionProductInfoBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_product_info, null, false);
    }

    /**
     * Empty, because there is no expression to evaluate, so a rebind pass changes no view.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings finds nothing to run.
        return false;
    }

    /**
     * Empty, and it does not call requestRebind, so no pass is ever scheduled from here.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so every one is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The option click listener's name for the tags toggle's arrow. */
    public ImageView getImageDelete() {
        // Returns arrowIcon itself, so both names reach the same ImageView.
        return arrowIcon;
    }
}
