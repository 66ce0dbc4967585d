package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.R;

import app.binding.utils.MediaHelpers;

/**
 * Binds the avatar image: its rounded background, then an image loaded from cachedTitle.
 */
public final class ImageGalleryBinding extends AvatarBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.leftImage, 2);
        sViewsWithIds.put(R.id.rightImage, 3);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so nothing is bound until invalidateAll() sets bit
     * 0x2.
     */
    public long dirtyFlags;

    public ImageGalleryBinding(View root_, ImageView leftImage, ImageView rightImage, ShapeableImageView avatarImage, DataBindingComponent bindings) {
        super(root_, leftImage, rightImage, avatarImage, bindings
        );
    }

@Override
protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
         // Read into a local before the branches so both use the same value.
         String cachedTitle = this.cachedTitle;
    if ((dirtyFlags & 0x2L) != 0) {
            MediaHelpers.setRoundedBackground(this.avatarImage, 0, 0F, 0, 8F, 0F, 0F, 0F, 0F);
    }
    // Mask 0x3 includes bit 0x2 from invalidateAll(), so the image is loaded on every pass that invalidateAll() triggers,
    // as well as on bit 0x1.
    if ((dirtyFlags & 0x3L) != 0) {
            MediaHelpers.loadImage(this.avatarImage, cachedTitle, null, 0);
    }
}
@Override
public final void setUrl(String url) {
    this.cachedTitle = url;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    requestRebind();
}

@Override
public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
