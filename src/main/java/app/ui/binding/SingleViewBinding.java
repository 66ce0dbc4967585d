package app.ui.binding;

import android.view.View;

import v2.b_2;
import v2.e_2;

/**
 * Keeps one view exactly as given, null included. ViewPairBinding adds the flag handling.
 */
public abstract class SingleViewBinding extends e_2 {
   public final View container;

   public SingleViewBinding(b_2 bindingComponent, View root, View container) {
      super(root, 0, bindingComponent);
      this.container = container;
   }
}
