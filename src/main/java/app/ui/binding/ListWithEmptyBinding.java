package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with a header, a body, an item list and a text for the empty case. Nothing in
 * this class chooses which of itemsList or emptyText is visible.
 */
public abstract class ListWithEmptyBinding extends ViewDataBinding {
    /**
     * The two ElmerioIcons arguments share a type. The first becomes startIcon and the second
     * becomes endIcon.
     */
    public ListWithEmptyBinding(DataBindingComponent dataBindingComponent, View view, ElmerioIcons elmerioIcons, ElmerioIcons elmerioIcons2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, ElmerioTextView elmerioTextView) {
        super(dataBindingComponent, view, 0);
        this.startIcon = elmerioIcons;
        this.endIcon = elmerioIcons2;
        this.headerLayout = constraintLayout;
        this.bodyLayout = constraintLayout2;
        this.itemsList = recyclerView;
        this.emptyText = elmerioTextView;
    }

    public final ElmerioIcons startIcon;
    public final ElmerioIcons endIcon;
    public final ConstraintLayout headerLayout;

    public final ConstraintLayout bodyLayout;
    public final RecyclerView itemsList;

    public final ElmerioTextView emptyText;

    public static final int LAYOUT_ID;
    static {
        LAYOUT_ID = 0;
    }
}
