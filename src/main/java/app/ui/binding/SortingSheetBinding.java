/*
 * Abstract base that gives the sort sheet's title, close button, separator and options group fixed
 * names, set once in the constructor. Subclasses supply the views, and the sheet adds its sort
 * options to optionsGroup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The sort sheet (sheet_fragment_sorting): its title, the close button, the separator and the
 * group the sort options are added to. SheetSortingBinding builds it.
 */
public abstract class SortingSheetBinding extends ViewDataBinding {
    public final ElmerioTextView titleView;
    public final ImageView closeView;
    public final View separator;
    public final RadioGroup optionsGroup;

    protected SortingSheetBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView titleView, ImageView closeView,
            View separator, RadioGroup optionsGroup) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.closeView = closeView;
        this.separator = separator;
        this.optionsGroup = optionsGroup;
    }

    public static SortingSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout's binding is returned under this base type; the call fails with a
        // ClassCastException if that binding does not extend SortingSheetBinding.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_sorting, root, attachToRoot);
    }
}
