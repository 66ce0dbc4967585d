package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Holds a close icon, a list and a label. All fields are final and assigned once in the
 * constructor.
 */
public abstract class AbstractCloseListBinding extends ViewDataBinding {

 public static final int NO_FLAGS;
 public final  ElmerioIcons closeIcon;
 public final  RecyclerView itemsList;
 public final  ElmerioTextView labelText;

 static {
        NO_FLAGS = 0;
 }

 public AbstractCloseListBinding(DataBindingComponent bindings, View root_, ElmerioIcons closeIcon, RecyclerView itemsList, ElmerioTextView labelText) {
                              super(bindings, root_, 0);
        this.closeIcon = closeIcon;
        this.itemsList = itemsList;
        this.labelText = labelText;
}
}
