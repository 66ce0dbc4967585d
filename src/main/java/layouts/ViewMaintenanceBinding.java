/*
 * inflate builds the view_maintenance layout and wraps its root; the constructor looks up the
 * logo, icon, title, message and social button by id, and getRoot hands the root back for a screen
 * to show.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The view binding of view_maintenance, the store-under-maintenance screen's body. */
public final class ViewMaintenanceBinding implements ViewBinding {
    private final View rootView;
    public final ShapeableImageView logoImage;
    public final AppCompatImageView iconImage;
    public final ElmerioTextView titleText;
    public final ElmerioTextView messageText;
    public final ElmerioButtonView socialButton;

    private ViewMaintenanceBinding(View rootView) {
        this.rootView = rootView;
        this.logoImage = rootView.findViewById(R.id.logoImage);
        this.iconImage = rootView.findViewById(R.id.iconImage);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.messageText = rootView.findViewById(R.id.messageText);
        this.socialButton = rootView.findViewById(R.id.socialButton);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewMaintenanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the parent's layout params without adding the view, so
        // the add below happens only when the caller asks for it.
        View root = inflater.inflate(R.layout.view_maintenance, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or addView throws.
            parent.addView(root);
        }
        return new ViewMaintenanceBinding(root);
    }
}
