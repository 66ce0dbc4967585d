/*
 * Styles a tabbed list screen. When bit 2 is dirty, executeBindings() tints the loading animation
 * and gives the tab layout a rounded background in a resource color. invalidateAll() sets that bit
 * and requests a rebind. The flags are read and cleared under the lock before any view work
 * starts.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import app.binding.utils.MediaHelpers;

public final class TabListBindingImpl extends ListScreenBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(2131429667, 3);
        viewIdIndexes.put(2131429419, 4);
        viewIdIndexes.put(2131428993, 5);
    }

    public TabListBindingImpl(DataBindingComponent dataBindingComponent, View view, LottieAnimationView lottieAnimationView, NewEmptyStateView newEmptyStateView, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout elmerioSwipeToRefreshLayout, TabLayout tabLayout) {
        // Forwards all five child views to ListScreenBinding unchanged and in the same order.
        super(dataBindingComponent, view, lottieAnimationView, newEmptyStateView, recyclerView, elmerioSwipeToRefreshLayout, tabLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 matches the test in executeBindings(), so every invalidateAll() restyles the animation and tab
            // background.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Clearing before the styling runs means that an invalidateAll() arriving during the
            // styling is kept for another pass.
            this.dirtyFlags = 0L;
        }
        if ((dirty & 2) != 0) {
            MediaHelpers.applyLottieColorFilter(this.lottieView);
            TabLayout tabLayout = this.tabLayout;
            // getColorFromResource resolves the color id through the tab layout's context. Every
            // size argument after the color is zero.
            MediaHelpers.setRoundedBackground(tabLayout, getColorFromResource(tabLayout, 2131101295), 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, because this binding takes no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed, so no rebind is requested.
    return false;
  }
}
