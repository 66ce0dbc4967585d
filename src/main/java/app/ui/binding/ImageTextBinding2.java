package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds an image view and a text view, both final and set once in the constructor.
 */
public abstract class ImageTextBinding2 extends v2.e_2 {
   public static final int DEFAULT_INDEX = 0;
   public final ShapeableImageView imageView;
   public final ElmerioTextView textView;

   public ImageTextBinding2(v2.b_2 bindingComponent, View view, ShapeableImageView imageView, ElmerioTextView textView) {
      super(view, 0, bindingComponent);
      this.imageView = imageView;
      this.textView = textView;
   }
}
