/*
 * Concrete subclass of ProductDetailsAppBarBinding that forwards its fifteen constructor arguments
 * unchanged and binds no data. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero. Each of these steps runs under
 * the instance lock.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.like.LikeButton;
import com.elmerio.features.ralbeZaFragment.views.AppAdsView;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import app.controller.NotificationPayloadHelper;
import androidx.databinding.DataBindingComponent;

public final class RalbeZaBinding extends ProductDetailsAppBarBinding {
   /**
    * Fourteen entries map view ids to slots 2 to 15; slot 1 has none, and no method in this class
    * reads the table.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      sViewsWithIds.put(2131430211, 2);
      sViewsWithIds.put(2131427978, 3);
      sViewsWithIds.put(2131429404, 4);
      sViewsWithIds.put(2131429014, 5);
      sViewsWithIds.put(2131427812, 6);
      sViewsWithIds.put(2131429826, 7);
      sViewsWithIds.put(2131429378, 8);
      sViewsWithIds.put(2131427630, 9);
      sViewsWithIds.put(2131429750, 10);
      sViewsWithIds.put(2131428458, 11);
      sViewsWithIds.put(2131428525, 12);
      sViewsWithIds.put(2131430127, 13);
      sViewsWithIds.put(2131427813, 14);
      sViewsWithIds.put(2131427852, 15);
   }

   /**
    * Passes the fourteen views and the helper straight to the superclass in the same order. The
    * two LikeButtons, ElmerioIcons, ConstraintLayouts and RecyclerViews each share a type, so
    * swapping a pair compiles unnoticed.
    */
   public RalbeZaBinding(DataBindingComponent bindingComponent, View root, AppAdsView appAdsView, AppBarLayout appBarLayout, LikeButton likeButton, LikeButton secondLikeButton, ElmerioIcons icons, ConstraintLayout layout, ElmerioIcons secondIcons, PagerIndicator pagerIndicator, RecyclerView firstList, RecyclerView secondList, Toolbar toolbar, ConstraintLayout secondLayout, ElmerioTextWithIconView textWithIcon, ElmerioTextView textView, NotificationPayloadHelper payloadHelper) {
      super(bindingComponent, root, appAdsView, appBarLayout, likeButton, secondLikeButton, icons, layout, secondIcons, pagerIndicator, firstList, secondList, toolbar, secondLayout, textWithIcon, textView, payloadHelper);
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // The value 1 is not tested by executeBindings; only its being nonzero matters, to
         // hasPendingBindings.
         this.dirtyFlags = 1L;
      }
      // The flag is set before the rebind is requested, so hasPendingBindings already returns true
      // once this call returns. The lock is not held while the rebind is scheduled.
      this.requestRebind();
   }

   /**
    * Only clears the flag and applies nothing to any view, so hasPendingBindings() is true only from invalidateAll() until
    * here.
    */
   @Override
   protected final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared here, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no field change marks this binding dirty.
    return false;
  }
}
