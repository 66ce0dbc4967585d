package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that FilterSheetBinding binds, shared with the bindings built on it. */
public abstract class BaseFilterSheetBinding extends ViewDataBinding {
    public final ElmerioButtonView view1;
    public final ElmerioIcons sheetFragmentDateWebview2;
    public final RadioGroup filterSheet7;
    public final RecyclerView filterSheet8;
    public final View sectionProductDescriptionNewDesign5;
    public final ElmerioTextView textView53;

    protected BaseFilterSheetBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView view1, ElmerioIcons sheetFragmentDateWebview2, RadioGroup filterSheet7, RecyclerView filterSheet8, View sectionProductDescriptionNewDesign5, ElmerioTextView textView53) {
        super(bindingComponent, root, 0);
        this.view1 = view1;
        this.sheetFragmentDateWebview2 = sheetFragmentDateWebview2;
        this.filterSheet7 = filterSheet7;
        this.filterSheet8 = filterSheet8;
        this.sectionProductDescriptionNewDesign5 = sectionProductDescriptionNewDesign5;
        this.textView53 = textView53;
    }
}
