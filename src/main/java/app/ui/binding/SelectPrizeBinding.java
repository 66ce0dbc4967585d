/*
 * Declares the prize list of fragment_select_prize as a base type, and inflate returns
 * DataBindingUtil's binding for that layout typed as it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;

/**
 * The list of fragment_select_prize under the name SelectPrizeFragment reads; FragmentSelectPrizeBinding, which the mapper builds, hands it in.
 */
public abstract class SelectPrizeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected SelectPrizeBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        // The 0 declares no observed fields, so nothing here reacts to data changes.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public static SelectPrizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Throws ClassCastException if the layout's binding class does not extend
        // SelectPrizeBinding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_select_prize, root, attachToRoot);
    }
}
