/*
 * Binds a loyalty prize card. The constructor maps the inflated views into seven slots and passes
 * them to the base class. It then clears the tags on the views it writes and flags a full refresh.
 * On bit 0x4, executeBindings() applies fixed corner shapes and rounded backgrounds. On bit 0x2 or
 * 0x4, it hands the prize item's image string and a resource drawable to MediaHelpers.loadImage.
 * The prize item is read from the base class field at bind time.
 */
package app.ui.binding;

import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.utils.MediaHelpers;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LoyaltyProgram;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public final class LoyaltyPrizeBinding extends BaseLoyaltyPrizeBinding {

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll() in the constructor narrows the flags to
     * 0x4.
     */
    public long dirtyFlags = -1L;

    /**
     * Held only by this class. It comes from slot 0 and is not passed to the base class.
     */
    public final ConstraintLayout rootLayout;

    public LoyaltyPrizeBinding(View _root) {
        // A slot count of 7 covers indices 0 to 6, which the constructor below reads.
        this(_root, mapBindings(null, _root, 7, null, sViewsWithIds));
    }

    private LoyaltyPrizeBinding(View _root, Object[] bindings) {
        super(null, _root, (ConstraintLayout) bindings[5], (ShapeableImageView) bindings[1], (ElmerioTextView) bindings[6],
                (ElmerioTextWithIconView) bindings[2], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[3]);
        // Tags are cleared only on the three views that executeBindings() writes to.
        this.prizeImage.setTag(null);
        // Assigned before invalidateAll(), because executeBindings() styles this view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(_root);
        // Called last so that rootLayout and the other fields executeBindings() reads are assigned before the
        // full refresh is flagged.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlagsBeforeClear;
        synchronized (this) {
            // The snapshot and clear happen together under the lock. Bits set after this point
            // wait for the next pass.
            dirtyFlagsBeforeClear = dirtyFlags;
            dirtyFlags = 0L;
        }
        LoyaltyProgram.PrizeItem modelFinal = this.mPrizeItem;
        String modelInfoString = null;
        // After invalidateAll() the snapshot is 0x4, and 0x4 & 0x6 is nonzero, so the image string
        // is read. A null item leaves it null, and null is still passed to loadImage below.
        if ((dirtyFlagsBeforeClear & 0x6L) != 0 && modelFinal != null) {
            modelInfoString = modelFinal.getImage();
        }

        if ((dirtyFlagsBeforeClear & 0x4L) != 0) {
            // These are fixed shape and background values, so they are applied only on a full
            // refresh.
            MediaHelpers.applyShapeCorners(this.prizeImage, 0.f, 8.f, 8.f);
            MediaHelpers.setRoundedBackground(this.rootLayout, getColorFromResource(this.rootLayout, 2131101295), 1.f, getColorFromResource(this.rootLayout, 2131100146), 8.f, 0.f, 0.f, 0.f, 0.f);
            MediaHelpers.setRoundedBackground(this.labelView, getColorFromResource(this.labelView, 2131100146), 0.f, 0, 8.f, 0.f, 0.f, 0.f, 0.f);
        }
        if ((dirtyFlagsBeforeClear & 0x6L) != 0) {
            // Runs on bit 0x2 or 0x4, so the image reloads without restyling the card.
            MediaHelpers.loadImage(this.prizeImage, modelInfoString, AppCompatResources.getDrawable(this.prizeImage.getContext(), 2131231775), 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0)
                return false;

        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the initial -1, leaving only 0x4 pending.
            dirtyFlags = 0x4L;

        }
        requestRebind();
    }

    /**
     * Declared after the constructor, but static initialisation runs at class load, so the table
     * is filled before any instance calls mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View ids and their positions in the bindings array
    static {
        sViewsWithIds.put(2131430005, 3);
        sViewsWithIds.put(2131430003, 4);
        sViewsWithIds.put(2131427774, 5);
        sViewsWithIds.put(2131429793, 6);
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false reports every variable id as not handled here.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a change never asks for a rebind.
    return false;
  }
}
