/*
 * Abstract base that names the special offer sheet's close icon, list and title. The subclass
 * constructor supplies the views, and each field is set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * The views of sheet_fragment_special_offer under the names SpecialOfferSheetFragment reads; SheetSpecialOfferBinding, which the mapper builds, hands them in.
 */
public abstract class SpecialOfferBinding extends ViewDataBinding {
    public final ElmerioIcons btnClose;
    public final RecyclerView recyclerView;
    public final ElmerioTextView tvTitle;

    protected SpecialOfferBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons btnClose, RecyclerView recyclerView, ElmerioTextView tvTitle) {
        super(bindingComponent, root, 0);
        this.btnClose = btnClose;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * The same layout's binding is returned as this base type, which works only while that binding
     * extends SpecialOfferBinding.
     */
    public static SpecialOfferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_special_offer, root, attachToRoot);
    }
}
