/*
 * Abstract binding for a home list section. It stores the list, background and two text views
 * passed in, then looks up four more views by id under the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListSectionBinding3 extends ViewDataBinding {

    public static final int FLAG_NONE = 0;
    public final RecyclerView listHorizontalHome;
    public final View bgListHome;
    public final ElmerioTextView tvHomeSection;
    public final ElmerioTextView tvHomeSectionDescription;
    // The product group section's views, by the names its holder and the product page adapter read.
    public final ElmerioTextView tvSectionTitle;
    public final ElmerioTextView tvSeeAll;
    public final RecyclerView rvProducts;
    public final View separatorProductGroup;

    public ListSectionBinding3(View root, View bgListHome, RecyclerView listHorizontalHome, ElmerioTextView tvHomeSection,
                               ElmerioTextView tvHomeSectionDescription, DataBindingComponent bindingComponent) {
        // The root must not be null: the lookups below call findViewById on it.
        super(bindingComponent, root, 0);
        this.listHorizontalHome = listHorizontalHome;
        this.bgListHome = bgListHome;
        this.tvHomeSection = tvHomeSection;
        this.tvHomeSectionDescription = tvHomeSectionDescription;
        // findViewById returns null when the root has no view with that id, so any of these four
        // fields is null for a layout without it.
        this.tvSectionTitle = root.findViewById(com.elmerio.R.id.tvSectionTitle);
        this.tvSeeAll = root.findViewById(com.elmerio.R.id.tvSeeAll);
        this.rvProducts = root.findViewById(com.elmerio.R.id.rvProducts);
        this.separatorProductGroup = root.findViewById(com.elmerio.R.id.separatorProductGroup);
    }
}
