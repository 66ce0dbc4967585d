package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of cell_attachment as the attachments list reads them: the row, the image and the selected overlay. */
public abstract class AttachmentItemBinding extends ViewDataBinding {
    public final View rootView;
    public final ShapeableImageView imageView;
    public final View ivSelectedOverlay;
    /** The remove control over an image the user attached. */
    public final View ivRemoveImage;

    protected AttachmentItemBinding(DataBindingComponent bindingComponent, View root, View rootView, ShapeableImageView imageView, View ivSelectedOverlay) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivSelectedOverlay = ivSelectedOverlay;
        this.ivRemoveImage = root.findViewById(R.id.ivRemoveImage);
    }

    public static AttachmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_attachment, root, attachToRoot);
    }

    public static AttachmentItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_attachment, null, false);
    }

    public static AttachmentItemBinding bind(View view) {
        return (AttachmentItemBinding) DataBindingUtil.bind(view);
    }

    /** The gift image list's name for the image. */
    public ShapeableImageView getIvAttachment() { return imageView; }
}
