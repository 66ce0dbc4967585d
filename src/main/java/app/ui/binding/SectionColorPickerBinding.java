/*
 * Binds one color option: a layout holding a shaped image, a title, and a second text stored in
 * mDirtyFlags. Three of those views go to OptionValueBinding, while the mDirtyFlags text is kept
 * only by this class. Instances come from the inflate and bind helpers. After that, the only state
 * is the dirtyFlags long, which invalidateAll sets to 1 and executeBindings clears.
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
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The bound views of section_color_picker; the layout tags them binding_N by slot, so no view needs an id here. */
public class SectionColorPickerBinding extends OptionValueBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Defaults to 0, so no bindings are pending until invalidateAll is called.
     */
    public long dirtyFlags;
    public final ConstraintLayout colorLayout;
    public final ShapeableImageView colorImage;
    /**
     * An ElmerioTextView, not a flag.
     */
    public final ElmerioTextView mDirtyFlags;
    public final ElmerioTextView titleText;

    /**
     * root comes first and the DataBindingComponent last. The two ElmerioTextView parameters share
     * a type, so their order has to be kept.
     */
    public SectionColorPickerBinding(View root, ConstraintLayout colorLayout, ShapeableImageView colorImage, ElmerioTextView mDirtyFlags, ElmerioTextView titleText, DataBindingComponent bindingComponent) {
        // mDirtyFlags is not passed up, so code that only sees OptionValueBinding cannot reach
        // that text view.
        super(bindingComponent, root, colorLayout, colorImage, titleText);
        this.colorLayout = colorLayout;
        this.colorImage = colorImage;
        this.mDirtyFlags = mDirtyFlags;
        this.titleText = titleText;
    }

    public static SectionColorPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_color_picker, root, attachToRoot);
    }

    public static SectionColorPickerBinding inflate(LayoutInflater inflater) {
        // The view is not attached to any parent, and no parent's layout params are applied.
        return DataBindingUtil.inflate(inflater, R.layout.section_color_picker, null, false);
    }

    public static SectionColorPickerBinding bind(View view) {
        return (SectionColorPickerBinding) DataBindingUtil.bind(view);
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
