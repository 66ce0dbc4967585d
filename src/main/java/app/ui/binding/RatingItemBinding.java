/*
 * Builds a rating row from a 24-slot view map and applies fixed rounded backgrounds to two icons,
 * a container and a trailing icon. Slots 0 to 4 are tagged views handed to the base, and slots 5
 * to 23 come from the id table. executeBindings() reads no variable, so the backgrounds change
 * only when invalidateAll() sets bit 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import app.binding.utils.MediaHelpers;
import layouts.IncludedLayoutBinding;

public final class RatingItemBinding extends RatingBaseBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // The values run from 5 to 23, all below the 24 passed to mapBindings.
        sViewIds.put(2131430211, 5);
        sViewIds.put(2131430194, 6);
        sViewIds.put(2131429404, 7);
        sViewIds.put(2131429014, 8);
        sViewIds.put(2131429826, 9);
        sViewIds.put(2131430101, 10);
        sViewIds.put(2131429214, 11);
        sViewIds.put(2131430022, 12);
        sViewIds.put(2131429949, 13);
        sViewIds.put(2131430111, 14);
        sViewIds.put(2131429863, 15);
        sViewIds.put(2131429864, 16);
        sViewIds.put(2131429884, 17);
        sViewIds.put(2131428276, 18);
        sViewIds.put(2131430106, 19);
        sViewIds.put(2131429997, 20);
        sViewIds.put(2131429996, 21);
        sViewIds.put(2131429127, 22);
        sViewIds.put(2131427812, 23);
    }

    public long mDirtyFlags;

    public RatingItemBinding(View view) {
        // Twenty-four slots: 0 to 4 come from tagged views, and 5 to 23 come from sViewIds.
        this(view, mapBindings(null, view, 24, null, sViewIds));
    }

    private RatingItemBinding(View view, Object[] bindings) {
        // Slots 3, 2, 1, 0 and 4 are passed in that order, and each cast throws ClassCastException
        // if the view in that slot has another type.
        super(null, view, ((ElmerioIcons) bindings[3]), ((ElmerioTextWithIconView) bindings[2]),
                ((ConstraintLayout) bindings[1]), ((ConstraintLayout) bindings[0]), ((ElmerioIcons) bindings[4]));
        // -1 sets all 64 bits. invalidateAll() below then replaces it with 2.
        this.mDirtyFlags = -1;
        // Slot 5 holds an included layout that is bound on its own
        Object includedView = bindings[5];
        // The slot is null when the layout has no view there, and then nothing is bound for it.
        if (includedView != null) {
            IncludedLayoutBinding.bind((View) includedView);
        }
        // mapBindings has already read these tags, so they are cleared before setRootTag marks the
        // root.
        this.endIcon.setTag(null);
        this.startIcon.setTag(null);
        this.containerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.trailingIcon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 comes from invalidateAll() or the initial -1. These backgrounds read no variable, so they are
        // reapplied once per invalidateAll() call.
        if ((j & 2) != 0) {
            // Three of the four backgrounds pass 0 as the colour. Only the container resolves a
            // resource colour, and only the container sets the last two float arguments.
            MediaHelpers.setRoundedBackground(this.endIcon, 0, 0.0F, 0, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            MediaHelpers.setRoundedBackground(this.startIcon, 0, 0.0F, 0, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            MediaHelpers.setRoundedBackground(this.containerLayout, getColorFromResource(this.containerLayout, 2131101295), 0.0F, 0, 0.0F, 0.0F, 0.0F, 4.0F, 4.0F);
            MediaHelpers.setRoundedBackground(this.trailingIcon, 0, 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
}
