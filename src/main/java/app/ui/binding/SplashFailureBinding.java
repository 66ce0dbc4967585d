/*
 * Holds the two action buttons of the splash failure layout, found by id once in bind so callers
 * can use them without further lookups. Inflate always inflates detached, adds the root to the
 * parent by hand only when asked, and then hands the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;

/** The views of view_splash_failure, the splash's failure stage (included by fragment_splash). */
public final class SplashFailureBinding implements ViewBinding {
    private final View root;
    public final Button btnClearCache;
    public final Button btnSelectBaseUrl;

    private SplashFailureBinding(View root, Button btnClearCache, Button btnSelectBaseUrl) {
        this.root = root;
        this.btnClearCache = btnClearCache;
        this.btnSelectBaseUrl = btnSelectBaseUrl;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflating with attach false makes the result the layout's own root rather than the parent.
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static SplashFailureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_splash_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById returns null for an id that is not under root, so a layout lacking either
     * button yields a binding with that field null instead of an error.
     */
    public static SplashFailureBinding bind(View root) {
        return new SplashFailureBinding(root, root.findViewById(R.id.btn_clear_cache), root.findViewById(R.id.btn_select_base_url));
    }
}
