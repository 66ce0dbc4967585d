/*
 * Base binding for the branch and delivery screen. The constructor stores a submit button, two
 * delivery-type views, a MotionLayout, a content frame, a pager indicator, a progress bar, two
 * RecyclerViews and an empty-state text in final fields. languageWords is the one mutable field,
 * and setLanguageWords() assigns it. getDeliveryFrame() returns contentFrame under another name.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.R;
import com.elmerio.features.menuTheme.branches.views.DeliveryTypeView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class AbstractDeliveryOptionsBinding extends ViewDataBinding {

 public static final int NO_FLAGS;
 /**
  * Null until setLanguageWords() runs. The field is public, so callers can also read or replace it
  * directly.
  */
 public LanguageWords languageWords;
 public final  ElmerioButtonView submitButton;
 public final  DeliveryTypeView firstDeliveryType;
 public final  DeliveryTypeView secondDeliveryType;
 public final  MotionLayout motionLayout;
 public final  FrameLayout contentFrame;
 public final  PagerIndicator pagerIndicator;
 public final  ProgressBar progressBar;
 public final  RecyclerView optionsList;
 public final  RecyclerView itemsList;
 public final  ElmerioTextView emptyText;

 static {
        NO_FLAGS = 0;
 }

 public AbstractDeliveryOptionsBinding(DataBindingComponent bindings, View root_, ElmerioButtonView submitButton, DeliveryTypeView firstDeliveryType, DeliveryTypeView secondDeliveryType, MotionLayout motionLayout, FrameLayout contentFrame, PagerIndicator pagerIndicator, ProgressBar progressBar, RecyclerView optionsList, RecyclerView itemsList, ElmerioTextView emptyText) {
                              // The subclass hands in ten views in a fixed order. optionsList and
                              // itemsList share a type, and so do the two delivery-type views, so
                              // swapping either pair at the call site still compiles but binds the
                              // wrong view.
                              super(bindings, root_, 0);
        this.submitButton = submitButton;
        this.firstDeliveryType = firstDeliveryType;
        this.secondDeliveryType = secondDeliveryType;
        this.motionLayout = motionLayout;
        this.contentFrame = contentFrame;
        this.pagerIndicator = pagerIndicator;
        this.progressBar = progressBar;
        this.optionsList = optionsList;
        this.itemsList = itemsList;
        this.emptyText = emptyText;
}

 /** The frame below the delivery tabs that holds the options list. */
 public FrameLayout getDeliveryFrame() {
        return contentFrame;
 }

 public void setLanguageWords(LanguageWords languageWords) {
        // Stores the reference as given, null included. Nothing in this method schedules a binding
        // pass.
        this.languageWords = languageWords;
 }

 /** fragment_branches, whose mapper-built binding (BranchesBinding) hands these views in. */
 public static AbstractDeliveryOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_branches, root, attachToRoot);
 }
}
