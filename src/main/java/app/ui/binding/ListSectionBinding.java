package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * A titled list section: its list and title, found by LoyaltyAdapter in the section layout it
 * inflates. The kind tells which section layout the views came from.
 */
public final class ListSectionBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final ElmerioTextView title;
    public final int kind;

    public ListSectionBinding(ConstraintLayout root, RecyclerView recyclerView, ElmerioTextView title, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
