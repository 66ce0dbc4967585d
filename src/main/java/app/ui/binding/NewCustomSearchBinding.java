/*
 * Declares the six search-bar views as final fields and offers static entry points that all go
 * through DataBindingUtil, which builds the concrete binding for view_custom_search_new. The class
 * is abstract and implements none of the binding hooks. It only stores the views that the subclass
 * constructor passes in, once, with no observable fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;

/** The views of view_custom_search_new as the screens read them; ViewCustomSearchNewBinding is the binding the mapper builds for it. */
public abstract class NewCustomSearchBinding extends ViewDataBinding {
    public final ElmerioIcons btnClearSearch;
    public final ElmerioIcons btnQrCode;
    public final ElmerioEditText searchEditText;
    public final FrameLayout fakeLayout;
    public final ElmerioIcons searchIcon;
    public final ConstraintLayout searchContainer;

    /**
     * Only a subclass can call this. Zero tells the base there are no observable fields to watch.
     */
    protected NewCustomSearchBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons btnClearSearch, ElmerioIcons btnQrCode, ElmerioEditText searchEditText, FrameLayout fakeLayout, ElmerioIcons searchIcon, ConstraintLayout searchContainer) {
        super(bindingComponent, root, 0);
        this.btnClearSearch = btnClearSearch;
        this.btnQrCode = btnQrCode;
        this.searchEditText = searchEditText;
        this.fakeLayout = fakeLayout;
        this.searchIcon = searchIcon;
        this.searchContainer = searchContainer;
    }

    public static NewCustomSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_search_new, root, attachToRoot);
    }

    public static NewCustomSearchBinding inflate(LayoutInflater inflater) {
        // With no parent, the parent's layout params are not applied to the root, and the caller
        // must add the root to a view tree itself.
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_search_new, null, false);
    }

    public static NewCustomSearchBinding bind(View view) {
        // Returns the binding already attached to the view if there is one, otherwise one created
        // for it. The cast throws ClassCastException if that binding is of another class.
        return (NewCustomSearchBinding) DataBindingUtil.bind(view);
    }
}
