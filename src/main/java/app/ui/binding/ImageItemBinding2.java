package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Forwards a single ShapeableImageView to ImageItemBinding. Flags start at 0, only q() sets 0x1,
 * and k() clears them without touching any view.
 */
public final class ImageItemBinding2 extends ImageItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131428560, 1);
  }

  public long mDirtyFlags;

  public ImageItemBinding2(v2.b_2 bindingComponent, View root, ShapeableImageView imageView) {
    super(bindingComponent, root, imageView);
  }

  @Override
  public final void q() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    t();
  }

  @Override
  public final boolean o() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void k() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
