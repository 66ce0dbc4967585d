/*
 * Exposes the Material TabLayout of the home categories strip together with the ConstraintLayout
 * behind it, as fields that a concrete subclass supplies. Inflate and bind route through
 * DataBindingUtil, which chooses the binding class from the layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.google.android.material.tabs.TabLayout;

/** The views of view_categories_home_page as the screens read them; ViewCategoriesHomePageBinding is the binding the mapper builds for it. */
public abstract class TabLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout tabsBackground;
    public final TabLayout tabLayout;

    protected TabLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout tabsBackground, TabLayout tabLayout) {
        super(bindingComponent, root, 0);
        this.tabsBackground = tabsBackground;
        this.tabLayout = tabLayout;
    }

    /**
     * With attachToRoot true the inflated view is added to root, but the returned binding still
     * refers to the layout's own root view, not to the parent.
     */
    public static TabLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_categories_home_page, root, attachToRoot);
    }

    public static TabLayoutBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_categories_home_page, null, false);
    }

    /**
     * Binds an already-inflated view of this layout; the cast fails for a view from any other
     * data-bound layout.
     */
    public static TabLayoutBinding bind(View view) {
        return (TabLayoutBinding) DataBindingUtil.bind(view);
    }
}
