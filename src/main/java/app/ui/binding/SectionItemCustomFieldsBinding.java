/*
 * Binds one custom-field row from section_item_custom_fields: an icon, the root layout, a divider
 * line, a value text and a title text. The constructor forwards these to CustomFieldItemBinding in
 * that class's own order and keeps matching final fields here. Pending state is one long flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * checks it. setVariable and onFieldChange always decline.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of section_item_custom_fields; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionItemCustomFieldsBinding extends CustomFieldItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Zero until invalidateAll; cleared to zero again by each executeBindings.
     */
    public long dirtyFlags;
    public final ElmerioIcons mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final View lineView;
    public final ElmerioTextView valueText;
    public final ElmerioTextView titleText;

    public SectionItemCustomFieldsBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons mDirtyFlags, ConstraintLayout rootLayout, View lineView, ElmerioTextView valueText, ElmerioTextView titleText) {
        // CustomFieldItemBinding takes the views as root layout, title, value, icon, line, not in
        // the order of this constructor's parameters. Keep this mapping in step with both
        // signatures, or a title could land in the value slot.
        super(bindingComponent, root, rootLayout, titleText, valueText, mDirtyFlags, lineView);
        this.mDirtyFlags = mDirtyFlags;
        this.rootLayout = rootLayout;
        this.lineView = lineView;
        this.valueText = valueText;
        this.titleText = titleText;
    }

    public static SectionItemCustomFieldsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates section_item_custom_fields into the given parent, attaching only if
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.section_item_custom_fields, root, attachToRoot);
    }

    public static SectionItemCustomFieldsBinding inflate(LayoutInflater inflater) {
        // Detached inflation: no parent, so the row's root layout params stay unresolved until it
        // is added.
        return DataBindingUtil.inflate(inflater, R.layout.section_item_custom_fields, null, false);
    }

    public static SectionItemCustomFieldsBinding bind(View view) {
        return (SectionItemCustomFieldsBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Held under the same lock as the other flag methods so a concurrent invalidateAll is
            // either before or after this reset, never interleaved.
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
        // The rebind request runs outside the lock; the flag is already 1 by then, so a pass that
        // starts at once will see pending work.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is nothing to react to.
        return false;
    }
}
