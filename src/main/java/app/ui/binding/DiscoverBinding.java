/*
 * Declares the loyalty header's title and button for data binding and inflates
 * section_settings_loyalty_points through DataBindingUtil. Its mapper returns the concrete binding
 * for that layout, which is cast to this abstract type.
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
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * The settings list's loyalty "discover" header as DiscoverViewHolder reads it: its title and its
 * button. SectionSettingsLoyaltyPointsBinding is the class the mapper builds for the layout.
 */
public abstract class DiscoverBinding extends ViewDataBinding {
    public final ElmerioTextView tvTitle;
    public final ElmerioTextWithIconView btnDiscover;

    protected DiscoverBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView tvTitle, ElmerioTextWithIconView btnDiscover) {
        // The 0 means this binding tracks no observable fields, and the constructor only stores
        // the views.
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.btnDiscover = btnDiscover;
    }

    public static DiscoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_settings_loyalty_points, root, attachToRoot);
    }

    public static DiscoverBinding inflate(LayoutInflater inflater) {
        // Without a parent, the header root is returned detached and gets no layout params from a
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.section_settings_loyalty_points, null, false);
    }
}
