package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.utils.MediaHelpers;
import app.util4.ViewExtensionsKt;

import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.GiftingStepper;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Parent layout with two included child bindings; pending state and invalidateAll() are forwarded to both.
 */
public final class GiftingStepBinding extends GiftingStepBindingBase {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      // Fourteen slots: the included layouts take slots 4 and 5, and sViewsWithIds takes 6 to 13.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
      sIncludes = includes;
      includes.setIncludes(1, new String[]{"view_gift_information", "view_receiver_information"}, new int[]{4, 5}, new int[]{2131624641, 2131624659});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(2131429752, 6);
      viewsWithIds.put(2131429750, 7);
      viewsWithIds.put(2131430129, 8);
      viewsWithIds.put(2131428534, 9);
      viewsWithIds.put(2131430238, 10);
      viewsWithIds.put(2131428899, 11);
      viewsWithIds.put(2131430218, 12);
      viewsWithIds.put(2131429648, 13);
   }

   public GiftingStepBinding(DataBindingComponent bindingComponent, View view, ElmerioTextWithIconView nextButton, ElmerioButtonView button, ViewGiftInformationBinding giftInfo, ReceiverInformationBinding receiverInfo, ElmerioIcons icons, ConstraintLayout container, MotionLayout firstMotionLayout, MotionLayout secondMotionLayout, ElmerioTextView titleView, View divider, GiftingStepper stepper) {
      super(bindingComponent, view, nextButton, button, giftInfo, receiverInfo, icons, container, firstMotionLayout, secondMotionLayout, titleView, divider, stepper);
      setContainedBinding(this.giftInfo);
      setContainedBinding(this.receiverInfo);
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      LanguageWords words = this.words;
      // 12L covers bits 4 and 8. The words update runs on either bit, but the border below runs
      // only on bit 8, which invalidateAll() sets.
      long wordsFlags = 12L & dirtyFlags;
      String nextStep = null;
      if (wordsFlags != 0L) {
         LanguageWords.BlocksWords blocks;
         if (words != null)
            blocks = words.getBlocks();
         else {
            blocks = null;
         }

         LanguageWords.ElmerioHashMap buyAsGift;
         if (blocks != null)
            buyAsGift = blocks.getBuyAsGift();
         else {
            buyAsGift = null;
         }

         // A missing words, blocks or buyAsGift leaves nextStep null, and the button title is then
         // set to null.
         if (buyAsGift != null) {
            nextStep = buyAsGift.get("next_step");
         }
      }

      if ((8L & dirtyFlags) != 0L) {
         // Runs only on bit 8, so the brand-colored border is drawn after invalidateAll(), not on later
         // words-only changes.
         MediaHelpers.setRoundedBackground(this.nextButton, getColorFromResource(this.nextButton, 2131101295), 1.5F, ViewExtensionsKt.getBrandColor(), 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
      }

      if (wordsFlags != 0L) {
         MediaHelpers.setButtonTitle(this.button, nextStep);
         // Pass the words on to both included layouts, which schedule their own rebinding
         this.giftInfo.setWords(words);
         this.receiverInfo.setWords(words);
      }

      // Both children get this call on every pass, even when this binding had nothing to apply.
      executeBindingsOn(this.giftInfo);
      executeBindingsOn(this.receiverInfo);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // The test is reversed from the other bindings: this returns true as soon as this binding
         // or either child has pending work.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.giftInfo.hasPendingBindings()) {
         return true;
      }

      if (this.receiverInfo.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 8 lies inside the 12L mask, so invalidateAll() also refreshes the words and the border.
         this.mDirtyFlags = 8L;
      }

      // The children get invalidateAll() too, so a invalidateAll() here also covers the included layouts.
      this.giftInfo.invalidateAll();
      this.receiverInfo.invalidateAll();
      this.requestRebind();
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
