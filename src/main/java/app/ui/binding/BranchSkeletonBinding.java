/*
 * Inflates or wraps the branch list's footer row, keeping its root frame and title text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;

/** The views of branch_skeleton: the footer row of the branch list with its title. */
public final class BranchSkeletonBinding implements ViewBinding {
    private final FrameLayout root;
    public final TextView tvTitle;

    private BranchSkeletonBinding(FrameLayout root, TextView tvTitle) {
        this.root = root;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static BranchSkeletonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the row, not the parent, comes back, then adds it to the
        // parent only when asked.
        View root = inflater.inflate(R.layout.branch_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BranchSkeletonBinding bind(View root) {
        // The root must be a FrameLayout; a missing tvTitle id leaves that field null.
        return new BranchSkeletonBinding((FrameLayout) root, root.findViewById(R.id.tvTitle));
    }
}
