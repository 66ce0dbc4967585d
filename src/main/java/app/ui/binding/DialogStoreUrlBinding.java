/*
 * Binds the store URL dialog's three text entries and its confirm button by id under the layout
 * root. The root is kept as a plain View, so bind accepts any root type. The one-argument inflate
 * delegates to the three-argument one with no parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;

/** The views of dialog_store_url: environment, store id and extra config entries with a confirm button. */
public final class DialogStoreUrlBinding implements ViewBinding {
    private final View root;
    public final EditText environmentInput;
    public final EditText storeIdInput;
    public final EditText extraConfigInput;
    public final Button btnConfirm;

    private DialogStoreUrlBinding(View root, EditText environmentInput, EditText storeIdInput, EditText extraConfigInput, Button btnConfirm) {
        this.root = root;
        this.environmentInput = environmentInput;
        this.storeIdInput = storeIdInput;
        this.extraConfigInput = extraConfigInput;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogStoreUrlBinding inflate(LayoutInflater inflater) {
        // Passing null and false returns the layout detached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static DialogStoreUrlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the layout's root as the returned view. addView follows only
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_store_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogStoreUrlBinding bind(View root) {
        // Any of the four entries is null when its id is missing from the layout.
        return new DialogStoreUrlBinding(root, root.findViewById(R.id.environment_input), root.findViewById(R.id.store_id_input),
                root.findViewById(R.id.extra_config_input), root.findViewById(R.id.btn_confirm));
    }
}
