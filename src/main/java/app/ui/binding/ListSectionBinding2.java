/*
 * Abstract binding base for the view_order_date layout that stores an icon, a layout, a list and
 * three texts by position. inflate is its factory, and subclasses supply the binding steps.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;

public abstract class ListSectionBinding2 extends ViewDataBinding {
   public static final int numBindings;
   public final ConstraintLayout layout;
   public final RecyclerView list;
   public final ElmerioIcons icons;
   public final ElmerioTextView titleView;
   public final ElmerioTextView subtitleView;
   public final ElmerioTextView countView;

   /**
    * Argument order differs from field order: icons comes first, then layout and list. The three
    * ElmerioTextViews share a type, so swapping them compiles but binds the wrong view.
    */
   public ListSectionBinding2(DataBindingComponent bindingComponent, View root, ElmerioIcons icons, ConstraintLayout layout, RecyclerView list, ElmerioTextView titleView, ElmerioTextView subtitleView, ElmerioTextView countView) {
      super(bindingComponent, root, 0);
      this.icons = icons;
      this.layout = layout;
      this.list = list;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.countView = countView;
   }

   static {
      numBindings = 0;
   }

   /** A list section with its icon (view_order_date): the order options' dated values. */
   public static ListSectionBinding2 inflate(android.view.LayoutInflater inflater) {
      // With a null parent and false, the inflated view gets no layout parameters from a parent
      // and is not attached anywhere.
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.R.layout.view_order_date, null, false);
   }
}
