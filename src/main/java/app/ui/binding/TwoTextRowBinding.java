package app.ui.binding;

import android.view.View;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a title and value pair, with both fields final.
 */
public abstract class TwoTextRowBinding extends ViewDataBinding {

    public static final int FLAG_NONE = 0;
    public final ElmerioTextView title;
    public final ElmerioTextView value;

    public TwoTextRowBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView title, ElmerioTextView value) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.value = value;
    }
}
