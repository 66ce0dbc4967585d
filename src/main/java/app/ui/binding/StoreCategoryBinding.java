/*
 * Binds the store categories screen from an inflated view: mapBindings gathers nineteen slots, the
 * private constructor passes eighteen of them up to StoreListBaseBinding in that class's
 * positional order and keeps slot 1 as roundedLayout, and each full rebind gives roundedLayout a
 * rounded background. The root itself becomes the base's headerLayout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.utils.MediaHelpers;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.ElmerioProductsGridShimmerView;
import com.elmerio.views.ElmerioProductsListShimmerView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.ViewDataBinding;

public final class StoreCategoryBinding extends StoreListBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys are view ids and values slots 2 to 18; slot 1 is not listed.
        sViewsWithIds.put(2131429667, 2);
        sViewsWithIds.put(2131429488, 3);
        sViewsWithIds.put(2131428533, 4);
        sViewsWithIds.put(2131429840, 5);
        sViewsWithIds.put(2131429839, 6);
        sViewsWithIds.put(2131429671, 7);
        sViewsWithIds.put(2131428388, 8);
        sViewsWithIds.put(2131428703, 9);
        sViewsWithIds.put(2131428549, 10);
        sViewsWithIds.put(2131428255, 11);
        sViewsWithIds.put(2131429674, 12);
        sViewsWithIds.put(2131429433, 13);
        sViewsWithIds.put(2131430236, 14);
        sViewsWithIds.put(2131430237, 15);
        sViewsWithIds.put(2131429153, 16);
        sViewsWithIds.put(2131429608, 17);
        sViewsWithIds.put(2131429609, 18);
    }

    public long mDirtyFlags;
    /**
     * Held here rather than in the base, so this class alone styles it.
     */
    public final ConstraintLayout roundedLayout;

    public StoreCategoryBinding(View root) {
        // Nineteen slots: 0 is the root, 1 is not in sViewsWithIds and so comes from its binding
        // tag, and 2 to 18 are found by id.
        this(root, ViewDataBinding.mapBindings(null, root, 19, null, sViewsWithIds));
    }
    private StoreCategoryBinding(View root, Object[] bindings) {
        // The base takes views by position and several share a type, so each slot must stay
        // against its parameter: slot 0, the root, becomes headerLayout, slot 11 titleText, slot 6
        // subtitleText and slot 5 footerText.
        super(null, root, (ElmerioTextView) bindings[11]
            , (HorizontalScrollView) bindings[8]
            , (ImageView) bindings[4]
            , (ElmerioIcons) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[9]
            , (NewEmptyStateView) bindings[16]
            , (RecyclerView) bindings[13]
            , (NestedScrollView) bindings[3]
            , (CardView) bindings[17]
            , (ArrangeSortView) bindings[18]
            , (ElmerioSwipeToRefreshLayout) bindings[2]
            , (TabLayout) bindings[7]
            , (TabLayout) bindings[12]
            , (ElmerioTextView) bindings[6]
            , (ElmerioTextView) bindings[5]
            , (ElmerioProductsGridShimmerView) bindings[14]
            , (ElmerioProductsListShimmerView) bindings[15]
            );
        // -1 marks every bit; invalidateAll below narrows it to 0x1 and schedules the first bind.
        this.mDirtyFlags = -1L;
        this.headerLayout.setTag(null);
        // Assigned after super returns, since Java allows no field of this object to be set before
        // the base constructor call.
        this.roundedLayout = (ConstraintLayout) bindings[1];
        this.roundedLayout.setTag(null);
        // Registers this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ConstraintLayout layout = this.roundedLayout;
            // The background reads no variable, so each full rebind reapplies it.
            MediaHelpers.setRoundedBackground(layout, ViewDataBinding.getColorFromResource(layout, 2131101295), 0.0f, 0, 0.0f, 12.0f, 12.0f, 0.0f, 0.0f);
        }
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
