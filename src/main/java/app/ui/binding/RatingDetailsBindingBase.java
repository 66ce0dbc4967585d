/*
 * Abstract binding base for the fragment_rating_details layout. It holds the rating and words
 * inputs, the four included cell bindings and the screen's containers, motion layouts, lists,
 * labels, steppers and progress bar, each view in a final public field. Most getters return one of
 * these fields under another name, and several fields answer to two or more names. setWords stores
 * the words and runs a full invalidateAll(), while setRating is left to the subclass.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar;
import com.elmerio.features.store.ratingDetails.subControllers.StepperView;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderDetailsRating;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.ReviewSupportLinksView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class RatingDetailsBindingBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  /**
   * These inputs are mutable. RatingDetailsBinding reads both in executeBindings() on each rebind.
   */
  public LanguageWords mWords;

  public OrderDetailsRating mRating;

  /**
   * The four included bindings form two pairs: the storeRated fields hold OrderRatingBindingBase
   * cells, and the storeRating fields hold CellStoreRatingBinding cells.
   */
  public final OrderRatingBindingBase storeRatedSecond;

  public final CellStoreRatingBinding storeRatingSecond;

  public final OrderRatingBindingBase storeRatedFirst;

  public final CellStoreRatingBinding storeRatingFirst;

  public final ConstraintLayout firstContainer;

  public final NewEmptyStateView emptyStateView;

  public final ConstraintLayout secondContainer;

  public final ReviewSupportLinksView supportLinksView;

  public final ConstraintLayout thirdContainer;

  public final ConstraintLayout contentLayout;

  public final MotionLayout ratingStepLayout;

  public final MotionLayout ratedStepLayout;

  public final IndeterminateRoundCornerProgressBar progressBar;

  public final RecyclerView firstRecyclerView;

  public final RecyclerView secondRecyclerView;

  public final ElmerioTextWithIconView outlinedLabel;

  public final ElmerioTextWithIconView plainLabel;

  public final ElmerioTextWithIconView filledLabel;

  public final ElmerioTextWithIconView secondFilledLabel;

  public final StepperView firstStepper;

  public final StepperView secondStepper;

  static {
    DEFAULT_VALUE = 0;
  }

  public RatingDetailsBindingBase(DataBindingComponent bindingComponent, View root,
        OrderRatingBindingBase storeRatedSecond, CellStoreRatingBinding storeRatingSecond,
        OrderRatingBindingBase storeRatedFirst, CellStoreRatingBinding storeRatingFirst,
        ConstraintLayout firstContainer, NewEmptyStateView emptyStateView,
        ConstraintLayout secondContainer, ReviewSupportLinksView supportLinksView,
        ConstraintLayout thirdContainer, ConstraintLayout contentLayout,
        MotionLayout ratingStepLayout, MotionLayout ratedStepLayout,
        IndeterminateRoundCornerProgressBar progressBar, RecyclerView firstRecyclerView,
        RecyclerView secondRecyclerView, ElmerioTextWithIconView outlinedLabel,
        ElmerioTextWithIconView plainLabel, ElmerioTextWithIconView filledLabel,
        ElmerioTextWithIconView secondFilledLabel, StepperView firstStepper,
        StepperView secondStepper) {
    // Reserves 4 local observable field slots, where the other bases in this package pass 0.
    super(bindingComponent, root, 4);
    this.storeRatedSecond = storeRatedSecond;
    this.storeRatingSecond = storeRatingSecond;
    this.storeRatedFirst = storeRatedFirst;
    this.storeRatingFirst = storeRatingFirst;
    this.firstContainer = firstContainer;
    this.emptyStateView = emptyStateView;
    this.secondContainer = secondContainer;
    this.supportLinksView = supportLinksView;
    this.thirdContainer = thirdContainer;
    this.contentLayout = contentLayout;
    this.ratingStepLayout = ratingStepLayout;
    this.ratedStepLayout = ratedStepLayout;
    this.progressBar = progressBar;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.outlinedLabel = outlinedLabel;
    this.plainLabel = plainLabel;
    this.filledLabel = filledLabel;
    this.secondFilledLabel = secondFilledLabel;
    this.firstStepper = firstStepper;
    this.secondStepper = secondStepper;
  }

  public abstract void setRating(OrderDetailsRating rating);

  public OrderDetailsRating getRating() { return mRating; }

  public LanguageWords getWords() { return mWords; }

  /**
   * Any words change triggers a full rebind, which through the subclass's invalidateAll() also
   * invalidates all four included bindings. The field is set first so that the pass reads the new
   * value.
   */
  public void setWords(LanguageWords words) {
    mWords = words;
    invalidateAll();
  }

  /**
   * Returns the concrete RatingDetailsBinding; DataBindingUtil's generic inflate is cast here, so
   * a layout bound to another class fails with a ClassCastException.
   */
  public static RatingDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_rating_details, root, attachToRoot);
  }

  // The rating screen reads the views under these names: the steppers and motion layouts of the
  // rating and rated steps, their lists, the store and shipping inputs and rated cards, the
  // navigation labels, the support links, the upload progress and the done state.
  public StepperView getRatingStepper() { return firstStepper; }
  /**
   * getRatedStepper and getMStepperView below both return secondStepper.
   */
  public StepperView getRatedStepper() { return secondStepper; }
  // The names the deleted-review reset reads: the rated stepper, and the rated store and shipping cells.
  public StepperView getMStepperView() { return secondStepper; }
  /**
   * getStoreActions and getRatingStepTwo both return storeRatedFirst, and getShippingActions and
   * getRatingStepOne both return storeRatedSecond.
   */
  public OrderRatingBindingBase getStoreActions() { return storeRatedFirst; }
  public OrderRatingBindingBase getShippingActions() { return storeRatedSecond; }
  public MotionLayout getMotionLayout() { return ratingStepLayout; }
  public MotionLayout getRatedMotionLayout() { return ratedStepLayout; }
  public RecyclerView getRatingList() { return firstRecyclerView; }
  public RecyclerView getCompletedRecyclerView() { return secondRecyclerView; }
  /**
   * storeRatingFirst answers to getStoreRatingInput, getMStepperOneItem and getStoreRating, and
   * storeRatingSecond answers to the three matching shipping and step-two names.
   */
  public CellStoreRatingBinding getStoreRatingInput() { return storeRatingFirst; }
  public CellStoreRatingBinding getShippingRatingInput() { return storeRatingSecond; }
  // The store (step one) and shipping (step two) inputs as the rating bars' helpers read them.
  public CellStoreRatingBinding getMStepperOneItem() { return storeRatingFirst; }
  public CellStoreRatingBinding getMStepperTwoItem() { return storeRatingSecond; }
  public CellStoreRatingBinding getStoreRating() { return storeRatingFirst; }
  public CellStoreRatingBinding getShippingRating() { return storeRatingSecond; }
  // The screen reads step one as the shipping card and step two as the store's; the binding selects
  // the first rated cell, which shows the store's rating, so step two is that first cell.
  public OrderRatingBindingBase getRatingStepOne() { return storeRatedSecond; }
  public OrderRatingBindingBase getRatingStepTwo() { return storeRatedFirst; }
  /**
   * The four navigation getters return outlinedLabel, plainLabel, filledLabel and
   * secondFilledLabel. All but plainLabel are the labels whose backgrounds RatingDetailsBinding
   * paints on a full rebind.
   */
  public ElmerioTextWithIconView getTvBack() { return outlinedLabel; }
  public ElmerioTextWithIconView getTvEditAllowedDays() { return plainLabel; }
  public ElmerioTextWithIconView getPrimaryAction() { return filledLabel; }
  public ElmerioTextWithIconView getTvNext() { return secondFilledLabel; }
  public ReviewSupportLinksView getSupportLinks() { return supportLinksView; }
  public IndeterminateRoundCornerProgressBar getUploadProgress() { return progressBar; }
  /**
   * firstContainer and secondContainer, slots 20 and 19 in the subclass mapping, are exposed as
   * the navigation and bottom action groups.
   */
  public ConstraintLayout getNavigationButtons() { return firstContainer; }
  public ConstraintLayout getBottomActions() { return secondContainer; }
  /**
   * This empty state view is the one whose title RatingDetailsBinding sets from the "rated" word.
   */
  public NewEmptyStateView getLayoutRatingDone() { return emptyStateView; }
}
