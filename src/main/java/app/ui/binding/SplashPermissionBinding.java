/*
 * Wraps the single request-permission button of the splash permission layout. Inflate inflates
 * detached, attaches to the parent only on request, then hands the root to bind, which looks the
 * button up by id once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;

/** The views of view_splash_permission, the splash's permission request (shown once the user store is ready). */
public final class SplashPermissionBinding implements ViewBinding {
    private final View root;
    public final Button btnRequestPermission;

    private SplashPermissionBinding(View root, Button btnRequestPermission) {
        this.root = root;
        this.btnRequestPermission = btnRequestPermission;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The parent still supplies layout params when not attaching. When attachToParent is true it
     * must be non-null, since addView is called on it.
     */
    public static SplashPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_splash_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any view whose subtree holds btn_request_permission can be bound; without that id the button
     * field is null.
     */
    public static SplashPermissionBinding bind(View root) {
        return new SplashPermissionBinding(root, root.findViewById(R.id.btn_request_permission));
    }
}
