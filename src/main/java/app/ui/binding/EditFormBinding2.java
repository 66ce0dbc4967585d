/*
 * Wraps the views of the sheet_fragment_branches layout for data binding and binds no data itself.
 * The constructor stores seventeen views in the order they are passed. inflate and bind obtain an
 * instance through DataBindingUtil, which must be a concrete subclass, since this class is
 * abstract. The getters give callers a second set of names for the same fields. languageWords is
 * the only mutable field.
 */
package app.ui.binding;

import com.elmerio.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.DataBindingComponent;

public abstract class EditFormBinding2 extends ViewDataBinding {
   /**
    * Set once to 0 in the static block below, matching the 0 the constructor passes to
    * ViewDataBinding as its count of observed fields.
    */
   public static final int numBindings;
   public final ElmerioButtonView buttonSubmit;
   public final ElmerioEditText inputEditText;
   public final ElmerioIcons iconView;
   public final ShapeableImageView imageAvatar;
   public final ShapeableImageView imageCover;
   public final ConstraintLayout layoutHeader;
   public final ConstraintLayout layoutBody;
   public final RecyclerView recyclerItems;
   public final View dividerView;
   public final ElmerioTextWithIconView textWithIcon;
   public final ElmerioTextView textTitle;
   public final ElmerioTextView textSubtitle;
   public final ElmerioTextView textHint;
   public final ElmerioTextView textError;
   public final ElmerioTextView textLabel;
   public final ElmerioTextView textAction;
   public final ElmerioTextView textFooter;
   /**
    * Not final and not touched by the constructor, so it stays null until a caller assigns it;
    * nothing in this class reads it.
    */
   public LanguageWords languageWords;

   /**
    * There are seventeen positional view arguments. The seven ElmerioTextViews at the end, the two
    * ShapeableImageViews and the two ConstraintLayouts each share a type, so a swap compiles but
    * binds the wrong view.
    */
   public EditFormBinding2(DataBindingComponent bindingComponent, View root, ElmerioButtonView buttonSubmit, ElmerioEditText inputEditText, ElmerioIcons iconView, ShapeableImageView imageAvatar, ShapeableImageView imageCover, ConstraintLayout layoutHeader, ConstraintLayout layoutBody, RecyclerView recyclerItems, View dividerView, ElmerioTextWithIconView textWithIcon, ElmerioTextView textTitle, ElmerioTextView textSubtitle, ElmerioTextView textHint, ElmerioTextView textError, ElmerioTextView textLabel, ElmerioTextView textAction, ElmerioTextView textFooter) {
      // The 0 tells ViewDataBinding there are no observable fields to register for this binding.
      super(bindingComponent, root, 0);
      this.buttonSubmit = buttonSubmit;
      this.inputEditText = inputEditText;
      this.iconView = iconView;
      this.imageAvatar = imageAvatar;
      this.imageCover = imageCover;
      this.layoutHeader = layoutHeader;
      this.layoutBody = layoutBody;
      this.recyclerItems = recyclerItems;
      this.dividerView = dividerView;
      this.textWithIcon = textWithIcon;
      this.textTitle = textTitle;
      this.textSubtitle = textSubtitle;
      this.textHint = textHint;
      this.textError = textError;
      this.textLabel = textLabel;
      this.textAction = textAction;
      this.textFooter = textFooter;
   }

   static {
      numBindings = 0;
   }

   public static EditFormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The assignment to EditFormBinding2 fails with a ClassCastException if the layout maps to
      // another binding class. With attachToRoot false, root only supplies layout parameters and
      // the new view is left unattached.
      return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_branches, root, attachToRoot);
   }

   /** The alert that changing the branch empties the cart (SuspendBlock kind 7): the text that shows the empty-cart warning. */
   public ElmerioTextWithIconView getTvAlertEmptyCart() {
      return textWithIcon;
   }

   public static EditFormBinding2 bind(View view) {
      // A view that already carries a binding gets that same instance back; the cast fails if that
      // binding is not an EditFormBinding2.
      return (EditFormBinding2) DataBindingUtil.bind(view);
   }

   /** The branches sheet's names for these views (BranchesSheetBinder and its callbacks read them so). */
   public ElmerioIcons getBtnClose() {
      return iconView;
   }

   public ElmerioButtonView getBtnConfirm() {
      return buttonSubmit;
   }

   public ElmerioEditText getEtSearch() {
      return inputEditText;
   }

   public ShapeableImageView getIvAvailability() {
      return imageAvatar;
   }

   public ShapeableImageView getIvBranch() {
      return imageCover;
   }

   public ConstraintLayout getLayoutNoBranchFound() {
      // These two getters follow argument position: the first ConstraintLayout argument is the
      // no-branch-found layout and the second is the selected-branch layout, so reordering them
      // silently swaps both getters.
      return layoutHeader;
   }

   public ConstraintLayout getLayoutSelectedBranch() {
      return layoutBody;
   }

   public RecyclerView getRvBranches() {
      return recyclerItems;
   }

   public ElmerioTextView getTvBranchesTitle() {
      return textTitle;
   }

   public ElmerioTextView getTvBrowseFrom() {
      return textSubtitle;
   }

   public ElmerioTextView getTvChangeBranch() {
      // Of the seven ElmerioTextViews, only the 1st, 2nd, 5th, 6th and 7th have getters; textHint,
      // textError and dividerView are reached only through their fields.
      return textLabel;
   }

   public ElmerioTextView getTvSelectedBranch() {
      return textAction;
   }

   public ElmerioTextView getTvTitle() {
      return textFooter;
   }
}
