/*
 * Exposes the title text and the horizontal RecyclerView of view_testimonials as final fields for
 * whoever fills the list. All three factories delegate to DataBindingUtil, whose mapper chooses
 * the concrete class. bind casts what it returns, so a view from another layout fails the cast.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/** The views of view_testimonials as the screens read them; TestimonialsBinding is the binding the mapper builds for it. */
public abstract class HorizontalRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ElmerioTextView titleText;

    protected HorizontalRecyclerBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, ElmerioTextView titleText) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public static HorizontalRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_testimonials, root, attachToRoot);
    }

    public static HorizontalRecyclerBinding inflate(LayoutInflater inflater) {
        // Inflates detached with no parent, so nothing is added to a view tree and no parent's
        // layout params are applied to the root.
        return DataBindingUtil.inflate(inflater, R.layout.view_testimonials, null, false);
    }

    public static HorizontalRecyclerBinding bind(View view) {
        return (HorizontalRecyclerBinding) DataBindingUtil.bind(view);
    }
}
