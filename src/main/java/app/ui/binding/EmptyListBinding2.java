/*
 * Binds an empty-list screen: the empty-state view gets the common "no_content" word as its title
 * and the Lottie view gets a colour filter, around a swipe-to-refresh layout that holds a
 * RecyclerView. mapBindings fills five slots, and the constructor passes them to the base, clears
 * their tags and calls invalidateAll(). executeBindings() then reads the words field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import app.binding.utils.MediaHelpers;

public final class EmptyListBinding2 extends EmptyBaseBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // The id table supplies slots 3 and 4, the refresh layout and the list, and slots 0 to 2
        // come from tagged views.
        sViewIds.put(2131429667, 3);
        sViewIds.put(2131429383, 4);
    }

    public long mDirtyFlags;

    public EmptyListBinding2(View view) {
        this(view, mapBindings(null, view, 5, null, sViewIds));
    }

    private EmptyListBinding2(View view, Object[] bindings) {
        // The slots are passed in a different order from the parameters: 2 is the empty-state
        // view, 1 the animation, 4 the list and 3 the refresh layout.
        super(null, view, ((EmptyStateView) bindings[2]), ((LottieAnimationView) bindings[1]), ((RecyclerView) bindings[4]), ((ElmerioSwipeToRefreshLayout) bindings[3]));
        // -1 marks every bit dirty until invalidateAll() replaces it with 2.
        this.mDirtyFlags = -1;
        this.emptyStateView.setTag(null);
        this.myLottie1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        LanguageWords.ElmerioHashMap elmerioHashMap;
        String str = null;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageWords languageWords = this.words;
        if ((j & 3) != 0) {
            // A null words object or a missing common map leaves str null, and the title is then
            // set to null.
            LanguageWords.CommonWords common = languageWords != null ? languageWords.getCommon() : null;
            elmerioHashMap = common != null ? common.getElements() : null;
            if (elmerioHashMap != null) {
                str = elmerioHashMap.get("no_content");
            }
        }
        // Mask 3 also covers bit 2 from invalidateAll(), so the title is rewritten on each invalidateAll() even when words
        // has not changed.
        if ((j & 3) != 0) {
            this.emptyStateView.setTextTitle(str);
        }
        if ((j & 2) != 0) {
            // Runs only when bit 2 is set, which here comes from invalidateAll() or the
            // constructor's -1.
            MediaHelpers.applyLottieColorFilter(this.myLottie1);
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
