/*
 * Binds the branch dialog's LinearLayout root and its edit and remove rows by id as a plain view
 * binding. inflate creates the layout and hands its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The views of dialog_edit_or_remove_branch: the branch sheet's edit and remove rows. */
public final class DialogEditOrRemoveBranchBinding implements ViewBinding {
    private final LinearLayout root;
    public final ElmerioTextWithIconView editBranch;
    public final ElmerioTextWithIconView removeBranch;

    private DialogEditOrRemoveBranchBinding(LinearLayout root, ElmerioTextWithIconView editBranch, ElmerioTextWithIconView removeBranch) {
        this.root = root;
        this.editBranch = editBranch;
        this.removeBranch = removeBranch;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogEditOrRemoveBranchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view as the layout's root, which bind needs.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_edit_or_remove_branch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogEditOrRemoveBranchBinding bind(View root) {
        // A root that is not a LinearLayout makes this cast throw a ClassCastException, and either
        // row is null when its id is missing.
        return new DialogEditOrRemoveBranchBinding((LinearLayout) root, root.findViewById(R.id.editBranch), root.findViewById(R.id.removeBranch));
    }
}
