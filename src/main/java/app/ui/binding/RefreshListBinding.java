/*
 * Abstract binding for a refreshable list screen with an animation view, a list, a card, a sort
 * control, a swipe-to-refresh layout and a container. The constructor stores each view in its own
 * final field. The static inflate builds the fragment_all_comments layout through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX = 0;
   public final LottieAnimationView animationView;
   public final CardView cardView;
   public final ConstraintLayout container;
   public final RecyclerView recyclerView;
   public final ElmerioSwipeToRefreshLayout refreshLayout;
   public final ArrangeSortView sortView;

   public RefreshListBinding(DataBindingComponent bindingComponent, View view, LottieAnimationView animationView, RecyclerView recyclerView, CardView cardView, ArrangeSortView sortView, ElmerioSwipeToRefreshLayout refreshLayout, ConstraintLayout container) {
      super(bindingComponent, view, 0);
      this.animationView = animationView;
      this.recyclerView = recyclerView;
      this.cardView = cardView;
      this.sortView = sortView;
      this.refreshLayout = refreshLayout;
      this.container = container;
   }

   /** fragment_all_comments, the layout whose views these are (the mapper builds it as AllCommentsBinding). */
   public static RefreshListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      // root and attachToRoot pass straight through. With attachToRoot true, the view is added to
      // root, and the binding still wraps the inflated layout rather than root.
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.R.layout.fragment_all_comments, root, attachToRoot);
   }
}
