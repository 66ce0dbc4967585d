/*
 * Binds the cart summary layout. The constructor maps eight slots, passes six views to
 * BaseCartSummaryBinding and keeps the root layout and the checkout text as its own fields.
 * executeBindings gives three views rounded backgrounds on a full rebind, and fills the checkout
 * text and summary text from the cart words in mLanguageWords. invalidateAll sets bit 1, which
 * also falls inside the 0x3 text mask, so every full rebind refreshes the texts too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

import app.binding.utils.MediaHelpers;
import app.provider.ViewUtils;
import app.util4.AppStyleConfig;

public final class CartSummaryBinding extends BaseCartSummaryBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    /**
     * The base class holds no field for this view, so it is kept here; it shows the
     * "complete_order" word.
     */
    public final ElmerioTextView checkoutButtonText;

    static {
        viewIdToIndex.put(2131427913, 5);
        viewIdToIndex.put(2131429831, 6);
        viewIdToIndex.put(2131430132, 7);
    }

    public CartSummaryBinding(View root) {
        // Slot 0 is the root, slots 1 to 4 come from binding tags, and slots 5 to 7 come from
        // viewIdToIndex, so eight slots are needed.
        this(root, mapBindings(null, root, 8, null, viewIdToIndex));
    }

    private CartSummaryBinding(View root, Object[] objects) {
        super(null, root, (ConstraintLayout) objects[3], (ConstraintLayout) objects[5],
                (AppCompatImageView) objects[2], (ElmerioTextView) objects[6], (ElmerioTextView) objects[1],
                (ElmerioTextView) objects[7]);
        this.summaryLayout.setTag(null);
        this.arrowIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.checkoutButtonText = (ElmerioTextView) objects[4];
        this.checkoutButtonText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // This comes after every field assignment, including the two made in this class, since
        // executeBindings reads them.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        LanguageWords languageWords = mLanguageWords;
        // bit 0: language words changed, bit 1: full rebind
        long languageDirty = 0x3L & localDirtyFlags;
        String completeOrder = null;
        String summary;
        // Worked case: after invalidateAll, 0x2 & 0x3 = 0x2, so this branch runs. A null
        // mLanguageWords, pages or cart leaves both strings null.
        if (languageDirty != 0) {
            LanguageWords.PagesWords pages;
            if (languageWords != null) {
                pages = languageWords.getPages();
            } else {
                pages = null;
            }
            LanguageWords.ElmerioHashMap cart;
            if (pages != null) {
                cart = pages.getCart();
            } else {
                cart = null;
            }
            if (cart != null) {
                summary = cart.get("summary");
                completeOrder = cart.get("complete_order");
            } else {
                summary = null;
            }
        } else {
            summary = null;
        }
        // Colours come from AppStyleConfig and colour resources at bind time, so a changed app
        // colour shows only after the next invalidateAll.
        if ((localDirtyFlags & 0x2L) != 0) {
            MediaHelpers.setRoundedBackground(this.summaryLayout, AppStyleConfig.INSTANCE.getAppColor(), 0.0F, 0, 8.0F,
                    0.0F, 0.0F, 0.0F, 0.0F);
            AppCompatImageView arrow = this.arrowIcon;
            MediaHelpers.setRoundedBackground(arrow, getColorFromResource(arrow, 2131100147), 0.0F, 0,
                    180.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            ConstraintLayout layout = this.rootLayout;
            MediaHelpers.setRoundedBackground(layout, getColorFromResource(layout, 2131101295), 1.0F,
                    getColorFromResource(this.rootLayout, 2131101278), 0.0F, 16.0F, 16.0F, 0.0F, 0.0F);
        }
        if (languageDirty != 0) {
            // Both strings go to ViewUtils.setTextIfChanged even when they are null.
            ViewUtils.setTextIfChanged(this.checkoutButtonText, completeOrder);
            ViewUtils.setTextIfChanged(this.summaryText, summary);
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
