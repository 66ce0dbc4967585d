/*
 * Holds typed views for the product info section and inflates or binds
 * section_product_info_new_design_laverne through DataBindingUtil. A few views get second names:
 * totalText and previousPriceText are the same objects as secondTextView and thirdTextView, and
 * getImageClose returns compatImage. A change made through either name therefore shows in the same
 * view. All fields are final and set once in the constructor.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that ProductDetailsBinding2 binds, shared with the bindings built on it. */
public abstract class BundleRowHolder extends ViewDataBinding {
    public final ImageView firstImage;
    public final LinearLayoutCompat firstCompatLayout;
    public final AppCompatImageView compatImage;
    public final ImageView secondImage;
    public final ElmerioIcons icons;
    public final ConstraintLayout firstLayout;
    public final QuantityItemView quantityView;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat secondCompatLayout;
    public final ElmerioTextView firstTextView;
    public final ConstraintLayout secondLayout;
    public final ElmerioTextView secondTextView;
    public final ElmerioTextView thirdTextView;
    // The price callback's names for the texts after the price layout (secondLayout), in the order
    // ProductDetailsHeaderBinding holds its price and old price.
    public final ElmerioTextView totalText;
    public final ElmerioTextView previousPriceText;
    public final ElmerioTextView fourthTextView;
    public final ElmerioTextView fifthTextView;
    public final ElmerioTextView sixthTextView;
    public final ElmerioTextView seventhTextView;
    public final ElmerioTextView eighthTextView;
    public final ElmerioTextView ninthTextView;
    public final ElmerioTextView tenthTextView;
    public final ElmerioTextView eleventhTextView;
    public final WeightAndSizeTableView weightAndSizeTable;

    /**
     * Parameters come in order from the first image down to the weight-and-size table; totalText
     * and previousPriceText have no parameters of their own.
     */
    protected BundleRowHolder(DataBindingComponent bindingComponent, View root, ImageView firstImage, LinearLayoutCompat firstCompatLayout, AppCompatImageView compatImage, ImageView secondImage, ElmerioIcons icons, ConstraintLayout firstLayout, QuantityItemView quantityView, LinearLayout linearLayout, RecyclerView recyclerView, LinearLayoutCompat secondCompatLayout, ElmerioTextView firstTextView, ConstraintLayout secondLayout, ElmerioTextView secondTextView, ElmerioTextView thirdTextView, ElmerioTextView fourthTextView, ElmerioTextView fifthTextView, ElmerioTextView sixthTextView, ElmerioTextView seventhTextView, ElmerioTextView eighthTextView, ElmerioTextView ninthTextView, ElmerioTextView tenthTextView, ElmerioTextView eleventhTextView, WeightAndSizeTableView weightAndSizeTable) {
        super(bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.firstCompatLayout = firstCompatLayout;
        this.compatImage = compatImage;
        this.secondImage = secondImage;
        this.icons = icons;
        this.firstLayout = firstLayout;
        this.quantityView = quantityView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.secondCompatLayout = secondCompatLayout;
        this.firstTextView = firstTextView;
        this.secondLayout = secondLayout;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        // An alias, not a copy: totalText.setText("12.00") changes the text that secondTextView
        // shows, because both fields hold one view.
        this.totalText = secondTextView;
        // The same holds for the old price: previousPriceText and thirdTextView are one view, so
        // hiding one hides the other.
        this.previousPriceText = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.tenthTextView = tenthTextView;
        this.eleventhTextView = eleventhTextView;
        // The table comes last, after all eleven numbered text views.
        this.weightAndSizeTable = weightAndSizeTable;
    }

    public static BundleRowHolder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding built for this layout, typed as this abstract class. The generic
        // result is cast on return and throws ClassCastException if the built class does not
        // extend this one.
        return DataBindingUtil.inflate(inflater, R.layout.section_product_info_new_design_laverne, root, attachToRoot);
    }

    public static BundleRowHolder inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped until the caller adds the view
        // with its own params.
        return DataBindingUtil.inflate(inflater, R.layout.section_product_info_new_design_laverne, null, false);
    }

    public static BundleRowHolder bind(View view) {
        // The view must be the root of this layout, and the returned binding must extend this
        // class for the cast to succeed.
        return (BundleRowHolder) DataBindingUtil.bind(view);
    }

    /** The option click listener's name for the description toggle's arrow. */
    public AppCompatImageView getImageClose() {
        // Same object as compatImage, so anything set through this getter shows on compatImage
        // too.
        return compatImage;
    }
}
