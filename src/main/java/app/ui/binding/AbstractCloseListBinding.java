/*
 * Base binding for a layout with a close icon, a label and a RecyclerView. A subclass passes these
 * three views to the constructor, which stores them in final fields. inflate() goes through
 * DataBindingUtil, which creates the binding class tied to the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class AbstractCloseListBinding extends ViewDataBinding {

 /**
  * Always 0, and this class never reads it.
  */
 public static final int NO_FLAGS;
 public final  ElmerioIcons closeIcon;
 public final  RecyclerView itemsList;
 public final  ElmerioTextView labelText;

 static {
        NO_FLAGS = 0;
 }

 public AbstractCloseListBinding(DataBindingComponent bindings, View root_, ElmerioIcons closeIcon, RecyclerView itemsList, ElmerioTextView labelText) {
                              // The 0 is the local field count, so this base binding observes no
                              // fields and holds no binding state of its own.
                              super(bindings, root_, 0);
        this.closeIcon = closeIcon;
        this.itemsList = itemsList;
        this.labelText = labelText;
}

 /** Inflates sheet_fragment_loyalty_program, whose mapper-built binding extends this one. */
 public static AbstractCloseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_loyalty_program, root, attachToRoot);
 }
}
