/*
 * Abstract data-binding holder for a thumbnail cell with an avatar image between a left and a
 * right image view. Subclasses supply setUrl, and inflate builds an instance from the thumbnail
 * layout through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBaseBinding extends ViewDataBinding {

    public static final int sDefaultBindingIndex = 0;
    /**
     * Mutable and public, unlike the view fields, and nothing in this class reads or writes it.
     */
    public String cachedTitle;
    public final ImageView leftImage;
    public final ShapeableImageView avatarImage;
    public final ImageView rightImage;

    public AvatarBaseBinding(View root, ImageView leftImage, ImageView rightImage,
                             ShapeableImageView avatarImage, DataBindingComponent bindingComponent) {
        // Passes 0 as the count of observable local fields, so the binding tracks no observable
        // field.
        super(bindingComponent, root, sDefaultBindingIndex);

        this.leftImage = leftImage;
        this.avatarImage = avatarImage;
        this.rightImage = rightImage;
    }

    /** The image url the avatar loads. */
    public abstract void setUrl(String url);

    /* The thumbnails adapter's names for the video and 3D marks. */
    public ImageView getBtnPlayOverlay() {
        return leftImage;
    }

    public ImageView getIv3d() {
        return rightImage;
    }

    /** A product image thumbnail (cell_image_preview_thumbnail). */
    public static AvatarBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to AvatarBaseBinding, so a layout whose binding is of another
        // type fails here with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.cell_image_preview_thumbnail, root, attachToRoot);
    }
}
