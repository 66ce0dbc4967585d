/*
 * Holds the single FrameLayout of the custom-view-from-webview sheet, which the sheet reaches
 * through getCustomViewContainer. No variable is bound, so the binding's own work is limited to a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/** The bound views of sheet_fragment_custom_view_from_webview, as the mapper builds them. */
public class SheetFragmentCustomViewFromWebviewBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Nonzero from construction, so hasPendingBindings stays true until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * This is the same view that getCustomViewContainer returns, so children added through either
     * one land in one container.
     */
    public final FrameLayout rootLayout;

    public SheetFragmentCustomViewFromWebviewBinding(DataBindingComponent bindingComponent, View root, FrameLayout rootLayout) {
        // The 0 means no observed fields, so onFieldChange has no field to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    /** CustomViewFromWebViewSheetFragment puts the web page's custom view in here. */
    public FrameLayout getCustomViewContainer() { return rootLayout; }

    public static SheetFragmentCustomViewFromWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_custom_view_from_webview, root, attachToRoot);
    }

    public static SheetFragmentCustomViewFromWebviewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_custom_view_from_webview, null, false);
    }

    public static SheetFragmentCustomViewFromWebviewBinding bind(View view) {
        return (SheetFragmentCustomViewFromWebviewBinding) DataBindingUtil.bind(view);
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
        // The rebind is scheduled after the flag is set, so the scheduled pass sees the binding as
        // dirty.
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
