/*
 * Holds the four views of a cell_notification row: a time, an icon, a subtitle and a title. The
 * static factories pass inflating and binding to DataBindingUtil, which builds the subclass the
 * mapper registers for that layout.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that ItemSummaryBinding binds, shared with the bindings built on it. */
public abstract class ItemBinding extends ViewDataBinding {
    public final ElmerioTextView tvTime;
    public final ElmerioIcons sivIcon;
    public final ElmerioTextView tvSubTitle;
    public final ElmerioTextView tvTitle;

    protected ItemBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView tvTime, ElmerioIcons sivIcon, ElmerioTextView tvSubTitle, ElmerioTextView tvTitle) {
        super(bindingComponent, root, 0);
        this.tvTime = tvTime;
        this.sivIcon = sivIcon;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * The generic result is cast to ItemBinding, so the class built for cell_notification has to
     * extend this one.
     */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_notification, root, attachToRoot);
    }

    /**
     * Inflates without a parent and leaves attaching the row to the caller.
     */
    public static ItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_notification, null, false);
    }

    public static ItemBinding bind(View view) {
        return (ItemBinding) DataBindingUtil.bind(view);
    }
}
