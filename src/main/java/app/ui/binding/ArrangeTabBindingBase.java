/*
 * Holds the sort bar's icon, container, tab view and title as final fields. It opens
 * arrange_sort_view three ways: inflated into a parent, inflated on its own, or fetched from an
 * existing view. The class is abstract, so it is never built here; DataBindingUtil returns the
 * concrete binding the mapper makes.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.arrangeSort.ArrangeTabView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that ArrangeTabBinding binds, shared with the bindings built on it. */
public abstract class ArrangeTabBindingBase extends ViewDataBinding {
    public final ImageView sortingIcon;
    public final LinearLayout sortingView;
    public final ArrangeTabView tabView;
    public final ElmerioTextView sortingTitle;

    protected ArrangeTabBindingBase(DataBindingComponent bindingComponent, View root, ImageView sortingIcon, LinearLayout sortingView, ArrangeTabView tabView, ElmerioTextView sortingTitle) {
        super(bindingComponent, root, 0);
        this.sortingIcon = sortingIcon;
        this.sortingView = sortingView;
        this.tabView = tabView;
        this.sortingTitle = sortingTitle;
    }

    public static ArrangeTabBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.arrange_sort_view, root, attachToRoot);
    }

    /**
     * Standalone form: with no parent and nothing attached, the caller must add the root itself.
     */
    public static ArrangeTabBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.arrange_sort_view, null, false);
    }

    /**
     * The cast holds only when the view is a root of this layout; a view from another binding
     * layout gives a ClassCastException.
     */
    public static ArrangeTabBindingBase bind(View view) {
        return (ArrangeTabBindingBase) DataBindingUtil.bind(view);
    }
}
