/*
 * Holds the container and tab strip views of a tabbed screen for data binding, and tracks no
 * observable fields.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewTabsBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final ConstraintLayout containerLayout;

    public final TabLayout tabLayout;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The 0 passed to super is the count of observable local fields.
     */
    public ViewTabsBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout containerLayout, TabLayout tabLayout) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.tabLayout = tabLayout;
    }
}
