/*
 * Binds the views of sheet_fragment_gift_card_redeeem_success, with the layout id spelled as it
 * stands, for a layout with no variables or expressions. Callers obtain an instance through
 * inflate or bind, both of which go through DataBindingUtil. The four views are handed to the
 * parent in the order received and are also kept in this class's own fields. dirtyFlags, read and
 * written under the instance lock, is the only state shared by the lifecycle methods.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of sheet_fragment_gift_card_redeeem_success, as the mapper builds them. */
public class SheetFragmentGiftCardRedeemSuccessBinding extends FragmentGiftCardRedeemSuccessBinding {
    /**
     * Created empty, and no code in this class adds to it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * -1L, every bit set, makes hasPendingBindings true until the first pass clears it.
     */
    public long dirtyFlags = -1L;
    public final ElmerioButtonView button4;
    public final ShapeableImageView image1;
    public final ElmerioTextView text3;
    public final ElmerioTextView text2;

    public SheetFragmentGiftCardRedeemSuccessBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView button4, ShapeableImageView image1, ElmerioTextView text3, ElmerioTextView text2) {
        // The parent gets the same four views in the same order, so each view is reachable both
        // through the parent and through this class's field.
        super(bindingComponent, root, button4, image1, text3, text2);
        this.button4 = button4;
        this.image1 = image1;
        this.text3 = text3;
        this.text2 = text2;
    }

    public static SheetFragmentGiftCardRedeemSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the view is added to root; otherwise root only supplies layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_gift_card_redeeem_success, root, attachToRoot);
    }

    public static SheetFragmentGiftCardRedeemSuccessBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the returned view is detached and its root layout params are
        // left unresolved.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_gift_card_redeeem_success, null, false);
    }

    public static SheetFragmentGiftCardRedeemSuccessBinding bind(View view) {
        // The cast fails with ClassCastException if the view's layout maps to another binding
        // class.
        return (SheetFragmentGiftCardRedeemSuccessBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind keeps hasPendingBindings true until the
            // scheduled pass runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are watched, so false is returned for every one.
        return false;
    }
}
