package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds only the tab layout and its container. There is no model field, so nothing is bound from
 * data.
 */
public abstract class ViewTabsBinding extends v2.e_2 {

    public static final int DEFAULT_FLAGS;

    public final ConstraintLayout containerLayout;

    public final TabLayout tabLayout;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Both views are stored exactly as passed.
     */
    public ViewTabsBinding(v2.b_2 _bindingComponent, View _root, ConstraintLayout containerLayout, TabLayout tabLayout) {
        super(_root, 0, _bindingComponent);
        this.containerLayout = containerLayout;
        this.tabLayout = tabLayout;
    }
}
