/*
 * Looks up the maintenance panel's five views by id once, at construction, and returns the given
 * view as the binding's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The maintenance panel inside a host screen: picture, icon, title, message and contact button, found by id. */
public final class MaintenanceBinding implements ViewBinding {
    private final View rootView;
    public final ImageView shapeImage;
    public final ImageView icon;
    public final ElmerioTextView tvTitle;
    public final ElmerioTextView tvMessage;
    public final ElmerioTextView btnContact;

    public MaintenanceBinding(View rootView) {
        this.rootView = rootView;
        // findViewById searches rootView and its descendants. An id missing from that tree leaves
        // its field null, and views added later are not picked up.
        this.shapeImage = rootView.findViewById(R.id.shapeImage);
        this.icon = rootView.findViewById(R.id.icon);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.tvMessage = rootView.findViewById(R.id.tvMessage);
        this.btnContact = rootView.findViewById(R.id.btnContact);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
