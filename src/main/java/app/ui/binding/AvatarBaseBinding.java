package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * cachedTitle is the only mutable field and starts null. The three images are fixed at
 * construction.
 */
public abstract class AvatarBaseBinding extends ViewDataBinding {

    public static final int sDefaultBindingIndex = 0;
    public String cachedTitle;
    public final ImageView leftImage;
    public final ShapeableImageView avatarImage;
    public final ImageView rightImage;

    /**
     * The parameters put rightImage before avatarImage, unlike the field order.
     */
    public AvatarBaseBinding(View root, ImageView leftImage, ImageView rightImage,
                             ShapeableImageView avatarImage, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, sDefaultBindingIndex);

        this.leftImage = leftImage;
        this.avatarImage = avatarImage;
        this.rightImage = rightImage;
    }
}
