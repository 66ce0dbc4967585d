/*
 * Abstract binding for a list screen with a header, a swipe-to-refresh list, an action button,
 * three text views and an empty-state view. The constructor maps its differently named parameters
 * onto the public final fields. The words field is left for callers to set.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class EmptyListBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX = 0;
   public final ElmerioButtonView actionButton;
   public final AppCompatImageView backImage;
   public final ConstraintLayout contentContainer;
   public final NewEmptyStateView emptyStateView;
   public final ConstraintLayout headerContainer;
   public final ElmerioTextView messageView;
   public final RecyclerView recyclerView;
   public final SwipeRefreshLayout refreshLayout;
   public final ElmerioTextView subtitleView;
   public final ElmerioTextView titleView;
   /**
    * Not final and not set in the constructor, so it is null until assigned.
    */
   public LanguageWords words;

   /**
    * The parameter names differ from the field names (backImageView to backImage, headerLayout to
    * headerContainer, titleTextView to titleView and so on). Both constraint layouts share one
    * type, so callers must keep the declared order: header before content.
    */
   public EmptyListBinding(DataBindingComponent dataBindingComponent,
                           View view,
                           AppCompatImageView backImageView,
                           ConstraintLayout headerLayout,
                           ConstraintLayout contentLayout,
                           RecyclerView recyclerView,
                           SwipeRefreshLayout refreshLayout,
                           ElmerioButtonView actionButton,
                           ElmerioTextView titleTextView,
                           ElmerioTextView subtitleTextView,
                           ElmerioTextView messageTextView,
                           NewEmptyStateView emptyStateView) {
         // DEFAULT_INDEX is 0 here, the same count of observed fields the other bindings pass as a
         // literal.
         super(dataBindingComponent, view, DEFAULT_INDEX);
         this.backImage = backImageView;
         this.headerContainer = headerLayout;
         this.contentContainer = contentLayout;
         this.recyclerView = recyclerView;
         this.refreshLayout = refreshLayout;
         this.actionButton = actionButton;
         this.titleView = titleTextView;
         this.subtitleView = subtitleTextView;
         this.messageView = messageTextView;
         this.emptyStateView = emptyStateView;
      }
}
