/*
 * Abstract binding base that stores one view, container, beside its root and registers no
 * observable fields; subclasses supply the binding steps.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class SingleViewBinding extends ViewDataBinding {
   public final View container;

   public SingleViewBinding(DataBindingComponent bindingComponent, View root, View container) {
      super(bindingComponent, root, 0);
      this.container = container;
   }
}
