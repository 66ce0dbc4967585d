/*
 * Concrete binding for the rating details screen. It is built by mapping a 21-slot root that holds
 * four included cell bindings: two store-rating cells inside the rating step layout and two rated
 * cells inside the rated step layout. Two inputs drive it, a rating and the language words, and a
 * bit mask records which of them changed. Each pass pushes the changed values into the four
 * included bindings, styles three labels on a full rebind, sets the empty state title from the
 * words, and then runs every included binding. invalidateAll(), hasPendingBindings() and
 * setLifecycleOwner() all fan out to the same four bindings.
 */
package app.ui.binding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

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

import app.binding.utils.MediaHelpers;
import app.util4.AppStyleConfig;

public final class RatingDetailsBinding extends RatingDetailsBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
  public static final SparseIntArray sViewsWithIds;

  static {
    // Under slot 1, the rating step motion layout, two cell_store_rating includes fill slots 7 and
    // 8. The next call puts two cell_store_rated includes under slot 2, the rated step layout,
    // into slots 9 and 10.
    sIncludes.setIncludes(1,
            new String[] {"cell_store_rating", "cell_store_rating"},
            new int[] {7, 8},
            new int[] {2131624104, 2131624104});
    sIncludes.setIncludes(2,
            new String[] {"cell_store_rated", "cell_store_rated"},
            new int[] {9, 10},
            new int[] {2131624103, 2131624103});
    // Id-mapped views take slots 11 to 20, after the included layouts, which leaves slots 0 to 6
    // for views matched by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428712, 11);
    sViewsWithIds.put(2131429177, 12);
    sViewsWithIds.put(2131430238, 13);
    sViewsWithIds.put(2131429432, 14);
    sViewsWithIds.put(2131428704, 15);
    sViewsWithIds.put(2131430239, 16);
    sViewsWithIds.put(2131429889, 17);
    sViewsWithIds.put(2131429431, 18);
    sViewsWithIds.put(2131428695, 19);
    sViewsWithIds.put(2131428682, 20);
  }

  // Bit 0x10 marks a new rating, bit 0x40 a full rebind.
  public long mDirtyFlags = -1L;

  public RatingDetailsBinding(View root) {
    this(root, mapBindings(null, root, 21, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped from the layout.
  private RatingDetailsBinding(View root, Object[] bindings) {
    // Slot to field: 7 is storeRatingFirst, 8 storeRatingSecond, 9 storeRatedFirst and 10
    // storeRatedSecond; 0 is contentLayout, 1 and 2 the motion layouts, 3 emptyStateView, 4
    // secondFilledLabel, 5 filledLabel and 6 outlinedLabel.
    super(null, root, (OrderRatingBindingBase) bindings[10], (CellStoreRatingBinding) bindings[8], (OrderRatingBindingBase) bindings[9], (CellStoreRatingBinding) bindings[7], (ConstraintLayout) bindings[20], (NewEmptyStateView) bindings[3], (ConstraintLayout) bindings[19], (ReviewSupportLinksView) bindings[15], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[0], (MotionLayout) bindings[1], (MotionLayout) bindings[2], (IndeterminateRoundCornerProgressBar) bindings[12], (RecyclerView) bindings[18], (RecyclerView) bindings[14], (ElmerioTextWithIconView) bindings[6], (ElmerioTextWithIconView) bindings[17], (ElmerioTextWithIconView) bindings[5], (ElmerioTextWithIconView) bindings[4], (StepperView) bindings[13], (StepperView) bindings[16]);
    ViewDataBinding ratedSecond = this.storeRatedSecond;
    if (ratedSecond != null) {
        // Registering each included binding as contained makes it a child of this one before
        // invalidateAll() below reaches it.
        setContainedBinding(ratedSecond);
    }
    ViewDataBinding ratingSecond = this.storeRatingSecond;
    if (ratingSecond != null) {
        setContainedBinding(ratingSecond);
    }
    ViewDataBinding ratedFirst = this.storeRatedFirst;
    if (ratedFirst != null) {
        setContainedBinding(ratedFirst);
    }
    ViewDataBinding ratingFirst = this.storeRatingFirst;
    if (ratingFirst != null) {
        setContainedBinding(ratingFirst);
    }
    // Clears the tags on slots 0 to 6, the views mapBindings found by tag.
    this.emptyStateView.setTag(null);
    this.contentLayout.setTag(null);
    this.ratingStepLayout.setTag(null);
    this.ratedStepLayout.setTag(null);
    this.outlinedLabel.setTag(null);
    this.filledLabel.setTag(null);
    this.secondFilledLabel.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x40 and invalidates every included binding.
    invalidateAll();
  }

  /**
   * Resets to a full rebind and calls invalidateAll() on all four included bindings before requestRebind().
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This overwrites the flags rather than ORing into them, so a pending 0x10 is dropped. The
        // rating is still reapplied, because 0x40 passes the 0x50 mask.
        mDirtyFlags = 0x40L;
    }
    storeRatingFirst.invalidateAll();
    storeRatingSecond.invalidateAll();
    storeRatedFirst.invalidateAll();
    storeRatedSecond.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checks the included bindings in the same order invalidateAll() reaches them and stops at the
    // first one that has work pending.
    if (storeRatingFirst.hasPendingBindings()) {
        return true;
    }
    if (storeRatingSecond.hasPendingBindings()) {
        return true;
    }
    if (storeRatedFirst.hasPendingBindings()) {
        return true;
    }
    if (storeRatedSecond.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderDetailsRating rating = mRating;
    LanguageWords words = mWords;
    // Worked example: after invalidateAll() the flags are 0x40, so both masks are nonzero. After only
    // setRating they are 0x10, which gives ratingDirty 0x10 and wordsDirty 0. Words are also
    // reapplied when bit 0x20 is set.
    long ratingDirty = 0x50L & dirtyFlags;
    long wordsDirty = 0x60L & dirtyFlags;
    String wordsPagesRatingRated = null;

    // Walks from words to pages to rating to the "rated" entry and stops at the first null, so any
    // missing link leaves the title null.
    if (wordsDirty != 0) {
            LanguageWords.PagesWords wordsPages;
            if (words != null) {
                wordsPages = words.getPages();
            } else {
                wordsPages = null;
            }
            LanguageWords.ElmerioHashMap wordsPagesRating;
            if (wordsPages != null) {
                wordsPagesRating = wordsPages.getRating();
            } else {
                wordsPagesRating = null;
            }
            if (wordsPagesRating != null) {
                wordsPagesRatingRated = wordsPagesRating.get("rated");
            }
    }
    // Only a full rebind sets the positive state: the first rated and rating cells get true, and
    // the second pair gets false.
    if ((dirtyFlags & 0x40L) != 0) {
        OrderRatingBindingBase ratedSecond = this.storeRatedSecond;
        Boolean notSelected = Boolean.FALSE;
        ratedSecond.setIsPositive(notSelected);
        storeRatingSecond.setIsPositive(notSelected);
        OrderRatingBindingBase ratedFirst = this.storeRatedFirst;
        Boolean selected = Boolean.TRUE;
        ratedFirst.setIsPositive(selected);
        storeRatingFirst.setIsPositive(selected);
        ElmerioTextWithIconView label = outlinedLabel;
        // The outlined label passes 1.0F and the app colour where the two filled labels pass 0.0F
        // and 0; all three pass 8.0F.
        MediaHelpers.setRoundedBackground(label, getColorFromResource(label, 2131101295), 1.0F, AppStyleConfig.INSTANCE.getAppColor(), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        MediaHelpers.setRoundedBackground(filledLabel, AppStyleConfig.INSTANCE.getAppColor(), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        MediaHelpers.setRoundedBackground(secondFilledLabel, AppStyleConfig.INSTANCE.getAppColor(), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
    }
    if (wordsDirty != 0) {
        this.storeRatedSecond.setWords(words);
        storeRatingSecond.setWords(words);
        this.storeRatedFirst.setWords(words);
        storeRatingFirst.setWords(words);
        emptyStateView.setTextTitle(wordsPagesRatingRated);
    }
    if (ratingDirty != 0) {
        // Reached for bit 0x10 from setRating, or for bit 0x40 from invalidateAll(), including the
        // call that setWords makes.
        this.storeRatedSecond.setRating(rating);
        storeRatingSecond.setRating(rating);
        this.storeRatedFirst.setRating(rating);
        storeRatingFirst.setRating(rating);
    }
    // The included bindings run (executeBindingsOn) on every pass, whatever the flags, after values have been
    // pushed into them.
    executeBindingsOn(storeRatingFirst);
    executeBindingsOn(storeRatingSecond);
    executeBindingsOn(this.storeRatedFirst);
    executeBindingsOn(this.storeRatedSecond);
  }

  /**
   * Passes the fragment to all four included bindings after the parent's own setLifecycleOwner().
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner fragment) {
    // The parent's owner is set first, then each included binding gets the same owner.
    super.setLifecycleOwner(fragment);
    storeRatingFirst.setLifecycleOwner(fragment);
    storeRatingSecond.setLifecycleOwner(fragment);
    storeRatedFirst.setLifecycleOwner(fragment);
    storeRatedSecond.setLifecycleOwner(fragment);
  }

  @Override
  public final void setRating(OrderDetailsRating rating) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.mRating = rating;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    // notifyChange() tells property listeners that every property changed, and requestRebind()
    // then schedules the pass that reads mRating.
    notifyChange();
    requestRebind();
  }


  /**
   * No variable id is handled, so the rating and words reach this binding only through setRating
   * and setWords.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
