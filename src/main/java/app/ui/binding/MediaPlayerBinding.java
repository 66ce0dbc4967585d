/*
 * Loads an image url into the media viewer's image view through MediaHelpers, beside a photo view
 * and a YouTube player view held by the base. The constructor takes ready-made views and sets no
 * flag, so nothing loads until invalidateAll() sets bit 2 and requests a rebind. executeBindings()
 * then reads the url field once per rebind.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.binding.utils.MediaHelpers;

public final class MediaPlayerBinding extends MediaBaseBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Ids map to slots 2 and 3, although the constructor itself receives its views directly.
        sViewIds.put(2131430311, 2);
        sViewIds.put(2131428514, 3);
    }

    public long mDirtyFlags;

    public MediaPlayerBinding(DataBindingComponent bindingComponent, View root, PhotoView photoView, ImageView imageView,
            YouTubePlayerView youTubePlayerView) {
        super(bindingComponent, root, photoView, imageView, youTubePlayerView);
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String url = this.url;
        // Mask 3 covers bits 1 and 2, and invalidateAll() sets bit 2, so the image also reloads on every invalidateAll()
        // call.
        if ((j & 3L) != 0L) {
            // A null url is handed to loadImage as it is, together with null and 0 for the
            // remaining arguments.
            MediaHelpers.loadImage(this.imageView, url, null, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
