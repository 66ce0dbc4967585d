/*
 * Holds the six views of a product option cell: an edit text, a constraint layout, a checkbox, a
 * progress indicator and two texts, each kept exactly as passed to the constructor. The binding
 * carries no data. executeBindings only resets dirtyFlags, setVariable refuses every id and
 * onFieldChange observes nothing, so this class never writes to the views. With no invalidate in
 * the constructor, nothing is pending until invalidateAll is called.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** The bound views of cell_product_option; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellProductOptionBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * 0 after construction; invalidateAll sets it to 1 and each pass clears it.
     */
    public long dirtyFlags;
    public final ElmerioEditText editText5;
    public final ConstraintLayout optionLayout;
    public final AppCompatCheckBox checkBox2;
    public final CircularProgressIndicator progress6;
    public final ElmerioTextView textView3;
    public final ElmerioTextView textView7;

    /**
     * Parameters follow the field order editText5, optionLayout, checkBox2, progress6, textView3,
     * textView7, not the numbers in the names. The two ElmerioTextView parameters share a type, so
     * passing them swapped compiles and crosses the fields without any error.
     */
    public CellProductOptionBinding(DataBindingComponent bindingComponent, View root, ElmerioEditText editText5, ConstraintLayout optionLayout, AppCompatCheckBox checkBox2, CircularProgressIndicator progress6, ElmerioTextView textView3, ElmerioTextView textView7) {
        // 0 declares that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.editText5 = editText5;
        this.optionLayout = optionLayout;
        this.checkBox2 = checkBox2;
        this.progress6 = progress6;
        this.textView3 = textView3;
        this.textView7 = textView7;
    }

    public static CellProductOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params; with attachToRoot true the option row is also added
        // to it.
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_option, root, attachToRoot);
    }

    public static CellProductOptionBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the row is detached and its root's layout params are not
        // resolved against a container.
        return DataBindingUtil.inflate(inflater, R.layout.cell_product_option, null, false);
    }

    public static CellProductOptionBinding bind(View view) {
        // The cast throws ClassCastException if the view carries a binding of another class.
        return (CellProductOptionBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; the views are untouched by the pass.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so a value set this way is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
