/*
 * Holds the RadioGroup that a filter's value rows go into, and hands inflating to
 * CellFilterCategoryBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** A filter's values (cell_filter_category): the group its value rows go in. CellFilterCategoryBinding builds it. */
public abstract class ItemFilterValuesBinding extends ViewDataBinding {
    /**
     * Being a RadioGroup, it keeps at most one of its direct RadioButton children checked at a
     * time.
     */
    public final RadioGroup valuesGroup;

    protected ItemFilterValuesBinding(DataBindingComponent bindingComponent, View root, RadioGroup valuesGroup) {
        super(bindingComponent, root, 0);
        this.valuesGroup = valuesGroup;
    }

    public static ItemFilterValuesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return CellFilterCategoryBinding.inflate(inflater, root, attachToRoot);
    }
}
