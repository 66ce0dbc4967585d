/*
 * Abstract binding for a form row with two edit texts and a radio group. Price-named getters
 * return the same two edit texts, and inflate defers to another binding class.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.RadioGroup;

import com.elmerio.views.widgets.ElmerioEditText;

public abstract class EditFormBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX = 0;
   public final ElmerioEditText firstInput;
   public final RadioGroup optionGroup;
   public final ElmerioEditText secondInput;

   public EditFormBinding(DataBindingComponent bindingComponent, View view, ElmerioEditText firstInput, ElmerioEditText secondInput, RadioGroup optionGroup) {
      super(bindingComponent, view, 0);
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.optionGroup = optionGroup;
   }

   /** The price filter's fields as the range option's click reads them: from (first) and to (second). */
   public ElmerioEditText getEtPriceFrom() {
      return firstInput;
   }

   public ElmerioEditText getEtPriceTo() {
      // Returns the same object as the secondInput field, so writes through either one reach a
      // single view.
      return secondInput;
   }

   /** The price filter row (cell_filter_price), built by CellFilterPriceBinding. */
   public static EditFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      // Whatever CellFilterPriceBinding.inflate returns is handed back unchanged; root and
      // attachToRoot pass straight through.
      return CellFilterPriceBinding.inflate(inflater, root, attachToRoot);
   }
}
