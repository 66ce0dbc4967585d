/*
 * Abstract data-binding holder for a layout with one primary button and a title and a subtitle
 * text view. The constructor stores the three views and passes the root view to ViewDataBinding
 * with no observed fields.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ActionButtonsBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX = 0;
   public final ElmerioButtonView primaryButton;
   /**
    * Not final and not set by the constructor, so it stays null until a caller assigns it.
    */
   public LanguageWords words;
   public final ElmerioTextView subtitleView;
   public final ElmerioTextView titleView;

   public ActionButtonsBinding(DataBindingComponent bindingComponent, View view, ElmerioButtonView primaryButton, ElmerioTextView titleView, ElmerioTextView subtitleView) {
      super(bindingComponent, view, 0);
      this.primaryButton = primaryButton;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
