/*
 * Wraps cell_loyalty_action, a LinearLayout row holding a name, a points count and an action view,
 * all looked up by id in bind. inflate builds the view and then defers to bind, so every instance
 * gets its fields the same way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;

/** The views of cell_loyalty_action: a way to earn loyalty points, with its name, its points and its action. */
public final class LoyaltyActionBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView tvName;
    public final TextView tvPoints;
    public final TextView btnAction;

    private LoyaltyActionBinding(LinearLayout root, TextView tvName, TextView tvPoints, TextView btnAction) {
        this.root = root;
        this.tvName = tvName;
        this.tvPoints = tvPoints;
        this.btnAction = btnAction;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LoyaltyActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done below, so passing true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.cell_loyalty_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoyaltyActionBinding bind(View root) {
        // The root must be a LinearLayout for this cast to succeed. Each id missing from the row
        // leaves the matching field null.
        return new LoyaltyActionBinding((LinearLayout) root, root.findViewById(R.id.tvName), root.findViewById(R.id.tvPoints),
                root.findViewById(R.id.btnAction));
    }
}
