/*
 * Wraps layout_email_view and exposes its e-mail field, looked up by id when the binding is made.
 * inflate creates the view and then hands it to bind, so both paths build the binding the same
 * way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;

/** The views of layout_email_view, EmailView's e-mail entry. */
public final class LayoutEmailViewBinding implements ViewBinding {
    private final View root;
    public final ElmerioEditText emailEditText;

    private LayoutEmailViewBinding(View root) {
        this.root = root;
        // The layout must contain R.id.email_edit_text for EmailView to have a field to read.
        this.emailEditText = root.findViewById(R.id.email_edit_text);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LayoutEmailViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens just below, so a true flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_email_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Reusing bind keeps a single place where the field lookup happens.
        return bind(root);
    }

    public static LayoutEmailViewBinding bind(View view) {
        return new LayoutEmailViewBinding(view);
    }
}
