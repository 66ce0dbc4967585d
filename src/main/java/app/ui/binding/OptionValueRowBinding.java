/*
 * View binding for one option-value row. It inflates cell_option_value, requires the root to be a
 * LinearLayout, and finds five child views by id once, in the private constructor. A radio button
 * and a check box are both held; this class does not decide which of them shows. No state changes
 * after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of cell_option_value: one option value as a radio or check-box row, its name, its extra amount and an out-of-stock mark. */
public final class OptionValueRowBinding implements ViewBinding {
    private final LinearLayout root;
    public final View iconOutOfStock;
    public final AppCompatRadioButton rbOption;
    public final AppCompatCheckBox cbOption;
    public final ElmerioTextView tvName;
    public final ElmerioTextView tvAmount;

    /**
     * Each findViewById runs once here. An id that is absent from the layout leaves its field null
     * rather than failing.
     */
    private OptionValueRowBinding(LinearLayout root) {
        this.root = root;
        this.iconOutOfStock = root.findViewById(R.id.optionValueOutOfStock);
        this.rbOption = root.findViewById(R.id.optionValueRadio);
        this.cbOption = root.findViewById(R.id.optionValueCheck);
        this.tvName = root.findViewById(R.id.optionValueName);
        this.tvAmount = root.findViewById(R.id.optionValueAmount);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static OptionValueRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.cell_option_value, parent, false);
        // When attachToParent is true, parent must not be null: addView on a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new OptionValueRowBinding((LinearLayout) view);
    }
}
