/*
 * Builds the upload file section's binding from an inflated root by mapping its tagged views into
 * slots and handing four of them to FileUploadBaseBinding. The public constructor collects the
 * slots. The private one casts and passes them, tags the root with this binding and then marks it
 * dirty. After construction its dirty flags follow the same 0-or-1 cycle as the other sections.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The bound views of section_upload_file, as the mapper builds them: a file option's upload. */
public class SectionUploadFileBinding extends FileUploadBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public SectionUploadFileBinding(View root) {
        // mapBindings fills a five-slot array from the views under root. Slot 0 is not passed on;
        // slots 1 to 4 go to the base in that order.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private SectionUploadFileBinding(View root, Object[] bindings) {
        // Each cast throws ClassCastException if its slot holds a view of another type.
        super((DataBindingComponent) null, root, (ElmerioTextView) bindings[1], (ElmerioTextWithIconView) bindings[2], (LottieAnimationView) bindings[3], (RoundCornerProgressBar) bindings[4]);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to -1, so construction leaves it at
        // 1 and requests a rebind.
        invalidateAll();
    }

    public static SectionUploadFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_upload_file, root, attachToRoot);
    }

    public static SectionUploadFileBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_upload_file, null, false);
    }

    public static SectionUploadFileBinding bind(View view) {
        return (SectionUploadFileBinding) DataBindingUtil.bind(view);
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
