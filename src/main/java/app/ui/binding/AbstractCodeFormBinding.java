/*
 * Base binding for a code-entry form made of an action button, a text input and a message text.
 * The constructor stores the three views in final fields, and inflate() builds
 * sheet_fragment_add_cuopon through DataBindingUtil.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class AbstractCodeFormBinding extends ViewDataBinding {

 public static final int NO_FLAGS;
 public final  ElmerioButtonView actionButton;
 public final  ElmerioEditText codeInput;
 public final  ElmerioTextView messageText;

 static {
        NO_FLAGS = 0;
 }

 public AbstractCodeFormBinding(DataBindingComponent bindings, View root_, ElmerioButtonView actionButton, ElmerioEditText codeInput, ElmerioTextView messageText) {
                              // Zero local fields means no observable is tracked here, so these
                              // views change only when callers change them.
                              super(bindings, root_, 0);
        this.actionButton = actionButton;
        this.codeInput = codeInput;
        this.messageText = messageText;
}

 public static AbstractCodeFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this type when it is returned, so a layout whose binding
        // is of another type fails with a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_add_cuopon, root, attachToRoot);
 }
}
