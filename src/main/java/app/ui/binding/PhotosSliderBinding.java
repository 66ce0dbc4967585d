/*
 * Looks up the views of one photo slide by id when bound and keeps them as fields, with the passed
 * view as the ViewBinding root. The caller inflates photos_slider_layout itself and passes its
 * root to bind. bind is the only way to create an instance.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of photos_slider_layout, one slide of the photos slider (PhotosSliderView). */
public final class PhotosSliderBinding implements ViewBinding {
    private final View root;
    public final ShapeableImageView ivSliderImage;
    public final View viewOverlay;
    public final ConstraintLayout layoutText;
    public final ElmerioTextView tvTitle;
    public final ElmerioTextView tvSubtitle;
    public final ElmerioTextView btnAction;
    public final ElmerioTextView priceTagView;

    private PhotosSliderBinding(View root) {
        this.root = root;
        // findViewById returns null when the id is not under the passed view. The field then holds
        // null, so the view given to bind must come from photos_slider_layout.
        this.ivSliderImage = root.findViewById(R.id.iv_slider_image);
        this.viewOverlay = root.findViewById(R.id.view_overlay);
        this.layoutText = root.findViewById(R.id.layout_text);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvSubtitle = root.findViewById(R.id.tv_subtitle);
        this.btnAction = root.findViewById(R.id.btn_action);
        this.priceTagView = root.findViewById(R.id.price_tag_view);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PhotosSliderBinding bind(View view) {
        // Each call builds a new instance and repeats all seven lookups.
        return new PhotosSliderBinding(view);
    }
}
