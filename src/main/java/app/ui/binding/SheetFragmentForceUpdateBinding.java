/*
 * Binds sheet_fragment_force_update, and on each binding pass with pending work it writes the
 * update button's label from a string resource. invalidateAll marks the binding dirty and requests
 * a rebind. executeBindings then copies and clears dirtyFlags under the instance lock and updates
 * the view after releasing it. hasPendingBindings reads the same flag under the same lock.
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
import com.elmerio.views.widgets.ElmerioButtonView;

/** The bound views of sheet_fragment_force_update, as the mapper builds them. */
public class SheetFragmentForceUpdateBinding extends ForceUpdateSheetBinding {
    /**
     * Created empty, and nothing in this class fills it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Starting at -1L makes the first executeBindings see a non-zero value, so the label is set
     * once without any prior invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public SheetFragmentForceUpdateBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView button1, ConstraintLayout rootLayout) {
        // button1 is passed only to the parent, while rootLayout is both passed up and kept in
        // this class's field.
        super(bindingComponent, root, button1, rootLayout);
        this.rootLayout = rootLayout;
    }

    public static SheetFragmentForceUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_force_update, root, attachToRoot);
    }

    public static SheetFragmentForceUpdateBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_force_update, null, false);
    }

    public static SheetFragmentForceUpdateBinding bind(View view) {
        return (SheetFragmentForceUpdateBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // The copy-then-clear happens inside the lock, so an invalidateAll that races with this
        // pass is either seen now or left pending for the next one. The view call then runs
        // without the lock held.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The update button's label is its binding expression (the mapper clears its tag for that).
        if (dirty != 0L) {
            // Any non-zero value takes this branch. A new binding (-1) or one after invalidateAll
            // (1) sets the label, while a second pass with no invalidation in between sees 0 and
            // skips it.
            btnUpdate.setText$app_automation_appRelease(btnUpdate.getResources().getString(R.string.force_update_button));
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
            // 1L is enough because executeBindings only tests dirty != 0.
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
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }
}
