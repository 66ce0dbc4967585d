/*
 * Binding built straight from an inflated root. The public constructor calls mapBindings to
 * collect nine views. The private one passes seven of them to CommentsBinding, keeps the
 * ConstraintLayout itself, clears view tags, attaches itself to root and calls invalidateAll.
 * executeBindings gives the layout and the web view rounded backgrounds when bit 2 is set, and
 * sets both texts through ViewUtils.setTextIfChanged when bit 1 or 2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.SendCommentLaverneCell;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

import app.provider.ViewUtils;
import app.binding.utils.MediaHelpers;

public final class SendCommentBinding extends CommentsBinding {
   /**
    * mapBindings places the views with these four ids in slots 5 to 8 of the array it returns.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;
   public final ConstraintLayout layout;

   static {
      sViewsWithIds.put(2131428338, 5);
      sViewsWithIds.put(2131429391, 6);
      sViewsWithIds.put(2131430233, 7);
      sViewsWithIds.put(2131429518, 8);
   }

   public SendCommentBinding(View root) {
      // The 9 sizes the returned array as slots 0 to 8. The two nulls pass no data binding
      // component and no included layouts.
      this(root, mapBindings(null, root, 9, null, sViewsWithIds));
   }

   // Receives the views found once by mapBindings, indexed by binding position
   private SendCommentBinding(View root, Object[] views) {
      // Slots map to arguments as: 6 the list, 8 the laverne cell, 0 the swipe layout, 2 and 3 the
      // texts, 7 the comment cell and 1 the web view. A slot holding another type makes its cast
      // throw a ClassCastException.
      super(null, root, (RecyclerView) views[6], (SendCommentLaverneCell) views[8], (ElmerioSwipeToRefreshLayout) views[0], (ElmerioTextView) views[2], (ElmerioTextView) views[3], (SendCommentCell) views[7], (ElmerioWebView) views[1]);
      // All bits are set until invalidateAll() below replaces them with 2.
      this.dirtyFlags = -1L;
      // Slot 4 is kept by this class rather than the superclass, so only this class styles it.
      this.layout = (ConstraintLayout) views[4];
      // Clears the tags mapBindings read to find these views.
      this.layout.setTag(null);
      this.swipeRefreshLayout.setTag(null);
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      this.webView.setTag(null);
      // Attaches this instance to root, so binding lookups on root return it instead of building a
      // new one.
      this.setRootTag(root);
      // Runs last, after every field is assigned, so executeBindings() finds all views in place.
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   protected final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Bits 1 and 2 both trigger the text step. With flags 2 from invalidateAll(), 2 & 3 = 2, so both
      // backgrounds and texts are applied. Flags of 1 alone would redo only the texts.
      long textFlags = 3L & flags;
      // Of the values this class writes, only 2 can be seen here, because invalidateAll replaces
      // the -1 before any rebind is requested. Both blocks therefore run on each pass this class
      // triggers.
      if ((flags & 2L) != 0L) {
         ConstraintLayout layout = this.layout;
         MediaHelpers.setRoundedBackground(layout, getColorFromResource(layout, 2131101295), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         ElmerioWebView webView = this.webView;
         MediaHelpers.setRoundedBackground(webView, getColorFromResource(webView, 2131101295), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F);
      }
      if (textFlags != 0L) {
         ViewUtils.setTextIfChanged(this.titleView, null);
         ViewUtils.setTextIfChanged(this.subtitleView, null);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
