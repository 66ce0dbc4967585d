/*
 * Binds view_cart_total and fills the checkout button's text from the language words set on it.
 * When built from a root view, the private constructor maps five tagged views, clears the root's
 * tag, attaches this binding to the root and runs invalidateAll. setWords marks bit 1 dirty and
 * requests a rebind. executeBindings then copies the words under the lock and sets tvAddToCart
 * only when the pages and their cart section are both present. Nothing else in the layout is set
 * here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The binding the mapper builds for view_cart_total. */
public class ViewCartTotalBinding extends CartTotalViewBinding {
    /**
     * Empty, so mapBindings finds the views only through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, but the root-view path calls invalidateAll, which replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public ViewCartTotalBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView topLabelView, ElmerioTextView tvPrice, ElmerioTextView tvAddToCart, ElmerioTextView tvSpecialPrice) {
        super(bindingComponent, root, topLabelView, tvPrice, tvAddToCart, tvSpecialPrice);
    }

    public ViewCartTotalBinding(View root) {
        // Five slots: slot 0 is the root container, and slots 1 to 4 are, in order, the top label,
        // the price, the add-to-cart text and the special price.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ViewCartTotalBinding(View root, Object[] bindings) {
        this(null, root, (ElmerioTextView) bindings[1], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so DataBindingUtil.bind or getBinding on that view
        // returns it.
        setRootTag(root);
        // Schedules the first binding pass, so the button text is set once words are present.
        invalidateAll();
    }

    @Override
    public void setWords(com.elmerio.models.LanguageWords words) {
        super.setWords(words);
        // The parent's setter runs first, so the value is in place before the flag is set and the
        // rebind requested.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** The checkout button shows the cart page's "complete_order" word, as the cart summary's button does. */
    @Override
    protected void executeBindings() {
        com.elmerio.models.LanguageWords words;
        synchronized (this) {
            mDirtyFlags = 0L;
            // Copying mWords inside the lock gives this pass one consistent value even if setWords
            // runs at the same time.
            words = mWords;
        }
        // If words, pages or the cart section is missing, the button keeps its current text. For
        // example, words that have pages but no cart section leave tvAddToCart unchanged.
        if (words != null && words.getPages() != null && words.getPages().getCart() != null) {
            app.provider.ViewUtils.setTextIfChanged(tvAddToCart, words.getPages().getCart().get("complete_order"));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
