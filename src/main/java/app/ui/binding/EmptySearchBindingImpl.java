/*
 * Binds the brand search screen's empty state and search field to language strings and styling.
 * executeBindings() takes the dirty bits under the lock. When bit 1 or bit 2 is set, it looks up
 * the empty-results title and the search hint and writes both. When bit 2 is set, it also styles
 * the search field and tints the loading animation. invalidateAll() sets bit 2, so a full pass
 * does all of this.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.tapView.TabView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import app.binding.utils.MediaHelpers;

/**
 * Passes seven views up to BrandsFragmentBinding unchanged. The etSearch, emptyView, progressBar
 * and languageWords fields that executeBindings() reads come from that parent.
 */
public final class EmptySearchBindingImpl extends BrandsFragmentBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(2131427995, 4);
        sparseIntArray.put(2131429675, 5);
        sparseIntArray.put(2131429667, 6);
        sparseIntArray.put(2131429385, 7);
    }

    public EmptySearchBindingImpl(DataBindingComponent dataBindingComponent, View view, EmptyStateView emptyStateView, ElmerioEditText elmerioEditText, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout elmerioSwipeToRefreshLayout, TabView tabView) {
        super(dataBindingComponent, view, emptyStateView, elmerioEditText, lottieAnimationView, constraintLayout, recyclerView, elmerioSwipeToRefreshLayout, tabView);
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
            // Mask 3 in executeBindings() covers bits 1 and 2, so this bit 2 also rebinds the title and hint: 3
            // & 2 = 2, which is nonzero.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        String hint;
        String hintText;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.languageWords;
        // Example: if dirty is 1, then 1 & 3 = 1, so the text is rewritten. The styling block
        // below tests 1 & 2 = 0 and is skipped.
        long languageDirty = 3 & dirty;
        String emptyTitle = null;
        if (languageDirty != 0) {
            LanguageWords.MobileApp mobileApp = null;
            LanguageWords.PagesWords pagesWords = null;
            // Each step of the lookup chain tolerates null. A missing language object, section or
            // map leaves the text null, and that null is still written to the views below.
            if (languageWords != null) {
                mobileApp = languageWords.getMobileApp();
                pagesWords = languageWords.getPages();
            }
            LanguageWords.ElmerioHashMap strings = mobileApp != null ? mobileApp.getStrings() : null;
            LanguageWords.ElmerioHashMap checkout = pagesWords != null ? pagesWords.getCheckout() : null;
            // The hint comes from the mobile app strings map, and the empty title comes from the
            // checkout pages map. The two lookups are independent of each other.
            if (strings != null) {
                hintText = strings.get("search_brands_hint");
            } else {
                hintText = null;
            }
            // hint gets the same value on both branches, so it is defined after this block
            // whatever the checkout map holds. Only emptyTitle depends on checkout.
            if (checkout != null) {
                emptyTitle = checkout.get("empty_search_results");
                hint = hintText;
            } else {
                hint = hintText;
            }
        } else {
            // Outside the masked case the strings stay null, but the write below is skipped as
            // well, so the views keep their earlier text.
            hint = null;
        }
        if (languageDirty != 0) {
            this.emptyView.setTextTitle(emptyTitle);
            this.etSearch.setHint(hint);
        }
        // Bit 2 comes from invalidateAll(), so the rounded search background and animation tint run on a full
        // pass; a pass with only bit 1 set skips them.
        if ((dirty & 2) != 0) {
            ElmerioEditText elmerioEditText = this.etSearch;
            // The background color comes from the resource id, resolved through the search field's
            // context. The only nonzero size argument is 8.0f.
            MediaHelpers.setRoundedBackground(elmerioEditText, getColorFromResource(elmerioEditText, 2131100146), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            MediaHelpers.applyLottieColorFilter(this.progressBar);
        }
    }

  /**
   * Returns false for every id, so languageWords is not assigned through this method.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * No observable fields are registered, so a field change requests no rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
