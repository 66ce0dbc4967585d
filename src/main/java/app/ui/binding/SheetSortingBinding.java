/*
 * Concrete binding for the sorting sheet layout. It stores no views of its own and hands all four
 * to SortingSheetBinding, whose fields the sheet reads. executeBindings writes nothing to the
 * views, and dirtyFlags alone drives hasPendingBindings and invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The binding the mapper builds for sheet_fragment_sorting. */
public class SheetSortingBinding extends SortingSheetBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings stores 0.
     */
    public long dirtyFlags = -1L;

    public SheetSortingBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, RadioGroup radioGroup, View separator, ElmerioTextView titleView) {
        // The order changes on the way up: titleView moves to the front, imageView becomes
        // closeView and radioGroup becomes optionsGroup, so reordering these arguments would put
        // views under the wrong names.
        super(bindingComponent, root, titleView, imageView, separator, radioGroup);
    }

    public static SheetSortingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_sorting, root, attachToRoot);
    }

    public static SheetSortingBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_sorting, null, false);
    }

    public static SheetSortingBinding bind(View view) {
        // The cast assumes view is the root of a sorting sheet layout bound by this class.
        return (SheetSortingBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag changes; the title and the options are filled by code that holds the
            // base's fields.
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
        // No variables exist for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
