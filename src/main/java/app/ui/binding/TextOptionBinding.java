/*
 * Holds the four child views of a text option cell plus its LinearLayout root, looked up once in
 * bind. Both inflate overloads inflate detached, attach by hand on request and end in bind, so
 * every binding is built the same way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;

/** The views of cell_text_option: a text option's checkbox, input field, progress and characters left. */
public final class TextOptionBinding implements ViewBinding {
    private final LinearLayout root;
    public final CheckBox checkBox;
    public final EditText etInput;
    public final ProgressBar progress;
    public final TextView charCount;

    private TextOptionBinding(LinearLayout root, CheckBox checkBox, EditText etInput, ProgressBar progress, TextView charCount) {
        this.root = root;
        this.checkBox = checkBox;
        this.etInput = etInput;
        this.progress = progress;
        this.charCount = charCount;
    }

    /**
     * Narrows the return type to LinearLayout, so callers can use linear-layout methods on the
     * root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent with attach false, so no addView happens and the root gets no
     * parent-derived layout params.
     */
    public static TextOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_text_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast to LinearLayout throws ClassCastException for any other root type, so only the
     * cell's own root may be passed. An id missing from the subtree leaves the matching field
     * null.
     */
    public static TextOptionBinding bind(View root) {
        return new TextOptionBinding((LinearLayout) root, root.findViewById(R.id.checkBox), root.findViewById(R.id.etInput),
                root.findViewById(R.id.progress), root.findViewById(R.id.charCount));
    }
}
