/*
 * Inflates the option-details sheet and looks up its views by id itself, without DataBindingUtil.
 * inflate always builds the view detached, adds it to the parent itself when asked, and then hands
 * the root to bind for the lookups. Because nothing is bound, the ViewDataBinding overrides report
 * no pending work and ignore every variable and field change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The views of the order option details sheet: its close icon, title and message. A data binding
 * with no variables, as the sheet's generated base bounds its binding by ViewDataBinding.
 */
public final class OrderOptionDetailsBinding extends ViewDataBinding {
    private final LinearLayout root;
    public final ElmerioIcons ivClose;
    public final ElmerioTextView tvTitle;
    public final ElmerioTextView tvMessage;

    private OrderOptionDetailsBinding(LinearLayout root, ElmerioIcons ivClose, ElmerioTextView tvTitle, ElmerioTextView tvMessage) {
        // No DataBindingComponent is passed, and nothing in this class calls binding adapters that
        // would use one.
        super((DataBindingComponent) null, root, 0);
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
        // attachToRoot is false, so the returned view is the layout's own root rather than the
        // parent; bind needs that root to cast it to LinearLayout.
        View view = inflater.inflate(R.layout.sheet_fragment_order_option_details, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static OrderOptionDetailsBinding bind(View view) {
        // The cast throws ClassCastException unless the view is the layout's LinearLayout root. An
        // id missing from the layout leaves its field null.
        return new OrderOptionDetailsBinding((LinearLayout) view, view.findViewById(R.id.ivClose), view.findViewById(R.id.tvTitle), view.findViewById(R.id.tvMessage));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
