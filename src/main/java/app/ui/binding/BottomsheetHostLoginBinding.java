/*
 * Inflates or wraps the login host layout, whose root is itself the FrameLayout the login screen
 * goes into.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;

/** The views of bottomsheet_host_login: the container the sheet puts a login screen in. */
public final class BottomsheetHostLoginBinding implements ViewBinding {
    private final FrameLayout root;
    public final FrameLayout loginContainer;

    private BottomsheetHostLoginBinding(FrameLayout root, FrameLayout loginContainer) {
        this.root = root;
        this.loginContainer = loginContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static BottomsheetHostLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the layout's own root rather than the parent, which
        // is what bind casts. The parent still supplies layout params, and attachToParent true
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.bottomsheet_host_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomsheetHostLoginBinding bind(View root) {
        // Root is passed twice, so loginContainer and getRoot() are the same FrameLayout; a root
        // of another type throws ClassCastException.
        return new BottomsheetHostLoginBinding((FrameLayout) root, (FrameLayout) root);
    }
}
