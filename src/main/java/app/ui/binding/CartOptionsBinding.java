/*
 * Binds the cart options screen's title from the language words. executeBindings() takes and
 * clears the dirty bits under the instance lock. When a bit in mask 0x3 is set, it walks words,
 * then pages, then cart, and writes the "item_options" entry into titleView. invalidateAll() sets
 * the bits and asks for a rebind. A null anywhere on that lookup path passes null to the title.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.CartTotalViewHorizontal;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Sets titleView from the cart "item_options" word. Bit 0x2 is the full refresh set by invalidateAll(), and
 * mask 0x3 also reacts to bit 0x1.
 */
public final class CartOptionsBinding extends BaseCartOptionsBinding {
    /**
     * Pending-change bits, where zero means nothing is waiting. Every method here that reads or
     * writes them does so under synchronized(this).
     */
    public long dirtyFlags;

    public CartOptionsBinding(DataBindingComponent _bindingComponent, View _root, CartTotalViewHorizontal cartTotalView, ElmerioIcons icons, OptionsView optionsView, ConstraintLayout contentLayout, ElmerioTextView textView, View view) {
        super(_bindingComponent, _root, cartTotalView, icons, optionsView, contentLayout, textView, view);
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlagsBeforeClear;
        // Reading and clearing happen in one locked step. An invalidation that arrives after the
        // clear sets fresh bits for the next pass instead of being wiped out here.
        synchronized (this) {
            dirtyFlagsBeforeClear = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The words reference is read once into a local, and the lookup below uses only that copy.
        LanguageWords languageWordsFinal = mLanguageWords;
        String itemOptionsText = null;
        // After invalidateAll() the snapshot is 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so the lookup
        // runs.
        if ((dirtyFlagsBeforeClear & 0x3L) != 0) {
            LanguageWords.PagesWords pages = languageWordsFinal != null ? languageWordsFinal.getPages() : null;
            LanguageWords.ElmerioHashMap cart = pages != null ? pages.getCart() : null;
            if (cart != null) {
                itemOptionsText = cart.get("item_options");
            }
        }

        // This is the same mask as the lookup. When neither bit is set, the title is left as it
        // was rather than cleared.
        if ((dirtyFlagsBeforeClear & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemOptionsText);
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
            // The flags are overwritten rather than ORed. Because 0x2 lies inside mask 0x3, the
            // next pass still refreshes the title.
            dirtyFlags = 0x2L;

        }
        // This is called after the lock is released, once the bit is already stored.
        requestRebind();
    }

    /**
     * Filled once by the static block below and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View ids and their positions in the bindings array
    static {
        sViewsWithIds.put(2131429752, 2);
        sViewsWithIds.put(2131429750, 3);
        sViewsWithIds.put(2131428534, 4);
        sViewsWithIds.put(2131428965, 5);
        sViewsWithIds.put(2131430218, 6);
        sViewsWithIds.put(2131427915, 7);
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false reports every variable id as not handled by this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a change never asks for a rebind.
    return false;
  }
}
