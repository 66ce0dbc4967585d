/*
 * Binds the main tabs layout. The constructor maps sixteen slots, passes twelve views and two
 * ViewStubProxy wrappers to AbstractMainTabsBinding, and links each proxy back to this binding.
 * The layout has no bound values of its own: executeBindings only clears its flag and then runs
 * any pending bindings of layouts already inflated from the two stubs. invalidateAll sets bit 0
 * and schedules that pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmerio.features.ralbeZaFragment.views.CustomBackgroundBottomTabsView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public final class MainTabsBinding extends AbstractMainTabsBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(2131428771, 1);
        viewIdToIndex.put(2131429752, 2);
        viewIdToIndex.put(2131429750, 3);
        viewIdToIndex.put(2131429751, 4);
        viewIdToIndex.put(2131430127, 5);
        viewIdToIndex.put(2131427852, 6);
        viewIdToIndex.put(2131427803, 7);
        viewIdToIndex.put(2131427629, 8);
        viewIdToIndex.put(2131430256, 9);
        viewIdToIndex.put(2131428649, 10);
        viewIdToIndex.put(2131428884, 11);
        viewIdToIndex.put(2131427714, 12);
        viewIdToIndex.put(2131427743, 13);
        viewIdToIndex.put(2131427806, 14);
        viewIdToIndex.put(2131430257, 15);
    }

    public MainTabsBinding(View root) {
        // Only slot 0, the root, comes from a binding tag; slots 1 to 15 come from viewIdToIndex,
        // so sixteen slots are needed.
        this(root, mapBindings(null, root, 16, null, viewIdToIndex));
    }

    private MainTabsBinding(View root, Object[] objects) {
        // Slots 9 and 15 hold ViewStubs, wrapped in ViewStubProxy so the stubs can be inflated
        // later and reached through the proxies.
        super(null, root, (FrameLayout) objects[8], (CustomBackgroundBottomTabsView) objects[12],
                (BottomNavigationView) objects[13], (ElmerioIcons) objects[7], (ElmerioIcons) objects[14],
                (ElmerioIcons) objects[6], (ElmerioIcons) objects[10], (ConstraintLayout) objects[1], (MaterialToolbar) objects[3],
                (ConstraintLayout) objects[2], (ConstraintLayout) objects[4], (ElmerioTextView) objects[5],
                new ViewStubProxy((ViewStub) objects[9]), new ViewStubProxy((ViewStub) objects[15]));
        ((ConstraintLayout) objects[0]).setTag(null);
        // Linking each proxy to this binding lets a layout inflated from the stub get its own
        // binding, which executeBindings can then run.
        this.headerStub.setContainingBinding(this);
        this.footerStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This reports only this binding's own flag; the stub layouts' bindings are run from
            // executeBindings.
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // inflated stub layouts are bound together with this layout
        ViewDataBinding headerBinding = this.headerStub.getBinding();
        // getBinding is null until the stub is inflated, so an uninflated header or footer is
        // skipped.
        if (headerBinding != null) {
            headerBinding.executePendingBindings();
        }
        ViewDataBinding footerBinding = this.footerStub.getBinding();
        if (footerBinding != null) {
            footerBinding.executePendingBindings();
        }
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
