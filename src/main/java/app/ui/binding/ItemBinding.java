package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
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

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_notification, root, attachToRoot);
    }

    public static ItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_notification, null, false);
    }

    public static ItemBinding bind(View view) {
        return (ItemBinding) DataBindingUtil.bind(view);
    }
}
