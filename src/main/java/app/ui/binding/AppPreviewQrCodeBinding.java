/*
 * Binds the QR-code preview screen: the try-again text, the confirm group, the loading container,
 * the root, the camera preview and the refresh layout. Besides the layout's own field names, it
 * exposes getters under the names the scanner screen uses. Rebinding follows a dirty flag guarded
 * by the binding's lock: invalidateAll raises it and requests a rebind, executeBindings clears it
 * and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of fragment_app_preview_qr_code, as the mapper builds them. */
public class AppPreviewQrCodeBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Begins at -1, so a new binding reports pending bindings until executeBindings first runs and
     * sets it to 0.
     */
    public long dirtyFlags = -1L;
    public final ElmerioTextView botNav;
    public final ConstraintLayout confirmGroup;
    public final FrameLayout loadingContainer;
    public final ConstraintLayout rootLayout;
    public final PreviewView scannerView;
    public final ElmerioSwipeToRefreshLayout swipeLayout;

    public AppPreviewQrCodeBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView botNav, ConstraintLayout confirmGroup, FrameLayout loadingContainer, ConstraintLayout rootLayout, PreviewView scannerView, ElmerioSwipeToRefreshLayout swipeLayout) {
        // Zero observed fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.botNav = botNav;
        this.confirmGroup = confirmGroup;
        this.loadingContainer = loadingContainer;
        this.rootLayout = rootLayout;
        this.scannerView = scannerView;
        this.swipeLayout = swipeLayout;
    }

    /** The scanner screen's names for these views: the refresh layout, the try-again text, the scanner container and the camera preview. */
    public ElmerioSwipeToRefreshLayout getSwipeRefresh() { return swipeLayout; }

    /**
     * Returns the same view as botNav, so the try-again text has no separate view of its own.
     */
    public ElmerioTextView getTvTryAgain() { return botNav; }

    public FrameLayout getHuawaiScanContainer() { return loadingContainer; }

    public PreviewView getPreviewView() { return scannerView; }

    public static AppPreviewQrCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_app_preview_qr_code, root, attachToRoot);
    }

    public static AppPreviewQrCodeBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_app_preview_qr_code, null, false);
    }

    public static AppPreviewQrCodeBinding bind(View view) {
        return (AppPreviewQrCodeBinding) DataBindingUtil.bind(view);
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
        // The lock keeps the flag write and a concurrent hasPendingBindings read apart.
        // requestRebind runs outside the lock.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Every variable id is refused with false, since the binding has none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
