/*
 * Holds the four text views of the delete-history sheet, each set once in the constructor. It
 * offers only an inflate path, so this type has no bind method for a view inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The delete-search-history sheet (sheet_fragment_alert_delete_search_history): its title, its
 * description and the cancel and confirm buttons. SheetFragmentAlertDeleteSearchHistoryBinding
 * builds it.
 */
public abstract class AlertDeleteSearchHistorySheetBinding extends ViewDataBinding {
    public final ElmerioTextView tvEmptyStateTitle;
    public final ElmerioTextView tvEmptyStateDescription;
    public final ElmerioTextView btnCancel;
    public final ElmerioTextView btnConfirm;

    /**
     * The zero passed up means the binding observes no fields. The four views arrive from the
     * subclass the mapper builds and are kept as given.
     */
    protected AlertDeleteSearchHistorySheetBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView tvEmptyStateTitle,
            ElmerioTextView tvEmptyStateDescription, ElmerioTextView btnCancel, ElmerioTextView btnConfirm) {
        super(bindingComponent, root, 0);
        this.tvEmptyStateTitle = tvEmptyStateTitle;
        this.tvEmptyStateDescription = tvEmptyStateDescription;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    /**
     * DataBindingUtil picks the subclass for this layout. With attachToRoot true, the sheet is
     * also added to root.
     */
    public static AlertDeleteSearchHistorySheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_alert_delete_search_history, root, attachToRoot);
    }
}
