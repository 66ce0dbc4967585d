package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.elmerio.R;

/** The view binding of view_maintenance, the store-under-maintenance screen's body. */
public final class ViewMaintenanceBinding implements ViewBinding {
    private final View rootView;

    private ViewMaintenanceBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewMaintenanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ViewMaintenanceBinding(root);
    }
}
