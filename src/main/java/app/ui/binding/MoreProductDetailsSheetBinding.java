/*
 * Binds the more-details sheet by looking up four views by id under one root view. It has no bound
 * variables, so every data-binding hook does nothing and reports nothing. inflate builds the view
 * detached, attaches it itself only when asked and a parent exists, then hands the view to the
 * constructor, which calls findViewById once for each field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The views of sheet_fragment_more_product_details under the names MoreProductDetailsSheetFragment
 * reads: the close icon, the title, and the product description's web view inside its scroll view.
 */
public class MoreProductDetailsSheetBinding extends ViewDataBinding {
    public final ElmerioIcons close;
    public final NestedScrollView scrollView;
    public final ElmerioTextView tvTitle;
    public final WebView webView;

    public MoreProductDetailsSheetBinding(View root) {
        // Passes a null component and zero observable fields to the base. Each lookup below yields
        // null if the layout has no view with that id.
        super((DataBindingComponent) null, root, 0);
        this.close = root.findViewById(R.id.moreDetailsClose);
        this.scrollView = root.findViewById(R.id.moreDetailsScroll);
        this.tvTitle = root.findViewById(R.id.moreDetailsTitle);
        this.webView = root.findViewById(R.id.moreDetailsWebView);
    }

    public static MoreProductDetailsSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false returns the inflated view itself rather than the
        // parent, and the constructor needs that view as its root. Attaching is therefore done by
        // hand afterwards.
        View view = inflater.inflate(R.layout.sheet_fragment_more_product_details, root, false);
        // A true flag with a null parent leaves the view detached instead of throwing.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MoreProductDetailsSheetBinding(view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever bound, so no rebind can be pending.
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
