/*
 * Exposes the menu host's views as final fields that the constructor sets once. inflate does not
 * look up a layout resource here. It hands its three arguments to HostMenuBinding.inflate, so a
 * caller asking for this type gets whatever that class builds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The menu theme's host (fragment_host_menu): its two-part app bar with back, title or logo,
 * search and settings, the loader, the content and the maintenance panel, under the names
 * HostMenuFragment reads. HostMenuBinding builds it.
 */
public abstract class FragmentHostMenuBinding extends ViewDataBinding {
    public final View appBarTop;
    public final View appBarBottom;
    public final ElmerioIcons btnBack;
    public final ElmerioTextView tvTile;
    public final ImageView ivLogo;
    public final ElmerioIcons btnSearch;
    public final ElmerioIcons btnSettings;
    public final LinearProgressIndicator loader;
    public final View mainView;
    /**
     * The maintenance panel is held as its own binding object rather than a bare view, so its
     * inner views are reached through that binding.
     */
    public final MaintenanceBinding maintenance;

    protected FragmentHostMenuBinding(DataBindingComponent bindingComponent, View root, View appBarTop, View appBarBottom,
            ElmerioIcons btnBack, ElmerioTextView tvTile, ImageView ivLogo, ElmerioIcons btnSearch, ElmerioIcons btnSettings,
            LinearProgressIndicator loader, View mainView, MaintenanceBinding maintenance) {
        // No observable fields are tracked, so the base class registers no field listeners.
        super(bindingComponent, root, 0);
        this.appBarTop = appBarTop;
        this.appBarBottom = appBarBottom;
        this.btnBack = btnBack;
        this.tvTile = tvTile;
        this.ivLogo = ivLogo;
        this.btnSearch = btnSearch;
        this.btnSettings = btnSettings;
        this.loader = loader;
        this.mainView = mainView;
        this.maintenance = maintenance;
    }

    /**
     * The signature matches the other bindings' inflate methods, but the result comes from
     * HostMenuBinding.inflate, with root and attachToRoot passed through unchanged.
     */
    public static FragmentHostMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return HostMenuBinding.inflate(inflater, root, attachToRoot);
    }
}
