/*
 * Inflates cell_product_image and looks up its image, play overlay and 3D mark once in the
 * constructor, exposing them as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of cell_product_image: one product image of a cell's image pager, with its video and 3D marks. */
public final class ProductImageItemBinding implements ViewBinding {
    private final FrameLayout root;
    public final ShapeableImageView ivImage;
    public final ImageView btnPlayOverlay;
    public final ImageView iv3d;

    private ProductImageItemBinding(FrameLayout root) {
        this.root = root;
        // The field names differ from the layout ids: productImagePlay becomes btnPlayOverlay and
        // productImage3d becomes iv3d. A missing id leaves its field null.
        this.ivImage = root.findViewById(R.id.productImage);
        this.btnPlayOverlay = root.findViewById(R.id.productImagePlay);
        this.iv3d = root.findViewById(R.id.productImage3d);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ProductImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.cell_product_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast needs the layout root to be a FrameLayout, and with attachToParent true the
        // parent must be non-null.
        return new ProductImageItemBinding((FrameLayout) view);
    }
}
