/*
 * Holds the branches host's app bar views as final fields that the protected constructor fills
 * once. inflate asks DataBindingUtil for the binding registered for fragment_host_branches and
 * returns it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the branches host (fragment_host_branches): its app bar's two backgrounds, back and add-address buttons, title and logo. */
public abstract class FragmentHostBranchesBinding extends ViewDataBinding {
    public final View bgTop;
    public final View bgBottom;
    public final ElmerioIcons btnBack;
    public final ElmerioTextView tvTile;
    public final ImageView ivLogo;
    public final ElmerioIcons btnAddAddress;

    protected FragmentHostBranchesBinding(DataBindingComponent bindingComponent, View root, View bgTop, View bgBottom,
            ElmerioIcons btnBack, ElmerioTextView tvTile, ImageView ivLogo, ElmerioIcons btnAddAddress) {
        // The 0 tells the base class there are no observable fields to watch, so no change
        // listeners are set up.
        super(bindingComponent, root, 0);
        this.bgTop = bgTop;
        this.bgBottom = bgBottom;
        this.btnBack = btnBack;
        this.tvTile = tvTile;
        this.ivLogo = ivLogo;
        this.btnAddAddress = btnAddAddress;
    }

    /**
     * DataBindingUtil.inflate's generic result is returned as this type; attachToRoot decides
     * whether the inflated tree is added to root.
     */
    public static FragmentHostBranchesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_host_branches, root, attachToRoot);
    }
}
