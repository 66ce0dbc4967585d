/*
 * Abstract view holder for the cell_social_media layout that exposes its icon. The static helpers
 * inflate or bind the layout through the data binding library and cast the result to this type.
 * The cast succeeds for a layout binding class that extends this one, such as
 * CellSocialMediaBinding.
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

/** The views of cell_social_media as the contact list reads them: the contact's icon. */
public abstract class ContactIconBinding extends ViewDataBinding {
    public final ElmerioIcons iconView;

    protected ContactIconBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons iconView) {
        // Zero observed local fields are registered.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
    }

    public static ContactIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_social_media, root, attachToRoot);
    }

    public static ContactIconBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_social_media, null, false);
    }

    public static ContactIconBinding bind(View view) {
        return (ContactIconBinding) DataBindingUtil.bind(view);
    }
}
