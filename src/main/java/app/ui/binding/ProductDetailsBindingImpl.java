/*
 * Binding for the product description page. It passes twenty-seven child views up to
 * ProductDescriptionBinding and keeps only a dirty flag of its own. invalidateAll() sets bit 1 and
 * requests a rebind, and hasPendingBindings() reports the flag. executeBindings() resets the flag
 * under the lock and writes to no view.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binds nothing: executeBindings() clears the flag without touching any view, so none of the page's content is
 * set by this class.
 */
public final class ProductDetailsBindingImpl extends ProductDescriptionBinding {
    /**
     * The slots run from 1 through 34 with no gaps, one id each. The table is filled once when the
     * class loads.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(2131428010, 1);
        viewIdIndexes.put(2131429546, 2);
        viewIdIndexes.put(2131429407, 3);
        viewIdIndexes.put(2131428963, 4);
        viewIdIndexes.put(2131429550, 5);
        viewIdIndexes.put(2131428574, 6);
        viewIdIndexes.put(2131429975, 7);
        viewIdIndexes.put(2131428516, 8);
        viewIdIndexes.put(2131429891, 9);
        viewIdIndexes.put(2131429439, 10);
        viewIdIndexes.put(2131428964, 11);
        viewIdIndexes.put(2131429537, 12);
        viewIdIndexes.put(2131429589, 13);
        viewIdIndexes.put(2131429553, 14);
        viewIdIndexes.put(2131428600, 15);
        viewIdIndexes.put(2131430098, 16);
        viewIdIndexes.put(2131428521, 17);
        viewIdIndexes.put(2131430097, 18);
        viewIdIndexes.put(2131427681, 19);
        viewIdIndexes.put(2131429536, 20);
        viewIdIndexes.put(2131428565, 21);
        viewIdIndexes.put(2131429817, 22);
        viewIdIndexes.put(2131429818, 23);
        viewIdIndexes.put(2131428517, 24);
        viewIdIndexes.put(2131430149, 25);
        viewIdIndexes.put(2131429395, 26);
        viewIdIndexes.put(2131428644, 27);
        viewIdIndexes.put(2131429541, 28);
        viewIdIndexes.put(2131429876, 29);
        viewIdIndexes.put(2131430285, 30);
        viewIdIndexes.put(2131430284, 31);
        viewIdIndexes.put(2131430223, 32);
        viewIdIndexes.put(2131430092, 33);
        viewIdIndexes.put(2131429554, 34);
    }

    /**
     * Eight plain Views, eight ElmerioTextViews and six ConstraintLayouts are passed by position;
     * swapping two of the same type still compiles but stores the wrong view in the parent's
     * fields.
     */
    public ProductDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, View view2, View view3, View view4, View view5, View view6, View view7, View view8, ConstraintLayout constraintLayout5, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5, ElmerioTextWithIconView elmerioTextWithIconView, ElmerioTextView elmerioTextView6, ElmerioTextView elmerioTextView7, ElmerioTextView elmerioTextView8, View view9, ElmerioWebView elmerioWebView, ConstraintLayout constraintLayout6) {
        // Arguments are forwarded in exactly the order they arrive, so the parent's constructor
        // decides which field each view lands in. Because several arguments share a type,
        // reordering them here changes behavior silently.
        super(dataBindingComponent, view, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, recyclerView, recyclerView2, recyclerView3, view2, view3, view4, view5, view6, view7, view8, constraintLayout5, elmerioTextView, elmerioTextView2, elmerioTextView3, elmerioTextView4, elmerioTextView5, elmerioTextWithIconView, elmerioTextView6, elmerioTextView7, elmerioTextView8, view9, elmerioWebView, constraintLayout6);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll() and executeBindings() use. The
        // result is true only between an invalidateAll() and the next executeBindings(), since
        // nothing else in this class sets dirtyFlags.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is never tested in executeBindings(), so this only marks work for hasPendingBindings() until executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        // requestRebind() is called outside the lock. The pass it schedules ends in
        // executeBindings(), which sets the flag back to zero.
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // This reset is the whole pass. No view is read or written, so clearing the flag is
            // the only visible effect.
            this.dirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, because this binding takes no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered, so a field change never causes a
    // rebind.
    return false;
  }
}
