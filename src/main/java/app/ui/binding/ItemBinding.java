package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of the layout that ItemSummaryBinding binds, shared with the bindings built on it. */
public abstract class ItemBinding extends ViewDataBinding {
    public final ElmerioTextView sixthText;
    public final ElmerioIcons cellNotification1;
    public final ElmerioTextView textView7;
    public final ElmerioTextView textView53;

    protected ItemBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView sixthText, ElmerioIcons cellNotification1, ElmerioTextView textView7, ElmerioTextView textView53) {
        super(bindingComponent, root, 0);
        this.sixthText = sixthText;
        this.cellNotification1 = cellNotification1;
        this.textView7 = textView7;
        this.textView53 = textView53;
    }
}
