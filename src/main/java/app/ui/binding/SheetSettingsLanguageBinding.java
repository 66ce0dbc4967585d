package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of sheet_fragment_settings_language; the layout tags them binding_N by slot, so no view needs an id here. */
public class SheetSettingsLanguageBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final LinearLayoutCompat linearLayoutCompat;
    public final RecyclerView recyclerView;
    public final ElmerioTextView textView;

    public SheetSettingsLanguageBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, ElmerioTextView textView) {
        super(bindingComponent, root, 0);
        this.linearLayoutCompat = linearLayoutCompat;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public static SheetSettingsLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_settings_language, root, attachToRoot);
    }

    public static SheetSettingsLanguageBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_settings_language, null, false);
    }

    public static SheetSettingsLanguageBinding bind(View view) {
        return (SheetSettingsLanguageBinding) DataBindingUtil.bind(view);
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
