/*
 * Abstract binding base for the cell_language layout that keeps two icons and two texts passed in
 * by position. inflate is the entry point, and the binding steps belong to the concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;

public abstract class IconTextPairBinding extends ViewDataBinding {
   public static final int numBindings;
   public final ElmerioIcons firstIcon;
   public final ElmerioIcons secondIcon;
   public final ElmerioTextView firstText;
   public final ElmerioTextView secondText;

   /**
    * The two ElmerioIcons and the two ElmerioTextView arguments share a type. A swap still compiles
    * but binds the wrong view.
    */
   public IconTextPairBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons firstIcon, ElmerioIcons secondIcon, ElmerioTextView firstText, ElmerioTextView secondText) {
      // Passing 0 registers no observable fields, consistent with numBindings below.
      super(bindingComponent, root, 0);
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   static {
      numBindings = 0;
   }

   /** The mapper builds IconPairBinding for this layout. */
   public static IconTextPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // With attachToParent false, the parent only supplies layout parameters and the row is not
      // added to it.
      return DataBindingUtil.inflate(inflater, R.layout.cell_language, parent, attachToParent);
   }
}
