/*
 * Base binding for the square photos section, a recycler view under a section title, with
 * factories that inflate the layout or bind a view already inflated.
 */
package app.ui.binding;

import com.elmerio.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerTextBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerTextBaseBinding(DataBindingComponent bindingComponent, View root
        , RecyclerView recyclerView
        , ElmerioTextView tvSectionTitle
        ) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.tvSectionTitle = tvSectionTitle;
    }
    public final RecyclerView recyclerView;
    public final ElmerioTextView tvSectionTitle;

    public static RecyclerTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil attaches the view itself when attachToRoot is true and returns the
        // binding generated for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.view_square_photos, root, attachToRoot);
    }

    public static RecyclerTextBaseBinding bind(View view) {
        // The cast throws if the view's layout maps to another binding class.
        return (RecyclerTextBaseBinding) DataBindingUtil.bind(view);
    }
}
