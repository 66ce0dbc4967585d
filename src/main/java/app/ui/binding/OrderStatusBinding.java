/*
 * Binds an order-status row on top of ButtonRowBaseBinding. executeBindings() takes a snapshot of
 * the dirty bits, walks the base class's languageWords down to two strings, and sets them as the
 * button title and the subtitle text. On passes started by invalidateAll() it also gives titleView
 * a rounded background. inflate() builds sheet_fragment_special_price_success, and three getters
 * return base views under the sheet's names.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import app.binding.utils.MediaHelpers;
import app.provider.ViewUtils;

public final class OrderStatusBinding extends ButtonRowBaseBinding {

    /**
     * Puts subtitleView at slot 4 and titleView at slot 5 for view mapping.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.subtitleView, 4);
        sViewsWithIds.put(R.id.titleView, 5);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so nothing is bound until invalidateAll() sets bit
     * 0x2.
     */
    public long dirtyFlags;

    public OrderStatusBinding(View root_, ElmerioButtonView actionButton, ElmerioTextView titleView, ElmerioTextView subtitleView, ElmerioTextView footerView, DataBindingComponent bindings) {
        super(root_, actionButton, titleView, subtitleView, footerView, bindings
        );
    }

@Override
protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
         // Copied into a local once, so the whole pass works with one value even if the field is
         // replaced meanwhile.
         LanguageWords languageWords = this.languageWords;

                // Each result stays null when any level above it is missing. For example, if
                // languageWords is set but getCommon() returns null, the orders text can still
                // resolve while the back_home text stays null.
                String langLangWordsElementsBackHome = null;
                String langLangWordsPagesOrdersYourOrderIsUnderReview = null;
                LanguageWords.PagesWords langLangWordsPages = null;
                LanguageWords.ElmerioHashMap langLangWordsPagesOrders = null;
                LanguageWords.ElmerioHashMap langLangWordsElements = null;
                LanguageWords.CommonWords langLangWordsCommon = null;

        // Mask 0x3 covers bits 0x1 and 0x2, so the 0x2 set by invalidateAll() also triggers the text lookup.
        if ((dirtyFlags & 0x3L) != 0) {

                if (languageWords != null) {
                    // read language.common
                    langLangWordsCommon = languageWords.getCommon();
                    // read language.pages
                    langLangWordsPages = languageWords.getPages();
                }


                // Every level is null-checked, so a missing section only leaves its string null
                // and no lookup throws.
                if (langLangWordsCommon != null) {
                    // read language.common.elements
                    langLangWordsElements = langLangWordsCommon.getElements();
                }
                if (langLangWordsPages != null) {
                    // read language.pages.orders
                    langLangWordsPagesOrders = langLangWordsPages.getOrders();
                }


                if (langLangWordsElements != null) {
                    // read language.common.elements.back_home
                    langLangWordsElementsBackHome = langLangWordsElements.get("back_home");
                }
                if (langLangWordsPagesOrders != null) {
                    // read language.pages.orders.your_order_is_under_review
                    langLangWordsPagesOrdersYourOrderIsUnderReview = langLangWordsPagesOrders.get("your_order_is_under_review");
                }
        }
        // Only bit 0x2, set by invalidateAll(), reapplies this background. A pass started by bit
        // 0x1 alone leaves the background unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            MediaHelpers.setRoundedBackground(this.titleView, getColorFromResource(this.titleView, 2131100074), 0F, 0, 8F, 0F, 0F, 0F, 0F);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Either string can be null at this point, and both are passed on as they are, with no
            // fallback text.
            MediaHelpers.setButtonTitle(this.actionButton, langLangWordsElementsBackHome);
            ViewUtils.setTextIfChanged(this.subtitleView, langLangWordsPagesOrdersYourOrderIsUnderReview);
        }
}
@Override
public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public final void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x2, a bit that both masks in executeBindings() test.
        dirtyFlags = 0x2L;
    }
    requestRebind();
}


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Refuses every id, so languageWords cannot be set through setVariable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    /** The special-price success sheet's names for its views: the title, the browse link and the continue button. */
    public ElmerioTextView getTvTitle() {
        return titleView;
    }

    public ElmerioTextView getTvBrowse() {
        return footerView;
    }

    public ElmerioButtonView getBtnContinue() {
        return actionButton;
    }

    public static OrderStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is converted to this type on return, so the layout's binding must be
        // this class or a subclass.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_special_price_success, root, attachToRoot);
    }
}
