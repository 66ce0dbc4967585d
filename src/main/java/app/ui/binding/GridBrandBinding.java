/*
 * Exposes the four views of the cell_grid layout as final fields, so a grid cell can set its image
 * and label and attach a click to the row. The three static factories all go through
 * DataBindingUtil, which picks the concrete binding class for the layout. The constructor only
 * stores what that class hands in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.card.MaterialCardView;

/** The views of cell_grid as the custom categories' grid reads them: the card, the image, the row that takes the click and the label. */
public abstract class GridBrandBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final AppCompatImageView ivBrand;
    public final ConstraintLayout clickTarget;
    public final ElmerioTextView labelText;

    protected GridBrandBinding(DataBindingComponent bindingComponent, View root, MaterialCardView cardView, AppCompatImageView ivBrand, ConstraintLayout clickTarget, ElmerioTextView labelText) {
        // A local field count of zero means the binding watches no observable values, so these
        // views change only when code sets them.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.ivBrand = ivBrand;
        this.clickTarget = clickTarget;
        this.labelText = labelText;
    }

    public static GridBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_grid, root, attachToRoot);
    }

    public static GridBrandBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are dropped, and a parent given later
        // applies its default layout params.
        return DataBindingUtil.inflate(inflater, R.layout.cell_grid, null, false);
    }

    public static GridBrandBinding bind(View view) {
        return (GridBrandBinding) DataBindingUtil.bind(view);
    }
}
