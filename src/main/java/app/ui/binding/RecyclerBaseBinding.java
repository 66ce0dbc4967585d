/*
 * Holds the offers section's list and divider views for the data-binding layout section_offers.
 * Three static methods get one: inflating the layout under a parent, inflating it detached, or
 * binding a root view that is already inflated.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the offers section (section_offers) that RecyclerListBinding binds, under the names its holder reads. */
public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final RecyclerView rvOffers;
    public final View separatorOffers;

    protected RecyclerBaseBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, View divider) {
        // Zero tells ViewDataBinding that this layout observes no local fields, so no field change
        // can mark it dirty.
        super(bindingComponent, root, 0);
        this.rvOffers = recyclerView;
        this.separatorOffers = divider;
    }

    public static RecyclerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.section_offers, root, attachToRoot);
    }

    public static RecyclerBaseBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the root takes no layout params from a parent, and the
        // caller attaches the view later.
        return DataBindingUtil.inflate(inflater, R.layout.section_offers, null, false);
    }

    public static RecyclerBaseBinding bind(View view) {
        return (RecyclerBaseBinding) DataBindingUtil.bind(view);
    }
}
