/*
 * Abstract binding for a card with a title, an icon, three images, three containers, six labels,
 * two icon-text views and a footer, each stored once by the constructor. Both inflate overloads
 * delegate to DataBindingUtil.inflate with the same section_main_header layout. The one-argument
 * form passes a null parent and false, so the inflated view is not attached and gets no layout
 * params from a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class DetailCardBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX = 0;
   public final ConstraintLayout containerOne;
   public final ConstraintLayout containerThree;
   public final ConstraintLayout containerTwo;
   public final ConstraintLayout footer;
   public final ElmerioIcons iconView;
   public final ElmerioTextWithIconView iconTextOne;
   public final ElmerioTextWithIconView iconTextTwo;
   public final AppCompatImageView imageOne;
   public final AppCompatImageView imageThree;
   public final ShapeableImageView imageTwo;
   public final ElmerioTextView labelFive;
   public final ElmerioTextView labelFour;
   public final ElmerioTextView labelOne;
   public final ElmerioTextView labelSix;
   public final ElmerioTextView labelThree;
   public final ElmerioTextView labelTwo;
   public final ElmerioTextView titleView;

   public DetailCardBinding(DataBindingComponent bindingComponent, View view, ElmerioTextView titleView, ElmerioIcons iconView, AppCompatImageView imageOne, ShapeableImageView imageTwo, AppCompatImageView imageThree, ConstraintLayout containerOne, ConstraintLayout containerTwo, ConstraintLayout containerThree, ElmerioTextView labelOne, ElmerioTextView labelTwo, ElmerioTextView labelThree, ElmerioTextWithIconView iconTextOne, ElmerioTextView labelFour, ElmerioTextView labelFive, ElmerioTextView labelSix, ElmerioTextWithIconView iconTextTwo, ConstraintLayout footer) {
      // 0 tells ViewDataBinding that this binding observes no fields, so no field listeners are
      // registered.
      super(bindingComponent, view, 0);
      this.titleView = titleView;
      this.iconView = iconView;
      this.imageOne = imageOne;
      this.imageTwo = imageTwo;
      this.imageThree = imageThree;
      this.containerOne = containerOne;
      this.containerTwo = containerTwo;
      this.containerThree = containerThree;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.iconTextOne = iconTextOne;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
      this.labelSix = labelSix;
      this.iconTextTwo = iconTextTwo;
      this.footer = footer;
   }

   /** The mapper builds SectionMainHeaderBinding for this layout. */
   public static DetailCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The generic result of DataBindingUtil.inflate is taken as a DetailCardBinding, so the
      // binding made for this layout must be of that type for the call to succeed.
      return DataBindingUtil.inflate(inflater, R.layout.section_main_header, root, attachToRoot);
   }

   public static DetailCardBinding inflate(LayoutInflater inflater) {
      // With a null root and attachToRoot false, the root view comes back detached with no parent
      // layout params applied. The caller must add it to a hierarchy.
      return DataBindingUtil.inflate(inflater, R.layout.section_main_header, null, false);
   }
}
