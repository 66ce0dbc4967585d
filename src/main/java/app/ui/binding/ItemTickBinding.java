/*
 * Gives cell_select_language's flag, selection glyph, container, name and description as final
 * fields. The subclass constructor supplies them. Two fields, ivSelected and textView, name one
 * view, so code reading the tick by either name reaches the same TextView. The factories obtain
 * the concrete binding for the layout through DataBindingUtil.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of cell_select_language as the screens read them; CellSelectLanguageBinding is the binding the mapper builds for it. */
public abstract class ItemTickBinding extends ViewDataBinding {
    public final ShapeableImageView flag;
    public final TextView ivSelected;
    // The tick glyph, under the name the tick row reads it by.
    public final TextView textView;
    public final ConstraintLayout container;
    public final ElmerioTextView description;
    public final ElmerioTextView name;

    protected ItemTickBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView flag, TextView ivSelected, ConstraintLayout container, ElmerioTextView description, ElmerioTextView name) {
        // Zero observable local fields: the row is updated only by direct writes to these views.
        super(bindingComponent, root, 0);
        this.flag = flag;
        this.ivSelected = ivSelected;
        // The constructor takes no separate argument for textView. It is set to the ivSelected
        // view, so a change to one field's text is visible through the other.
        this.textView = ivSelected;
        this.container = container;
        this.description = description;
        this.name = name;
    }

    public static ItemTickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The class registered for cell_select_language must extend ItemTickBinding for this
        // inferred return to type-check at run time.
        return DataBindingUtil.inflate(inflater, R.layout.cell_select_language, root, attachToRoot);
    }

    public static ItemTickBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return DataBindingUtil.inflate(inflater, R.layout.cell_select_language, null, false);
    }

    public static ItemTickBinding bind(View view) {
        // Valid only for a view inflated from cell_select_language, since the result is cast to
        // this type.
        return (ItemTickBinding) DataBindingUtil.bind(view);
    }
}
