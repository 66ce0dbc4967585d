/*
 * Holds the views of the product description section in its default design. These cover header,
 * rating, images, tags, related products, brand, info, stock, share and description parts, most
 * with their own divider. A subclass passes every view to the constructor, which stores each once
 * in a final field. inflate and bind go through DataBindingUtil, which returns the binding
 * registered for section_product_description_default_design as this type.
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
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The views of section_product_description_default_design (the product's description sections); ProductDetailsBindingImpl builds it. */
public abstract class ProductDescriptionBinding extends ViewDataBinding {
    /**
     * Containers of the rating, header, related and brand parts. The info and description
     * containers are declared further down.
     */
    public final ConstraintLayout ratingLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout relatedLayout;
    public final ConstraintLayout brandLayout;
    /**
     * Lists for related products, images and tags. Nothing here sets an adapter or layout manager,
     * and a RecyclerView shows nothing until both are attached.
     */
    public final RecyclerView relatedList;
    public final RecyclerView imagesList;
    public final RecyclerView tagsList;
    /**
     * Dividers, one per part as their names pair them, plus bottomDivider. descriptionDivider is
     * declared further down.
     */
    public final View ratingDivider;
    public final View tagsDivider;
    public final View relatedDivider;
    public final View headerDivider;
    public final View brandDivider;
    public final View infoDivider;
    public final View bottomDivider;
    public final ConstraintLayout infoLayout;
    /**
     * Texts for the rating and its count, the related and tags titles, the brand, the info title
     * and value, and the share label.
     */
    public final ElmerioTextView ratingText;
    public final ElmerioTextView ratingCountText;
    public final ElmerioTextView relatedTitleText;
    public final ElmerioTextView tagsTitleText;
    public final ElmerioTextView brandText;
    /**
     * stockView is a text-with-icon view, unlike the plain text views around it.
     */
    public final ElmerioTextWithIconView stockView;
    public final ElmerioTextView infoValueText;
    public final ElmerioTextView infoTitleText;
    public final ElmerioTextView shareText;
    public final View descriptionDivider;
    /**
     * The description's content view is a web view, grouped with descriptionDivider and
     * descriptionLayout.
     */
    public final ElmerioWebView descriptionWebView;
    public final ConstraintLayout descriptionLayout;

    protected ProductDescriptionBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout ratingLayout, ConstraintLayout headerLayout, ConstraintLayout relatedLayout, ConstraintLayout brandLayout, RecyclerView relatedList, RecyclerView imagesList, RecyclerView tagsList, View ratingDivider, View tagsDivider, View relatedDivider, View headerDivider, View brandDivider, View infoDivider, View bottomDivider, ConstraintLayout infoLayout, ElmerioTextView ratingText, ElmerioTextView ratingCountText, ElmerioTextView relatedTitleText, ElmerioTextView tagsTitleText, ElmerioTextView brandText, ElmerioTextWithIconView stockView, ElmerioTextView infoValueText, ElmerioTextView infoTitleText, ElmerioTextView shareText, View descriptionDivider, ElmerioWebView descriptionWebView, ConstraintLayout descriptionLayout) {
        // Zero observable fields, so this base class itself rebinds nothing on data changes.
        super(bindingComponent, root, 0);
        this.ratingLayout = ratingLayout;
        this.headerLayout = headerLayout;
        this.relatedLayout = relatedLayout;
        this.brandLayout = brandLayout;
        this.relatedList = relatedList;
        this.imagesList = imagesList;
        this.tagsList = tagsList;
        this.ratingDivider = ratingDivider;
        this.tagsDivider = tagsDivider;
        this.relatedDivider = relatedDivider;
        this.headerDivider = headerDivider;
        this.brandDivider = brandDivider;
        this.infoDivider = infoDivider;
        this.bottomDivider = bottomDivider;
        this.infoLayout = infoLayout;
        this.ratingText = ratingText;
        this.ratingCountText = ratingCountText;
        this.relatedTitleText = relatedTitleText;
        this.tagsTitleText = tagsTitleText;
        this.brandText = brandText;
        this.stockView = stockView;
        this.infoValueText = infoValueText;
        this.infoTitleText = infoTitleText;
        this.shareText = shareText;
        this.descriptionDivider = descriptionDivider;
        this.descriptionWebView = descriptionWebView;
        this.descriptionLayout = descriptionLayout;
    }

    public static ProductDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding registered for this layout must extend ProductDescriptionBinding, or the
        // implicit cast of the generic result throws.
        return DataBindingUtil.inflate(inflater, R.layout.section_product_description_default_design, root, attachToRoot);
    }

    public static ProductDescriptionBinding bind(View view) {
        // The view must be the root of section_product_description_default_design for the cast to
        // hold.
        return (ProductDescriptionBinding) DataBindingUtil.bind(view);
    }
}
