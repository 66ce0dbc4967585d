package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.arrangeSort.ArrangeTabView;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that ArrangeTabBinding binds, shared with the bindings built on it. */
public abstract class ArrangeTabBindingBase extends ViewDataBinding {
    public final ImageView icons4;
    public final LinearLayout arrangeSortView2;
    public final ArrangeTabView tabBrands;
    public final ElmerioTextView arrangeSortView3;

    protected ArrangeTabBindingBase(DataBindingComponent bindingComponent, View root, ImageView icons4, LinearLayout arrangeSortView2, ArrangeTabView tabBrands, ElmerioTextView arrangeSortView3) {
        super(bindingComponent, root, 0);
        this.icons4 = icons4;
        this.arrangeSortView2 = arrangeSortView2;
        this.tabBrands = tabBrands;
        this.arrangeSortView3 = arrangeSortView3;
    }
}
