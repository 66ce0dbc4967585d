/*
 * Declares the search bar's views for data binding: the clear and QR icons, the text entry, a
 * frame layout, a progress bar and the container. The static inflate and bind methods go through
 * DataBindingUtil, whose mapper returns the concrete binding built for view_custom_search, cast to
 * this abstract type. The constructor only stores what it is given.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;

/** The views of view_custom_search as the screens read them; ViewCustomSearchBinding is the binding the mapper builds for it. */
public abstract class CustomSearchBinding extends ViewDataBinding {
    public final ElmerioIcons btnClearSearch;
    public final ElmerioIcons btnQrCode;
    public final ElmerioEditText searchEditText;
    public final FrameLayout fakeLayout;
    public final ProgressBar progressBar;
    public final ConstraintLayout searchContainer;

    protected CustomSearchBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons btnClearSearch, ElmerioIcons btnQrCode, ElmerioEditText searchEditText, FrameLayout fakeLayout, ProgressBar progressBar, ConstraintLayout searchContainer) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.btnClearSearch = btnClearSearch;
        this.btnQrCode = btnQrCode;
        this.searchEditText = searchEditText;
        this.fakeLayout = fakeLayout;
        this.progressBar = progressBar;
        this.searchContainer = searchContainer;
    }

    public static CustomSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout's root takes layout params from root when root is non-null, and it is added
        // to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_search, root, attachToRoot);
    }

    public static CustomSearchBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_custom_search, null, false);
    }

    public static CustomSearchBinding bind(View view) {
        // For this cast to hold, the view must be the root of a view_custom_search layout.
        return (CustomSearchBinding) DataBindingUtil.bind(view);
    }
}
