/*
 * Concrete product-details binding built from a root view alone. The static mapViews() fills 24
 * slots through mapBindings and sViewsWithIds, checks each slot's type and hands the slot-5 view
 * to NotificationPayloadHelper.bind when it exists. The private constructor gives slots 0–4 to
 * ProductBaseBinding, clears their tags, registers the root and calls invalidateAll(). That call
 * sets bit 0x2, and the next executeBindings() pass draws four rounded backgrounds. No variable or
 * field change can mark this binding dirty, so invalidateAll() is its only trigger.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.like.LikeButton;
import com.elmerio.R;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import app.binding.utils.MediaHelpers;
import app.controller.NotificationPayloadHelper;

/**
 * Product details binding on top of ProductBaseBinding. Views in slots 0–4 go to the base class,
 * and four of them get backgrounds in executeBindings().
 */
public final class ProductDetailsBinding3 extends ProductBaseBinding {

    /**
     * Maps each id to its index in the 24-slot array that mapBindings fills. Ids that are not
     * found leave their slot null.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.badgeIcon, 5);
        sViewsWithIds.put(R.id.badgeText, 6);
        sViewsWithIds.put(R.id.galleryList, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.locationText, 9);
        sViewsWithIds.put(R.id.mainInfoLayout, 10);
        sViewsWithIds.put(R.id.offerBadgeIcon, 11);
        sViewsWithIds.put(R.id.productBadges, 12);
        sViewsWithIds.put(R.id.productBrand, 13);
        sViewsWithIds.put(R.id.productBrandTitle, 14);
        sViewsWithIds.put(R.id.productBrandValue, 15);
        sViewsWithIds.put(R.id.productCodeTitle, 16);
        sViewsWithIds.put(R.id.productCodeValue, 17);
        sViewsWithIds.put(R.id.productSpecValue, 18);
        sViewsWithIds.put(R.id.customizeSpecLayout, 19);
        sViewsWithIds.put(R.id.flexibleTextList, 20);
        sViewsWithIds.put(R.id.productSpecLayout, 21);
        sViewsWithIds.put(R.id.productSpecTitle, 22);
        sViewsWithIds.put(R.id.typeBg, 23);
    }

    /**
     * Every bit is set at first. The constructor's invalidateAll() replaces this with 0x2 before the instance
     * is returned.
     */
    public long dirtyFlags = -1L;

    public ProductDetailsBinding3(View root_) {
        // mapViews must be static because arguments to this(...) cannot reference the instance
        // under construction.
        this(root_, mapViews(root_));
    }

    private ProductDetailsBinding3(View root_, Object[] views) {
        // The DataBindingComponent is null. The indices 3, 2, 1, 0 and 4 must line up with the
        // base constructor's parameter types: icon view, icon-text view, two ConstraintLayouts,
        // then icon view.
        super(null, root_, (ElmerioIcons) views[3], (ElmerioTextWithIconView) views[2], (ConstraintLayout) views[1], (ConstraintLayout) views[0], (ElmerioIcons) views[4]);
        // Clears the tags mapBindings relied on to locate these views.
        this.actionIcon.setTag(null);
        this.labelView.setTag(null);
        this.infoLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.cornerIcon.setTag(null);
        // Registers this binding on the root view so that DataBindingUtil.getBinding() can return
        // it later.
        setRootTag(root_);
        // Turns the initial -1 into 0x2 and requests a rebind, so the first pass after
        // construction applies the backgrounds.
        invalidateAll();
    }

    // Type-checks the mapped views and binds the included layout before the base constructor runs.
    private static Object[] mapViews(View root_) {
        // 24 slots: five base views at 0–4 plus the 19 ids listed in sViewsWithIds at 5–23.
        Object[] views = mapBindings(null, root_, 24, null, sViewsWithIds);
        ElmerioIcons actionIcon = (ElmerioIcons) views[3];
        ElmerioTextWithIconView labelView = (ElmerioTextWithIconView) views[2];
        // Each cast checks its slot's view class. If the layout holds another class at that index,
        // construction throws a ClassCastException here.
        LikeButton typeBg = (LikeButton) views[23];
        FlexboxLayout customizeSpecLayout = (FlexboxLayout) views[19];
        ConstraintLayout infoLayout = (ConstraintLayout) views[1];
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        PagerIndicator indicator = (PagerIndicator) views[8];
        Barrier productSpecValue = (Barrier) views[18];
        ElmerioIcons offerBadgeIcon = (ElmerioIcons) views[11];
        RecyclerView galleryList = (RecyclerView) views[7];
        ElmerioTextWithIconView locationText = (ElmerioTextWithIconView) views[9];
        ElmerioTextView productBrandValue = (ElmerioTextView) views[15];
        ElmerioTextView productCodeTitle = (ElmerioTextView) views[16];
        ElmerioTextView productCodeValue = (ElmerioTextView) views[17];
        ElmerioTextView productBrand = (ElmerioTextView) views[13];
        ElmerioIcons cornerIcon = (ElmerioIcons) views[4];
        ElmerioTextView productSpecTitle = (ElmerioTextView) views[22];
        ElmerioTextView productSpecLayout = (ElmerioTextView) views[21];
        ElmerioTextView productBadges = (ElmerioTextView) views[12];
        ElmerioTextView mainInfoLayout = (ElmerioTextView) views[10];
        ElmerioTextView flexibleTextList = (ElmerioTextView) views[20];
        ElmerioTextView productBrandTitle = (ElmerioTextView) views[14];
        Guideline badgeText = (Guideline) views[6];
        // Null when the layout has no badgeIcon view, and the helper call is skipped then.
        Object badgeIcon = views[5];
        if (badgeIcon != null) {
            NotificationPayloadHelper.bind((View) badgeIcon);
        }
        return views;
    }

@Override
protected final void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock. A bit set by invalidateAll() during this pass lands after the clear
    // and is handled next time.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    // invalidateAll() sets exactly this bit, so each invalidateAll() call leads to one reapplication of these backgrounds.
    if ((dirtyFlags & 0x2L) != 0) {
        MediaHelpers.setRoundedBackground(this.actionIcon, 0, 0F, 0, 2F, 0F, 0F, 0F, 0F);
        MediaHelpers.setRoundedBackground(this.labelView, 0, 0F, 0, 2F, 0F, 0F, 0F, 0F);
        // getColorFromResource is resolved on each pass that reaches this branch, so no color is
        // kept from earlier passes.
        MediaHelpers.setRoundedBackground(this.infoLayout, getColorFromResource(this.infoLayout, 2131101295), 0F, 0, 0F, 0F, 0F, 4F, 4F);
        MediaHelpers.setRoundedBackground(this.cornerIcon, 0, 0F, 0, 2F, 0F, 0F, 0F, 0F);
    }
}
@Override
public final boolean hasPendingBindings() {
    synchronized(this) {
        // Uses the same lock as executeBindings() and invalidateAll(), so the 64-bit flags are
        // never read half written.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than OR-ing, so other pending bits are dropped. Only 0x2 changes what
        // executeBindings() does.
        dirtyFlags = 0x2L;
    }
    requestRebind();
}


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Refuses every variable id, so the generic setter cannot set anything.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no observed field change requests a rebind.
    return false;
  }
}
