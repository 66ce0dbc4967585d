/*
 * Base binding for a comment-entry row: a label, a send icon, a text input and the container that
 * holds them. The constructor stores its parameters under other field names: titleText goes to
 * signInLabel, icon to sendIcon, input to commentInput and container to inputContainer. inflate()
 * builds cell_send_comment_laverne, and bind() attaches to a view that is already inflated.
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

import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class AbstractCouponFormBinding extends ViewDataBinding {

 public static final int NO_FLAGS;
 public final  ElmerioTextView signInLabel;
 public final  ElmerioIcons sendIcon;
 public final  ElmerioEditText commentInput;
 public final  ConstraintLayout inputContainer;

 static {
        NO_FLAGS = 0;
 }

 public AbstractCouponFormBinding(DataBindingComponent bindings, View root_, ElmerioTextView titleText, ElmerioIcons icon, ElmerioEditText input, ConstraintLayout container) {
                              super(bindings, root_, 0);
        this.signInLabel = titleText;
        this.sendIcon = icon;
        this.commentInput = input;
        this.inputContainer = container;
}

 public static AbstractCouponFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
  return DataBindingUtil.inflate(inflater, R.layout.cell_send_comment_laverne, root, attachToRoot);
 }

 public static AbstractCouponFormBinding bind(View view) {
  // DataBindingUtil.bind returns the binding already attached to the view, or creates one for its
  // layout. The cast throws if that binding does not extend this class.
  return (AbstractCouponFormBinding) DataBindingUtil.bind(view);
 }
}
