/*
 * Gives the cell_search_history layout one text view that can be reached under two field names. It
 * is abstract, and the static methods inflate or bind that layout and return it as this base type.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that TextSectionBinding binds, shared with the bindings built on it. */
public abstract class ViewBindingBase extends ViewDataBinding {
    /**
     * Constructors of the bindings built on this class fill this field.
     */
    public final ElmerioTextView cellSearchHistory1;
    // The text rows' name for the same view.
    public final ElmerioTextView titleText;

    protected ViewBindingBase(DataBindingComponent bindingComponent, View root, ElmerioTextView cellSearchHistory1) {
        super(bindingComponent, root, 0);
        this.cellSearchHistory1 = cellSearchHistory1;
        // Both fields hold the same view object, so text set through one field is seen through the
        // other.
        this.titleText = cellSearchHistory1;
    }

    public static ViewBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated row.
        return DataBindingUtil.inflate(inflater, R.layout.cell_search_history, root, attachToRoot);
    }

    public static ViewBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_search_history, null, false);
    }

    public static ViewBindingBase bind(View view) {
        // The cast throws ClassCastException if the view was bound to a different binding class.
        return (ViewBindingBase) DataBindingUtil.bind(view);
    }
}
