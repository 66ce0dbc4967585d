/*
 * Holds the title, message, confirm and cancel text views of the delete-cart-product sheet, plus a
 * languageWords field. executeBindings only clears the dirty flag and writes no text into these
 * views. Only the three-argument inflate is offered; there is no bind and no parentless inflate.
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
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

/** The title, message, confirm and cancel texts of sheet_fragment_delete_cart_product. */
public class SheetFragmentDeleteCartProductBinding extends ViewDataBinding {
    /** Every view of this layout is found by its binding tag, none by id. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Unlike the other bindings here, this starts at 0, and the constructor does not call
     * invalidateAll. hasPendingBindings is therefore false until invalidateAll sets the flag to 1.
     */
    public long dirtyFlags;
    public final ElmerioTextView cancelText;
    public final ElmerioTextView confirmText;
    public final ElmerioTextView messageText;
    public final ElmerioTextView titleText;
    /** Set by the sheet once the binding is created; stays null until then. */
    public LanguageWords languageWords;

    public SheetFragmentDeleteCartProductBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView cancelText, ElmerioTextView confirmText, ElmerioTextView messageText, ElmerioTextView titleText) {
        // The 0 means no observed fields, so onFieldChange is never asked to handle one.
        super(bindingComponent, root, 0);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public static SheetFragmentDeleteCartProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the view comes back
        // unattached.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_delete_cart_product, root, attachToRoot);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            // The flag is set under the lock, then a rebind is scheduled outside it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // languageWords is a public field, not a bindable variable, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
