/*
 * Concrete binding for a PIN verification screen. The root-view constructor finds eight slots with
 * mapBindings, gives the views to VerificationBinding, clears the tags on the views it binds and
 * runs invalidateAll(). Each pass reads the lang variable and looks up three strings through
 * nested maps, tolerating a null at any level, then writes them to one button and two text views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.utils.MediaHelpers;
import app.provider.ViewUtils;

import com.chaos.view.PinView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Sets the button title, error text and hint text from LanguageWords. Mask 3L means either bit 1
 * or bit 2 triggers the update, and invalidateAll() sets bit 2 only.
 */
public final class PinVerifyBinding extends VerificationBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131428605, 4);
      sViewsWithIds.put(2131430112, 5);
      sViewsWithIds.put(2131429037, 6);
      sViewsWithIds.put(2131429858, 7);
   }

   public PinVerifyBinding(View view) {
      // 8 slots: slot 0 is the root, slots 1 to 3 are the views located by their binding tags, and
      // slots 4 to 7 come from the map above.
      this(view, mapBindings(null, view, 8, null, sViewsWithIds));
   }

   private PinVerifyBinding(View view, Object[] bindings) {
      super(null, view, (ElmerioButtonView)bindings[3], (ShapeableImageView)bindings[4], (PinView)bindings[6], (ElmerioTextView)bindings[7], (ElmerioTextView)bindings[2], (ElmerioTextView)bindings[1], (ElmerioTextView)bindings[5]);
      // invalidateAll() below replaces this with 2L.
      this.mDirtyFlags = -1L;
      this.btnSubmit.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.tvError.setTag((Object)null);
      this.hintText.setTag((Object)null);
      // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding on that
      // view can return it.
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // The lang field is read once into a local, so all three strings come from the same
      // LanguageWords even if the field changes during the pass.
      LanguageWords words = this.lang;
      long wordsFlags = 3L & dirtyFlags;
      String verifyTitle = null;
      String placeholder;
      String incorrectNumber;
      if (wordsFlags != 0L) {
         LanguageWords.PagesWords pages;
         LanguageWords.BlocksWords blocks;
         if (words != null) {
            pages = words.getPages();
            blocks = words.getBlocks();
         } else {
            pages = null;
            blocks = null;
         }

         LanguageWords.ElmerioHashMap profile;
         LanguageWords.ElmerioHashMap gift;
         if (pages != null) {
            profile = pages.getProfile();
            gift = pages.getGift();
         } else {
            gift = null;
            profile = null;
         }

         LanguageWords.ElmerioHashMap header;
         if (blocks != null) {
            header = blocks.getHeader();
         } else {
            header = null;
         }

         // A missing profile or gift map leaves only its own text null. For example, with words
         // present but no gift map, tvError gets null while hintText still gets its placeholder.
         placeholder = profile != null ? profile.get("verify_placeholder") : null;
         incorrectNumber = gift != null ? gift.get("incorrect_number") : null;
         if (header != null) {
            verifyTitle = header.get("verify");
         }
      } else {
         // With neither bit 1 nor bit 2 set, these nulls only give the locals a value. The write
         // block below is skipped by the same test.
         incorrectNumber = null;
         placeholder = null;
      }

      if (wordsFlags != 0L) {
         MediaHelpers.setButtonTitle(this.btnSubmit, verifyTitle);
         ViewUtils.setTextIfChanged(this.tvError, incorrectNumber);
         ViewUtils.setTextIfChanged(this.hintText, placeholder);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 lies inside the 3L mask, so each invalidateAll() refreshes the texts.
         this.mDirtyFlags = 2L;
      }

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
