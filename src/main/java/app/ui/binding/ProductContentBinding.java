/*
 * Binding for a product content layout. On its first pass after invalidateAll, it styles the back
 * and share buttons, thumbnail, store label, add-to-cart layout, color tag and label layout
 * through MediaHelpers. All views reach the fields of ProductInfoBinding2 through the constructor;
 * this class adds only that styling, the dirty-flag bookkeeping and an accessor for the quantity
 * stepper. invalidateAll sets bit 0x1 and schedules a rebind, and executeBindings copies and
 * clears the flags under the object's lock before acting on the copy. No variables or observed
 * fields are accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.TagView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import app.binding.utils.MediaHelpers;
import androidx.databinding.DataBindingComponent;

public final class ProductContentBinding extends ProductInfoBinding2 {

    /**
     * Twenty-five view ids paired with binding slot indices 7 to 31. Each class keeps its own map,
     * so one id can sit in different slots in different bindings, as 2131427694 does here and in
     * RegisterFormBinding.
     */
    public static final SparseIntArray viewIndexMap;

    /**
     * Bit 0x1 is the only one set or tested; it stands for the whole block of static styling.
     */
    public long dirtyFlags;

    public ProductContentBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons backButton, ElmerioIcons shareButton, ElmerioIcons badgeWishlist, ShapeableImageView thumbImage, ConstraintLayout buttonLayout, ConstraintLayout addCartMaterialCardView, ConstraintLayout clAddToCart, ConstraintLayout lElmerio, ConstraintLayout lStoreDiscount, ConstraintLayout labelLayout, QuantityItemView quantityLayout, RecyclerView options, TagView colorLayout, ElmerioTextWithIconView showDetailsButton, ElmerioTextView offer, ElmerioTextView productName, ElmerioTextView sar, ElmerioTextWithIconView productPrice, ElmerioTextView specialProductPrice, ElmerioTextView storeDiscount, ElmerioTextWithIconView subtitle, ElmerioTextView title, ElmerioTextWithIconView tvStarts, ElmerioTextView tvSubtitle, ElmerioTextWithIconView viewLine, View viewLine2, View viewLine3) {
        super(bindingComponent, root, backButton, shareButton, badgeWishlist, thumbImage, buttonLayout, addCartMaterialCardView, clAddToCart, lElmerio, lStoreDiscount, labelLayout, quantityLayout, options, colorLayout, showDetailsButton, offer, productName, sar, productPrice, specialProductPrice, storeDiscount, subtitle, title, tvStarts, tvSubtitle, viewLine, viewLine2, viewLine3);
    }
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131428699, 7);
        viewIndexMap.put(2131430104, 8);
        viewIndexMap.put(2131428520, 9);
        viewIndexMap.put(2131428675, 10);
        viewIndexMap.put(2131428677, 11);
        viewIndexMap.put(2131430007, 12);
        viewIndexMap.put(2131430151, 13);
        viewIndexMap.put(2131428013, 14);
        viewIndexMap.put(2131429999, 15);
        viewIndexMap.put(2131429792, 16);
        viewIndexMap.put(2131429996, 17);
        viewIndexMap.put(2131428666, 18);
        viewIndexMap.put(2131429893, 19);
        viewIndexMap.put(2131429439, 20);
        viewIndexMap.put(2131430032, 21);
        viewIndexMap.put(2131428516, 22);
        viewIndexMap.put(2131427694, 23);
        viewIndexMap.put(2131430217, 24);
        viewIndexMap.put(2131428623, 25);
        viewIndexMap.put(2131430132, 26);
        viewIndexMap.put(2131429196, 27);
        viewIndexMap.put(2131430216, 28);
        viewIndexMap.put(2131428698, 29);
        viewIndexMap.put(2131430155, 30);
        viewIndexMap.put(2131430140, 31);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Working from the local copy lets invalidateAll run during styling without its new
            // bit being cleared unseen.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The back and share buttons get identical arguments, each color resolved through its
            // own view's context.
            MediaHelpers.setRoundedBackground(super.backButton, 0, 1.5f, getColorFromResource(super.backButton, 2131100074), 8f, 0f, 0f, 0f, 0f);
            MediaHelpers.setRoundedBackground(super.shareButton, 0, 1.5f, getColorFromResource(super.shareButton, 2131100074), 8f, 0f, 0f, 0f, 0f);
            // The thumbnail goes through a separate helper, whose only nonzero value is 10.
            MediaHelpers.applyShapeCorners(super.thumbImage, 10f, 0f, 0f);
            int colorStore = getColorFromResource(super.lElmerio, 2131100146);
            // A value of 120 is used here and for labelLayout below; the other calls use 8.
            float radius = 120f;
            MediaHelpers.setRoundedBackground(super.lElmerio, colorStore, 0f, 0, radius, 0f, 0f, 0f, 0f);
            int colorSoft = getColorFromResource(super.clAddToCart, 2131101295);
            int colorWhite = getColorFromResource(super.clAddToCart, 2131099688);
            float radius2 = 8f;
            float stroke = 1.5f;
            MediaHelpers.setRoundedBackground(super.clAddToCart, colorSoft, stroke, colorWhite, radius2, 0f, 0f, 0f, 0f);
            // colorLayout and labelLayout use the same color resource as lElmerio; only the value
            // after the fill differs, 8 against 120.
            MediaHelpers.setRoundedBackground(super.colorLayout, getColorFromResource(super.colorLayout, 2131100146), 0f, 0, 8f, 0f, 0f, 0f, 0f);
            MediaHelpers.setRoundedBackground(super.labelLayout, getColorFromResource(super.labelLayout, 2131100146), 0f, 0, 120f, 0f, 0f, 0f, 0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    /** The cart row's quantity stepper, under the name the quantity clamp reads. */
    public QuantityItemView getQuantityView() {
        // Returns the inherited field, which holds whatever the constructor received as
        // quantityLayout.
        return quantityLayout;
    }
}
