/*
 * Looks up the views of the product page's details section by id in the constructor and stores
 * each in a final field. The views cover the description block, options, branch availability, size
 * guide, installments and the separators between them. A subclass passes only the root and a
 * binding component, and this class finds every view itself. It gives ViewDataBinding zero
 * observable fields and leaves the data-binding methods to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * The details section of the product page's default design: description, options, availability,
 * size guide and installments, under the names ProductOptionsViewHolder, ViewRevealTask and the
 * product page adapter read. ProductDetailsDefaultBinding inflates it.
 */
public abstract class ProductDetailsBinding4 extends ViewDataBinding {
    // The description: its container, the web view, the read-more line and the expand controls the reveal task shows.
    public final LinearLayout layoutDetails;
    public final ElmerioTextView tvDetailsTitle;
    public final LinearLayout webViewContainer;
    public final ElmerioWebView webView;
    public final LinearLayout expandContainer;
    public final ElmerioTextWithIconView tvShowMore;
    public final ElmerioIcons expandButton;
    public final View separatorDetails;
    // The options: their container, title, quick edit line, the selected options and the custom fields.
    public final LinearLayout optionsContainer;
    public final ElmerioTextView tvOptionsTitle;
    public final ElmerioTextView tvEditOptions;
    public final ElmerioTextView tvQuickEdit;
    /**
     * Two separate lists in the options group: the selected options and the custom fields, each
     * needing its own adapter.
     */
    public final RecyclerView rvSelectedOption;
    public final RecyclerView rvCustomFields;
    public final View separatorOptions;
    // Availability per branch.
    public final LinearLayout availabilityContainer;
    public final ElmerioTextView tvBranchName;
    public final ElmerioTextView tvBranchAvailability;
    public final ElmerioTextView tvSelectBranch;
    public final View separatorAvailability;
    // The size guide row.
    public final LinearLayout sizeContainer;
    public final ElmerioTextView tvSizeGuides;
    public final ElmerioTextView tvShowSizeGuides;
    public final View separatorSizeGuide;
    // The installments card and its list.
    public final LinearLayout cardBackgroundView;
    /**
     * The installments list, grouped with cardBackgroundView and separatorInstallments.
     */
    public final RecyclerView rvItems;
    public final View separatorInstallments;
    // Separators of the split layout.
    public final View separatorTabsBottom;
    public final View separatorBottom;

    /**
     * The class is abstract and the constructor protected. Only a subclass can create it, and that
     * subclass must implement the data-binding methods.
     */
    protected ProductDetailsBinding4(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields are registered with ViewDataBinding.
        super(bindingComponent, root, 0);
        // Each lookup searches the whole tree under root. An id not in the inflated layout leaves
        // its field null with no error, so any of these fields can be null if the layout lacks
        // that id.
        this.layoutDetails = root.findViewById(R.id.layoutDetails);
        this.tvDetailsTitle = root.findViewById(R.id.tvDetailsTitle);
        this.webViewContainer = root.findViewById(R.id.webViewContainer);
        this.webView = root.findViewById(R.id.webView);
        this.expandContainer = root.findViewById(R.id.expandContainer);
        this.tvShowMore = root.findViewById(R.id.tvShowMore);
        this.expandButton = root.findViewById(R.id.expandButton);
        this.separatorDetails = root.findViewById(R.id.separatorDetails);
        this.optionsContainer = root.findViewById(R.id.optionsContainer);
        this.tvOptionsTitle = root.findViewById(R.id.tvOptionsTitle);
        this.tvEditOptions = root.findViewById(R.id.tvEditOptions);
        this.tvQuickEdit = root.findViewById(R.id.tvQuickEdit);
        this.rvSelectedOption = root.findViewById(R.id.rvSelectedOption);
        this.rvCustomFields = root.findViewById(R.id.rvCustomFields);
        this.separatorOptions = root.findViewById(R.id.separatorOptions);
        this.availabilityContainer = root.findViewById(R.id.availabilityContainer);
        this.tvBranchName = root.findViewById(R.id.tvBranchName);
        this.tvBranchAvailability = root.findViewById(R.id.tvBranchAvailability);
        this.tvSelectBranch = root.findViewById(R.id.tvSelectBranch);
        this.separatorAvailability = root.findViewById(R.id.separatorAvailability);
        this.sizeContainer = root.findViewById(R.id.sizeContainer);
        this.tvSizeGuides = root.findViewById(R.id.tvSizeGuides);
        this.tvShowSizeGuides = root.findViewById(R.id.tvShowSizeGuides);
        this.separatorSizeGuide = root.findViewById(R.id.separatorSizeGuide);
        this.cardBackgroundView = root.findViewById(R.id.cardBackgroundView);
        this.rvItems = root.findViewById(R.id.rvItems);
        this.separatorInstallments = root.findViewById(R.id.separatorInstallments);
        this.separatorTabsBottom = root.findViewById(R.id.separatorTabsBottom);
        this.separatorBottom = root.findViewById(R.id.separatorBottom);
    }
}
