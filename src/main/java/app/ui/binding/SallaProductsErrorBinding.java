/*
 * Holds the four views of view_product_load_failure: a retry image, two message texts and a retry
 * text. The static methods inflate the layout with or without a parent, or attach to a root that
 * is already inflated. Each returns the binding cast to this abstract type.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of view_product_load_failure as the screens read them; ProductLoadFailureBinding is the binding the mapper builds for it. */
public abstract class SallaProductsErrorBinding extends ViewDataBinding {
    public final ShapeableImageView ivRetry;
    public final ElmerioTextView tvErrorMessage;
    /**
     * tvErrorMessage and errorMessage are separate text views of the same type, and the
     * constructor keeps them apart only by argument position.
     */
    public final ElmerioTextView errorMessage;
    public final ElmerioTextView tvRetry;

    protected SallaProductsErrorBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView ivRetry, ElmerioTextView tvErrorMessage, ElmerioTextView errorMessage, ElmerioTextView tvRetry) {
        // No observed local fields are declared, so nothing marks this binding dirty by itself.
        super(bindingComponent, root, 0);
        this.ivRetry = ivRetry;
        this.tvErrorMessage = tvErrorMessage;
        this.errorMessage = errorMessage;
        this.tvRetry = tvRetry;
    }

    public static SallaProductsErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_load_failure, root, attachToRoot);
    }

    public static SallaProductsErrorBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_load_failure, null, false);
    }

    public static SallaProductsErrorBinding bind(View view) {
        return (SallaProductsErrorBinding) DataBindingUtil.bind(view);
    }
}
