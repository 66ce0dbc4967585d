package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the order option details sheet: its close icon, title and message. */
public final class OrderOptionDetailsBinding implements ViewBinding {
    private final LinearLayout root;
    public final ElmerioIcons ivClose;
    public final ElmerioTextView tvTitle;
    public final ElmerioTextView tvMessage;

    private OrderOptionDetailsBinding(LinearLayout root, ElmerioIcons ivClose, ElmerioTextView tvTitle, ElmerioTextView tvMessage) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static OrderOptionDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sheet_fragment_order_option_details, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static OrderOptionDetailsBinding bind(View view) {
        return new OrderOptionDetailsBinding((LinearLayout) view, view.findViewById(R.id.ivClose), view.findViewById(R.id.tvTitle), view.findViewById(R.id.tvMessage));
    }
}
