/*
 * Holds the views of section_gifting in two groups: the summary views that a subclass passes in,
 * and gift views that the constructor finds for itself by id. Several fields are aliases:
 * layoutSendAsGift is the same object as containerSendAsGift, and mainView is the root, so either
 * name reaches the same view. The gift views are looked up only once, in the constructor, so if
 * the layout lacks one of those ids, that field stays null for the whole life of the binding.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that PriceSummaryItemBinding binds, shared with the bindings built on it. */
public abstract class BasePriceSummaryBinding extends ViewDataBinding {
    public final ElmerioIcons icon;
    public final ConstraintLayout layout;
    public final ConstraintLayout summaryLayout;
    public final ConstraintLayout itemLayout;
    public final View border;
    public final ElmerioTextView description;
    public final ElmerioTextView itemDescription;
    public final ElmerioTextView value;
    // The gift row's views, by the names the product page's gift holders read (loyalty prize,
    // send as gift, the simple details' prize block).
    public final ElmerioTextView tvGiftTitle;
    public final ElmerioTextView tvGiftDescription;
    public final LinearLayout containerSendAsGift;
    public final ElmerioTextView tvSendAsGift;
    public final ElmerioIcons btnSendGift;
    public final View separatorGifting;
    // The send-as-gift row (the whole row takes the tap), the gifting block and the root, by the
    // names the gift card holder reads.
    public final LinearLayout layoutSendAsGift;
    public final LinearLayout layoutGifting;
    public final View mainView;

    protected BasePriceSummaryBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons icon, ConstraintLayout layout, ConstraintLayout summaryLayout, ConstraintLayout itemLayout, View border, ElmerioTextView description, ElmerioTextView itemDescription, ElmerioTextView value) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.layout = layout;
        this.summaryLayout = summaryLayout;
        this.itemLayout = itemLayout;
        this.border = border;
        this.description = description;
        this.itemDescription = itemDescription;
        this.value = value;
        // findViewById returns null when root's tree has no view with the id, so each of these
        // gift fields may be null, and callers must check before using it.
        this.tvGiftTitle = root.findViewById(R.id.tvGiftTitle);
        this.tvGiftDescription = root.findViewById(R.id.tvGiftDescription);
        this.containerSendAsGift = root.findViewById(R.id.containerSendAsGift);
        this.tvSendAsGift = root.findViewById(R.id.tvSendAsGift);
        this.btnSendGift = root.findViewById(R.id.btnSendGift);
        this.separatorGifting = root.findViewById(R.id.separatorGifting);
        // This is an alias, not a second lookup: both fields hold the same LinearLayout, so a
        // listener set through either name applies to the one row.
        this.layoutSendAsGift = this.containerSendAsGift;
        this.layoutGifting = root.findViewById(R.id.layoutGifting);
        // This is the root passed to the constructor, so it is the same view that getRoot returns.
        this.mainView = root;
    }

    public static BasePriceSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; the returned binding is
        // cast to this type and throws ClassCastException if the mapper builds a different one.
        return DataBindingUtil.inflate(inflater, R.layout.section_gifting, root, attachToRoot);
    }

    public static BasePriceSummaryBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_gifting, null, false);
    }

    public static BasePriceSummaryBinding bind(View view) {
        return (BasePriceSummaryBinding) DataBindingUtil.bind(view);
    }
}
