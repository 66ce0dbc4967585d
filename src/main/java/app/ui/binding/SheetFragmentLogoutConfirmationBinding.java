/*
 * Binds the four text views of sheet_fragment_logout_confirmation, passing them to the parent in
 * the order received and also keeping them in this class's fields. The inflate overloads and bind
 * delegate creation to DataBindingUtil. The lifecycle methods only track a pending flag under the
 * instance lock, since the layout has no variables or expressions.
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
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of sheet_fragment_logout_confirmation, as the mapper builds them. */
/** Its four texts are, by constructor order, DialogBaseBinding's cancelBtn, logoutBtn, txt and txtExit. */
public class SheetFragmentLogoutConfirmationBinding extends DialogBaseBinding {
    /**
     * Created empty, and nothing in this class fills it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Every bit is set until the first executeBindings, so a new instance reports pending work.
     */
    public long dirtyFlags = -1L;
    public final ElmerioTextView text3;
    public final ElmerioTextView text4;
    public final ElmerioTextView text2;
    public final ElmerioTextView text1;

    public SheetFragmentLogoutConfirmationBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView text3, ElmerioTextView text4, ElmerioTextView text2, ElmerioTextView text1) {
        // The order passed up is what decides which parent field each view becomes, so reordering
        // these arguments would change that mapping.
        super(bindingComponent, root, text3, text4, text2, text1);
        this.text3 = text3;
        this.text4 = text4;
        this.text2 = text2;
        this.text1 = text1;
    }

    public static SheetFragmentLogoutConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false only takes root's layout params.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_logout_confirmation, root, attachToRoot);
    }

    public static SheetFragmentLogoutConfirmationBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the view comes back detached with its root layout params
        // unresolved.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_logout_confirmation, null, false);
    }

    public static SheetFragmentLogoutConfirmationBinding bind(View view) {
        // The cast fails with ClassCastException if the view's layout maps to another binding
        // class.
        return (SheetFragmentLogoutConfirmationBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so the pass only clears the flag.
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
            // The flag is set before requestRebind, so hasPendingBindings is already true when the
            // rebind is requested.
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
        // Returning false means field changes never cause a rebind.
        return false;
    }
}
