package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The pager indicator (view_pager_indicator): the dot list, its count text, the paging row with
 * the two arrow icons, and the layout that holds them. ItemCardBinding builds it.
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
        this.layoutPaging = constraintLayout;
        this.mainView = constraintLayout2;
        this.rvIndicator = recyclerView;
        this.tvCountIndicator = elmerioTextView;
    }

    public final ElmerioIcons startIcon;
    public final ElmerioIcons endIcon;
    public final ConstraintLayout layoutPaging;

    public final ConstraintLayout mainView;
    public final RecyclerView rvIndicator;

    public final ElmerioTextView tvCountIndicator;

    /** The layout that holds the indicator (its root). */
    public ConstraintLayout getIndicatorContainer() {
        return mainView;
    }

    public static ListWithEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_pager_indicator, root, attachToRoot);
    }

    public static ListWithEmptyBinding bind(View view) {
        return (ListWithEmptyBinding) DataBindingUtil.bind(view);
    }

    public static final int LAYOUT_ID;
    static {
        LAYOUT_ID = 0;
    }
}
