/*
 * Holds the four views of a cell_selected_date row: the date text, the separator, the time icon
 * and the time text. It binds no variables. The static factories inflate or bind the layout
 * through DataBindingUtil, which returns the mapper's subclass for that layout cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of cell_selected_date as the option header reads them: the date, the separator, the time icon and the time. */
public abstract class ItemDateBinding extends ViewDataBinding {
    public final ElmerioTextView dateText;
    public final View separator;
    public final ElmerioIcons timeIcon;
    public final ElmerioTextView timeText;

    /**
     * Passes zero local fields, since this binding observes no fields of its own.
     */
    protected ItemDateBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView dateText, View separator, ElmerioIcons timeIcon, ElmerioTextView timeText) {
        super(bindingComponent, root, 0);
        this.dateText = dateText;
        this.separator = separator;
        this.timeIcon = timeIcon;
        this.timeText = timeText;
    }

    public static ItemDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_selected_date, root, attachToRoot);
    }

    /**
     * Returns an unattached row, which the caller adds to a parent.
     */
    public static ItemDateBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_selected_date, null, false);
    }

    /**
     * Works only on a view whose layout's binding class extends this one; otherwise the cast
     * throws.
     */
    public static ItemDateBinding bind(View view) {
        return (ItemDateBinding) DataBindingUtil.bind(view);
    }
}
