/*
 * Builds the product group section's binding by finding its separator, products list, section
 * title and see-all text by id. It passes them, with no binding component, to the
 * ListSectionBinding3 constructor. The constructor then tags the root and calls invalidateAll, so
 * a first pass is requested at once. No variables are bound; mDirtyFlags is the only state, and
 * executeBindings only clears it.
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

/** The bound views of section_product_group, as the mapper builds them. */
public class SectionProductGroupBinding extends ListSectionBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Set to -1 before the constructor body runs; invalidateAll there makes it 1, so a pass is
     * pending either way.
     */
    public long mDirtyFlags = -1L;

    public SectionProductGroupBinding(View root) {
        // findViewById gives null for an id absent from the layout, and that null is passed on in
        // the view's place; the argument order must follow the base constructor's parameters.
        super(root, root.findViewById(R.id.separatorProductGroup), root.findViewById(R.id.rvProducts),
                root.findViewById(R.id.tvSectionTitle), root.findViewById(R.id.tvSeeAll), (DataBindingComponent) null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Runs after the field initializer, so the flag it writes is not overwritten.
        invalidateAll();
    }

    public static SectionProductGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_product_group, root, attachToRoot);
    }

    public static SectionProductGroupBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_product_group, null, false);
    }

    public static SectionProductGroupBinding bind(View view) {
        return (SectionProductGroupBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
