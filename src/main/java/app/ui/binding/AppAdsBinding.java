/*
 * Binds the ad bar by plain view lookup instead of data binding. bind finds the container, icon
 * and title by id in the given root, and inflate builds the layout and then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of app_ads, the ad bar of the tab host (AppAdsView): its container, icon and title. */
public final class AppAdsBinding implements ViewBinding {
    private final View root;
    public final View adContainer;
    public final ElmerioTextView tvAdIcon;
    public final ElmerioTextView tvAdTitle;

    /**
     * findViewById returns null for an id the layout lacks, so a field can be null, and nothing
     * here checks for that.
     */
    private AppAdsBinding(View root) {
        this.root = root;
        this.adContainer = root.findViewById(R.id.ad_container);
        this.tvAdIcon = root.findViewById(R.id.tv_ad_icon);
        this.tvAdTitle = root.findViewById(R.id.tv_ad_title);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AppAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added to parent only afterwards, so bind always
        // gets the inflated root, not the parent.
        View root = inflater.inflate(R.layout.app_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppAdsBinding bind(View view) {
        return new AppAdsBinding(view);
    }
}
