package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioIcons;

/**
 * The views of sheet_fragment_images_zoom under the names the image zoom sheet and its handlers
 * read; SheetFragmentImagesZoomBinding, which the mapper builds, hands them in. The sheet calls the
 * image list imagesRecycler, the thumbnails thumbnailsRecycler and the indicator imageSlider.
 */
public abstract class ImageSliderBinding extends ViewDataBinding {
    public final ElmerioIcons btnClose;
    public final PagerIndicator pagerIndicator;
    public final RecyclerView rvImages;
    public final RecyclerView rvImagesThumnails;

    protected ImageSliderBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons btnClose, PagerIndicator pagerIndicator, RecyclerView rvImages, RecyclerView rvImagesThumnails) {
        super(bindingComponent, root, 0);
        this.btnClose = btnClose;
        this.pagerIndicator = pagerIndicator;
        this.rvImages = rvImages;
        this.rvImagesThumnails = rvImagesThumnails;
    }

    public RecyclerView getImagesRecycler() {
        return rvImages;
    }

    public RecyclerView getThumbnailsRecycler() {
        return rvImagesThumnails;
    }

    /** The slider's scroll listener's name for the thumbnail strip. */
    public RecyclerView getThumbnailsList() {
        return rvImagesThumnails;
    }

    public PagerIndicator getImageSlider() {
        return pagerIndicator;
    }

    public static ImageSliderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_images_zoom, root, attachToRoot);
    }
}
