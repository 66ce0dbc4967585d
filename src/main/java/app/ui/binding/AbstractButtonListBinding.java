/*
 * Holds the views of a layout with an action button, a text view, an item list and title and
 * subtitle texts, and declares how to inflate or bind that layout; ButtonListBinding fills these
 * fields and runs the bindings.
 */
package app.ui.binding;

import com.elmerio.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonListBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;
    public final ElmerioButtonView actionButton;
    public final TextView emptyText;
    public final RecyclerView itemsList;
    public final ElmerioTextView subtitleView;
    public final ElmerioTextView titleView;
    /**
     * titleView comes before subtitleView here. Both are ElmerioTextView, so swapping them
     * compiles but wires the wrong view.
     */
    public AbstractButtonListBinding(DataBindingComponent _bindingComponent, View _root,
        ElmerioButtonView actionButton, TextView emptyText, RecyclerView itemsList,
        ElmerioTextView titleView, ElmerioTextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.emptyText = emptyText;
        this.itemsList = itemsList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Inflates fragment_select_language and returns it as this type, so that layout must produce a
     * subclass of this class.
     */
    public static AbstractButtonListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_select_language, root, attachToRoot);
    }

    /**
     * Returns the binding for a view already inflated from a matching layout; a view of another
     * layout fails the cast.
     */
    public static AbstractButtonListBinding bind(View view) {
        return (AbstractButtonListBinding) DataBindingUtil.bind(view);
    }
}
