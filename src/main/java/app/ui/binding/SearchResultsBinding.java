/*
 * Binds a search screen: the search field's hint and the empty-state title come from
 * languageWords, and the back toolbar and search field get rounded backgrounds in one resource
 * colour. The constructor takes ready-made views and sets no flag, so the first binding waits for
 * invalidateAll(). That call sets bit 2, which runs both the background branch and the text
 * branch.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import app.binding.utils.MediaHelpers;

public final class SearchResultsBinding extends SearchBaseBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Ids map to slots 4 to 6, although the constructor itself receives its views directly.
        sViewIds.put(2131428735, 4);
        sViewIds.put(2131429667, 5);
        sViewIds.put(2131429433, 6);
    }

    public long mDirtyFlags;

    public SearchResultsBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons icons,
                                EmptyStateView emptyStateView, ElmerioEditText editText, RecyclerView recyclerView,
                                ElmerioSwipeToRefreshLayout refreshLayout) {
        super(bindingComponent, root, icons, emptyStateView, editText, recyclerView, refreshLayout);
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LanguageWords languageWords = this.languageWords;
        String noProducts = null;
        String searchPlaceholder = null;
        // A null languageWords, section or map leaves that string null, and null is then set as
        // the title or the hint.
        if ((j & 3) != 0) {
            LanguageWords.PagesWords pages = languageWords != null ? languageWords.getPages() : (LanguageWords.PagesWords) null;
            LanguageWords.BlocksWords blocks = languageWords != null ? languageWords.getBlocks() : (LanguageWords.BlocksWords) null;
            LanguageWords.ElmerioHashMap categories = pages != null ? pages.getCategories() : (LanguageWords.ElmerioHashMap) null;
            LanguageWords.ElmerioHashMap header = blocks != null ? blocks.getHeader() : (LanguageWords.ElmerioHashMap) null;
            if (categories != null) {
                noProducts = categories.get("no_products");
            }
            if (header != null) {
                searchPlaceholder = header.get("search_placeholder");
            }
        }
        if ((j & 2) != 0) {
            // The toolbar passes 180.0F where the search field passes 8.0F, and both use the same
            // colour resource.
            MediaHelpers.setRoundedBackground(this.backToolBar, getColorFromResource(this.backToolBar, 2131100147), 0.0F, 0, 180.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            MediaHelpers.setRoundedBackground(this.etSearch, getColorFromResource(this.etSearch, 2131100147), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
        // Mask 3 also covers bit 1, which the background branch ignores; on invalidateAll() both
        // branches run, with the backgrounds applied first.
        if ((j & 3) != 0) {
            this.emptyStateView.setTextTitle(noProducts);
            this.etSearch.setHint(searchPlaceholder);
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
    // Always false, so no variable id is accepted here.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
