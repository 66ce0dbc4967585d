/*
 * Holds typed views for the cell_currency layout: two icons, a shaped image, and a title and
 * subtitle inside a container, all set once in the constructor. Inflation and binding go through
 * DataBindingUtil, which builds the concrete class for the layout and returns it as this type.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of the layout that IconGridBinding binds, shared with the bindings built on it. */
public abstract class CardItemBinding extends ViewDataBinding {
    public final ElmerioIcons firstIcon;
    public final ShapeableImageView imageView;
    public final ElmerioIcons secondIcon;
    public final ConstraintLayout container;
    public final ElmerioTextView titleTextView;
    public final ElmerioTextView subTitleTextView;

    protected CardItemBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons firstIcon, ShapeableImageView imageView, ElmerioIcons secondIcon, ConstraintLayout container, ElmerioTextView titleTextView, ElmerioTextView subTitleTextView) {
        // Zero observable fields are tracked, so field changes never mark this binding dirty.
        super(bindingComponent, root, 0);
        this.firstIcon = firstIcon;
        this.imageView = imageView;
        this.secondIcon = secondIcon;
        this.container = container;
        this.titleTextView = titleTextView;
        this.subTitleTextView = subTitleTextView;
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this type on return; a ClassCastException there means the
        // layout's built class does not extend CardItemBinding.
        return DataBindingUtil.inflate(inflater, R.layout.cell_currency, root, attachToRoot);
    }

    public static CardItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored until the caller attaches the
        // view with params.
        return DataBindingUtil.inflate(inflater, R.layout.cell_currency, null, false);
    }

    public static CardItemBinding bind(View view) {
        return (CardItemBinding) DataBindingUtil.bind(view);
    }
}
