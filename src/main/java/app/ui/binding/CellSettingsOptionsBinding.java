/*
 * Binds the cell_settings_options layout to the icon and title views held by the IconTitleBinding
 * parent, and binds no data variables. Instances come from the static inflate and bind helpers,
 * which go through the data binding library, or from the public constructor, which maps the root's
 * tagged views into slots. One dirty flag tracks a pending rebind: invalidateAll raises it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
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
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of cell_settings_options, as the mapper builds them. */
public class CellSettingsOptionsBinding extends IconTitleBinding {
    /**
     * Left empty, so mapBindings gets no entries that map view ids to slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Nonzero means a rebind is pending. The constructor's invalidateAll replaces the -1 with 1.
     */
    public long mDirtyFlags = -1L;

    public CellSettingsOptionsBinding(View root) {
        // mapBindings fills three slots from the root's views. The private constructor casts slots
        // 1 and 2 to the icon and title types, so a view of another kind in either slot throws
        // ClassCastException.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private CellSettingsOptionsBinding(View root, Object[] bindings) {
        super((DataBindingComponent) null, root, (ElmerioIcons) bindings[1], (ElmerioTextView) bindings[2]);
        // Tags the root with this binding so DataBindingUtil.bind on the same view can find it
        // again.
        setRootTag(root);
        // A new instance therefore reports pending bindings until executeBindings runs.
        invalidateAll();
    }

    public static CellSettingsOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_settings_options, root, attachToRoot);
    }

    public static CellSettingsOptionsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_settings_options, null, false);
    }

    public static CellSettingsOptionsBinding bind(View view) {
        return (CellSettingsOptionsBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a pass only clears the flag.
            mDirtyFlags = 0L;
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
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
