/*
 * Exposes the two icons and the text of cell_login_item as final fields, which the concrete
 * binding finds and passes in. The factories go through DataBindingUtil, and bind casts the
 * binding found or built for the view to this type.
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

/** The views of the layout that IconTextBinding2 binds, shared with the bindings built on it. */
public abstract class IconTextBindingBase extends ViewDataBinding {
    public final ElmerioIcons icon;
    public final ElmerioIcons pinIcon;
    public final ElmerioTextView text;

    /**
     * The binding component comes last here; icon and pinIcon share a type, so swapping them still
     * compiles.
     */
    protected IconTextBindingBase(View root, ElmerioIcons icon, ElmerioIcons pinIcon, ElmerioTextView text, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.pinIcon = pinIcon;
        this.text = text;
    }

    public static IconTextBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_login_item, root, attachToRoot);
    }

    public static IconTextBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_login_item, null, false);
    }

    public static IconTextBindingBase bind(View view) {
        return (IconTextBindingBase) DataBindingUtil.bind(view);
    }
}
