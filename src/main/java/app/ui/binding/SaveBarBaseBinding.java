package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioButtonView;

/** The views of the layout that SaveBarBinding binds, shared with the bindings built on it. */
public abstract class SaveBarBaseBinding extends ViewDataBinding {
    public final ElmerioButtonView saveButton;
    public final ConstraintLayout container;

    protected SaveBarBaseBinding(DataBindingComponent bindingComponent, View root, ElmerioButtonView saveButton, ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.saveButton = saveButton;
        this.container = container;
    }

    public static SaveBarBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_review_support_links, root, attachToRoot);
    }

    public static SaveBarBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_review_support_links, null, false);
    }

    public static SaveBarBaseBinding bind(View view) {
        return (SaveBarBaseBinding) DataBindingUtil.bind(view);
    }
}
