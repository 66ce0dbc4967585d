/*
 * Keeps final references to the five filter-sheet views, each set once in the constructor.
 * Inflation is handed to a concrete subclass, so callers get a new instance through this abstract
 * type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The filters sheet (sheet_fragment_filters) under the names FiltersBottomSheetFragment reads: its
 * title, close icon, filter list, reset text and show-results button. SheetFragmentFiltersBinding
 * builds it.
 */
public abstract class BottomSheetFiltersBinding extends ViewDataBinding {
    public final ElmerioTextView tvTitle;
    public final ElmerioIcons btnClose;
    public final RecyclerView rvFilters;
    public final ElmerioButtonView btnShow;
    public final ElmerioTextView tvReset;

    protected BottomSheetFiltersBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView tvTitle, ElmerioIcons btnClose,
            RecyclerView rvFilters, ElmerioButtonView btnShow, ElmerioTextView tvReset) {
        // The 0 tells ViewDataBinding that this binding watches no observable fields, so no field
        // change ever marks it for rebinding.
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.btnClose = btnClose;
        this.rvFilters = rvFilters;
        this.btnShow = btnShow;
        this.tvReset = tvReset;
    }

    /**
     * The arguments pass through unchanged, so attaching and layout params behave as the
     * subclass's inflate handles them; the result comes back typed as this class.
     */
    public static BottomSheetFiltersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return SheetFragmentFiltersBinding.inflate(inflater, root, attachToRoot);
    }
}
