package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRecyclerTitleBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;
    public final ElmerioTextView footerView;
    public final RecyclerView recyclerView;
    public final ElmerioTextView subtitleView;
    public final ElmerioTextView titleView;
    /**
     * Title, subtitle and footer are three ElmerioTextView parameters of one type, so order matters:
     * a swap compiles but binds the wrong view.
     */
    public AbstractRecyclerTitleBinding(DataBindingComponent _bindingComponent, View _root,
        RecyclerView recyclerView, ElmerioTextView titleView, ElmerioTextView subtitleView,
        ElmerioTextView footerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /** The option section's rows, built by SectionRadioGroupWithTitleBinding. */
    public static AbstractRecyclerTitleBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_radio_group_with_title, null, false);
    }

    // The option rows read the section under these names: its list of values, its title and
    // subtitle, and the footer that names the chosen value.
    public RecyclerView getRvOptions() { return recyclerView; }
    public ElmerioTextView getTvSection() { return titleView; }
    public ElmerioTextView getTvSectionSubtitle() { return subtitleView; }
    public ElmerioTextView getTvSelectOptionName() { return footerView; }

    /** The option sheet callback's name for the chosen value's label. */
    public ElmerioTextView getTvName() {
        return footerView;
    }
}
