package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * The signed-in row of the settings list that ContactViewHolder holds; HomeAdapter reads only its
 * root. SectionLogoutBinding is the class the mapper builds for the layout.
 */
public abstract class TaxBinding extends ViewDataBinding {
    protected TaxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static TaxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_logout, root, attachToRoot);
    }

    public static TaxBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.section_logout, null, false);
    }
}
