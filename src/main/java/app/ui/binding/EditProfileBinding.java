package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import app.binding.utils.MediaHelpers;
import app.util4.AppStyleConfig;

/**
 * Binds no variable. executeBindings() only applies fixed backgrounds, and invalidateAll() uses bit 1 rather than bit 2 as
 * its flag.
 */
public final class EditProfileBinding extends ProfileBaseBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131427683, 4);
        sViewIds.put(2131427814, 5);
    }

    public long mDirtyFlags;

    public EditProfileBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView imageView,
                              ElmerioTextView textView, ElmerioIcons sendIcon, ElmerioEditText editText,
                              ConstraintLayout layout) {
        super(bindingComponent, root, imageView, textView, sendIcon, editText, layout);
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is the only flag invalidateAll() sets here, so all three backgrounds are redrawn on each invalidateAll()
        // call.
        if ((j & 1) != 0) {
            // AppStyleConfig.appColorSoft is read only when this runs, so a later change to it
            // shows only after another invalidateAll().
            MediaHelpers.setRoundedBackground(this.signInLabel, AppStyleConfig.INSTANCE.getAppColorSoft(), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            MediaHelpers.setRoundedBackground(this.commentInput, getColorFromResource(this.commentInput, 2131101295), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            MediaHelpers.setRoundedBackground(this.inputLayout, getColorFromResource(this.inputLayout, 2131100146), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
