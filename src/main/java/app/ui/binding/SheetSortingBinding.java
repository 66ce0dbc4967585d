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

/** The bound views of sheet_fragment_sorting, as the mapper builds them. */
public class SheetSortingBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final ImageView imageView;
    public final RadioGroup radioGroup;
    public final View separator;
    public final ElmerioTextView titleView;

    public SheetSortingBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, RadioGroup radioGroup, View separator, ElmerioTextView titleView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.radioGroup = radioGroup;
        this.separator = separator;
        this.titleView = titleView;
    }

    public static SheetSortingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_sorting, root, attachToRoot);
    }

    public static SheetSortingBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_sorting, null, false);
    }

    public static SheetSortingBinding bind(View view) {
        return (SheetSortingBinding) DataBindingUtil.bind(view);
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
            dirtyFlags = 1L;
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
