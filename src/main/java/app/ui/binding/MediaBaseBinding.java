package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.chrisbanes.photoview.PhotoView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/** The views of the layout that MediaPlayerBinding binds, shared with the bindings built on it. */
public abstract class MediaBaseBinding extends ViewDataBinding {
    public String url;
    public final PhotoView photoView;
    public final ImageView imageView;
    public final YouTubePlayerView youTubePlayerView;
    // The 3D mark the zoom sheet's image adapter shows on 3D images.
    public final ImageView iv3d;

    protected MediaBaseBinding(DataBindingComponent bindingComponent, View root, PhotoView photoView, ImageView imageView, YouTubePlayerView youTubePlayerView) {
        super(bindingComponent, root, 0);
        this.photoView = photoView;
        this.imageView = imageView;
        this.youTubePlayerView = youTubePlayerView;
        this.iv3d = root.findViewById(R.id.iv3d);
    }

    /* The zoom sheet's image adapter's names: the image url it loads and the video player. */
    public String getImageUrl() {
        return url;
    }

    public void setImageUrl(String imageUrl) {
        this.url = imageUrl;
        invalidateAll();
    }

    public YouTubePlayerView getYoutubePlayer() {
        return youTubePlayerView;
    }

    public static MediaBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_image_preview_slider, root, attachToRoot);
    }

    public static MediaBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_image_preview_slider, null, false);
    }

    public static MediaBaseBinding bind(View view) {
        return (MediaBaseBinding) DataBindingUtil.bind(view);
    }
}
