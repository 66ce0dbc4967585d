package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elmerio.views.widgets.ElmerioTextView;

/**
 * A titled list section with a display-all link, found by LoyaltyAdapter in the product section
 * layout it inflates: e is the root, f the list, g the title and h the display-all link. The kind
 * tells which section layout the views came from.
 */
public final class TitledListSectionBinding implements ViewBinding {
    public final ConstraintLayout e;
    public final RecyclerView f;
    public final ElmerioTextView g;
    public final ElmerioTextView h;
    public final int kind;

    public TitledListSectionBinding(ConstraintLayout e, RecyclerView f, ElmerioTextView g, ElmerioTextView h, int kind) {
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return e;
    }
}
