/*
 * Inflates or wraps one branch row and looks up each child by id once. Holders can then reach the
 * glyph, name, subtitle, open-state text and both buttons without searching again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;

/** The views of branch_item: a branch row with its icon-font glyph, name, subtitle, open state, details and options buttons. */
public final class BranchItemBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView icon;
    public final TextView tvName;
    public final TextView tvSubtitle;
    public final TextView tvIsOpen;
    public final TextView btnDetails;
    public final ImageView btnOptions;

    /**
     * Only bind calls this private constructor, so every instance holds views found in a
     * branch_item root.
     */
    private BranchItemBinding(LinearLayout root, TextView icon, TextView tvName, TextView tvSubtitle, TextView tvIsOpen,
            TextView btnDetails, ImageView btnOptions) {
        this.root = root;
        this.icon = icon;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
        this.tvIsOpen = tvIsOpen;
        this.btnDetails = btnDetails;
        this.btnOptions = btnOptions;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static BranchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the row itself, not the parent, while the parent
        // still supplies layout params. attachToParent true then adds the row by hand, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.branch_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BranchItemBinding bind(View root) {
        // findViewById is generic, so each lookup takes its parameter's type. An id missing from
        // the layout leaves that field null, and a view of another type throws ClassCastException.
        return new BranchItemBinding((LinearLayout) root, root.findViewById(R.id.icon), root.findViewById(R.id.tvName),
                root.findViewById(R.id.tvSubtitle), root.findViewById(R.id.tvIsOpen), root.findViewById(R.id.btnDetails),
                root.findViewById(R.id.btnOptions));
    }
}
