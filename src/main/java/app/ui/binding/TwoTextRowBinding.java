/*
 * Abstract binding for a row with a title and a value text. It also exposes the same two views
 * under a second pair of names and can inflate itself from a fixed layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextRowBinding extends ViewDataBinding {

    public static final int FLAG_NONE = 0;
    public final ElmerioTextView title;
    public final ElmerioTextView value;
    // The summary row's names: the value, and the separator shown between rows.
    public final ElmerioTextView valueText;
    public final ElmerioTextView tvSeparator;

    public TwoTextRowBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView title, ElmerioTextView value) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.value = value;
        // valueText is the same view as value, and tvSeparator the same view as title, so writes
        // through either name reach one view.
        this.valueText = value;
        this.tvSeparator = title;
    }

    public static TwoTextRowBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.cell_selected_order_option, null, false);
    }
}
