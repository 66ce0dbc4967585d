/*
 * Binds a radio option row with an image. On a full rebind it gives iconView a rounded background
 * coloured from a colour resource. The caller supplies the image, icon, container and RadioButton
 * through the constructor, which passes them unchanged to BaseRadioIconBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioIcons;

import app.binding.utils.MediaHelpers;
import androidx.databinding.DataBindingComponent;

public final class RadioIconItemBinding extends BaseRadioIconBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * This starts at 0; only invalidateAll raises bit 0 and schedules the styling pass.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131428636, 2);
        viewIdToIndex.put(2131428539, 3);
        viewIdToIndex.put(2131429248, 4);
    }

    /**
     * The image and the icon are separate views: icon is the ShapeableImageView, and iconView is
     * the ElmerioIcons that gets the background.
     */
    public RadioIconItemBinding(DataBindingComponent _bindingComponent, View root, ShapeableImageView icon, ElmerioIcons iconView, ConstraintLayout container, RadioButton radioButton) {
        super(_bindingComponent, root, icon, iconView, container, radioButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((localDirtyFlags & 0x1L) != 0) {
            ElmerioIcons icons = this.iconView;
            // getColorFromResource resolves the colour through iconView's context on each pass, so
            // it follows that context's resources.
            MediaHelpers.setRoundedBackground(icons, getColorFromResource(icons, 2131101295), 0.0F, 0, 100.0F,
                    0.0F, 0.0F, 0.0F, 0.0F);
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
