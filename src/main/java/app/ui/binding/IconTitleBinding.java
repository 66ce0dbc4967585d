/*
 * Holds a settings option row's icon and title views. Instances are created by the data binding
 * inflater from the cell_settings_options layout.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Like IconTextBinding but with a ElmerioIcons icon; no bindable fields, and both views are final.
 */
public abstract class IconTitleBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final ElmerioIcons iconView;
    public final ElmerioTextView titleView;

    public IconTitleBinding(DataBindingComponent dataBindingComponent, View view, ElmerioIcons elmerioIcons, ElmerioTextView elmerioTextView) {
        // The 0 passes no observable local fields to the base binding.
        super(dataBindingComponent, view, 0);
        this.iconView = elmerioIcons;
        this.titleView = elmerioTextView;
    }

    public static IconTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as IconTitleBinding. The cell_settings_options layout
        // must therefore be generated with a subclass of it, or the cast fails at runtime.
        return DataBindingUtil.inflate(inflater, R.layout.cell_settings_options, root, attachToRoot);
    }
}
