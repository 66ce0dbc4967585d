/*
 * Wraps an included layout with two views, the file-selection text with its icon and the
 * remove-file view, both found by id in the constructor. Nothing is bound: setVariable refuses
 * every id, and executeBindings only clears the dirty flag that the constructor's invalidateAll
 * sets.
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
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** A binding the mapper names (an included layout's binding). */
public class GiftInformationIncludeBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    // The gifting sheet's upload button and the icon that clears the uploaded file.
    public final ElmerioTextWithIconView tvSelectFile;
    public final View iconRemoveFile;

    public GiftInformationIncludeBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        // A missing id leaves the field null.
        this.tvSelectFile = root.findViewById(R.id.tvSelectFile);
        this.iconRemoveFile = root.findViewById(R.id.iconRemoveFile);
        // Tagging the root lets DataBindingUtil return this binding for the view later;
        // invalidateAll then requests the first binding pass, which binds nothing.
        setRootTag(root);
        invalidateAll();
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
