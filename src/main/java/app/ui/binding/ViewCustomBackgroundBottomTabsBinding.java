/*
 * Binds view_custom_background_bottom_tabs: the constructor passes five background views, each
 * followed by its frame, plus the tabs layout to its parent. This class keeps only a dirty flag.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.elmerio.R;

/** The binding the mapper builds for view_custom_background_bottom_tabs. */
public class ViewCustomBackgroundBottomTabsBinding extends TabBarBinding {
    /**
     * Empty, so views are found only by tag.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0, so nothing is pending after construction.
     */
    public long dirtyFlags;

    public ViewCustomBackgroundBottomTabsBinding(DataBindingComponent bindingComponent, View root, View bg0, FrameLayout frameLayout1, View bg1, FrameLayout frameLayout2, View bg2, FrameLayout frameLayout3, View bg3, FrameLayout frameLayout4, View bg4, FrameLayout frameLayout5, LinearLayoutCompat tabsLayout) {
        // The order matters: bg0 goes with frameLayout1, and so on up to bg4 with frameLayout5.
        // Swapping two arguments of the same type would swap the fields without any error.
        super(bindingComponent, root, bg0, frameLayout1, bg1, frameLayout2, bg2, frameLayout3, bg3, frameLayout4, bg4, frameLayout5, tabsLayout);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No tab is styled or selected here.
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
        // Requested after the lock is released, so the scheduled pass can take the lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change is handled.
        return false;
    }
}
