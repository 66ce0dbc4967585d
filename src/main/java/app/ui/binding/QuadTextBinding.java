/*
 * Abstract binding for a layout with one image and three text views. The constructor only stores
 * the four views and reports no observed fields to ViewDataBinding.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class QuadTextBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX = 0;
   public final ElmerioTextView firstText;
   public final ShapeableImageView imageView;
   public final ElmerioTextView secondText;
   public final ElmerioTextView thirdText;

   public QuadTextBinding(DataBindingComponent bindingComponent, View view, ShapeableImageView imageView, ElmerioTextView firstText, ElmerioTextView secondText, ElmerioTextView thirdText) {
      // The 0 is the count of local observable fields, so this binding registers no property
      // listeners.
      super(bindingComponent, view, 0);
      this.imageView = imageView;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
   }
}
