/*
 * Builds the binding for section_maybe_you_like_products on top of MayYouLikeBinding. Unlike the
 * sibling bindings, it keeps no view fields of its own. The products RecyclerView, a rounded
 * progress bar, a divider line and a title text go only to the base class. A single dirty flag
 * marks pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings checks it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The binding the mapper builds for section_maybe_you_like_products; the layout tags its views binding_N by slot. */
public class SectionMaybeYouLikeProductsBinding extends MayYouLikeBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Zero by default; invalidateAll sets it to 1 and executeBindings returns it to 0.
     */
    public long dirtyFlags;

    /**
     * No views are stored here, so every view is reached only through MayYouLikeBinding.
     */
    public SectionMaybeYouLikeProductsBinding(DataBindingComponent bindingComponent, View root, RecyclerView productsList, RoundCornerProgressBar progressBar, View lineView, ElmerioTextView titleText) {
        // MayYouLikeBinding takes line, title, list, progress bar, not this constructor's list,
        // progress bar, line, title. Keep the mapping in step with both signatures.
        super(bindingComponent, root, lineView, titleText, productsList, progressBar);
    }

    public static SectionMaybeYouLikeProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and returns this binding type for it.
        return DataBindingUtil.inflate(inflater, R.layout.section_maybe_you_like_products, root, attachToRoot);
    }

    public static SectionMaybeYouLikeProductsBinding inflate(LayoutInflater inflater) {
        // Returned with no parent; the caller attaches the root view.
        return DataBindingUtil.inflate(inflater, R.layout.section_maybe_you_like_products, null, false);
    }

    public static SectionMaybeYouLikeProductsBinding bind(View view) {
        return (SectionMaybeYouLikeProductsBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Synchronized with the other flag methods so a flag set on another thread is not
            // overwritten unseen.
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
        // The base class schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never reports a change.
        return false;
    }
}
