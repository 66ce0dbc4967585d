package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds an image view and a text view, both final and set once in the constructor.
 */
public abstract class ImageTextBinding2 extends ViewDataBinding {
   public static final int DEFAULT_INDEX = 0;
   public final ShapeableImageView imageView;
   public final ElmerioTextView textView;

   public ImageTextBinding2(DataBindingComponent bindingComponent, View view, ShapeableImageView imageView, ElmerioTextView textView) {
      super(bindingComponent, view, 0);
      this.imageView = imageView;
      this.textView = textView;
   }

   /** The brand cell's logo, under the name the brands list reads. */
   public ShapeableImageView getIvBrandLogo() {
      return imageView;
   }

   /** The brand cell's name, under the name the brands list reads. */
   public ElmerioTextView getTvBrandName() {
      return textView;
   }
}
