package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elmerio.R;
import android.widget.TextView;

/** A grid section of the custom categories page (section_custom_categories_grid): its list, found by id. */
public final class RecyclerRefreshBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recyclerView;
    /** The section's title, its collapse arrow and the line shown under an opened section. */
    public final TextView titleView;
    public final TextView ivArrow;
    public final View viewSeparatorHorizontal;

    private RecyclerRefreshBinding(View rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.titleView = rootView.findViewById(R.id.titleView);
        this.ivArrow = rootView.findViewById(R.id.ivArrow);
        this.viewSeparatorHorizontal = rootView.findViewById(R.id.viewSeparatorHorizontal);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RecyclerRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.section_custom_categories_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RecyclerRefreshBinding(root);
    }
}
