package app.ui.binding;

import com.elmerio.models.LanguageWords;
import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of the layout that EmptyListBinding2 binds, shared with the bindings built on it. */
public abstract class EmptyBaseBinding extends ViewDataBinding {
    public LanguageWords words;
    public final View arg0;
    public final View arg1;
    public final View arg2;
    public final View arg3;

    protected EmptyBaseBinding(DataBindingComponent bindingComponent, View root, View arg0, View arg1, View arg2, View arg3) {
        super(bindingComponent, root, 0);
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public static EmptyBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_blogs_by_tag, root, attachToRoot);
    }

    public static EmptyBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_blogs_by_tag, null, false);
    }

    public static EmptyBaseBinding bind(View view) {
        return (EmptyBaseBinding) DataBindingUtil.bind(view);
    }
}
