/*
 * Holds the views of the main tabs screen: bottom navigation and its custom background, four
 * icons, the toolbar with its title, a content frame, three layouts and two ViewStubProxy
 * wrappers. The constructor only stores them. MainTabsBinding maps them out of the inflated
 * layout, links the stubs to itself and runs the bindings. The inflate and bind factories return a
 * binding of this type for fragment_host_store.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmerio.features.ralbeZaFragment.views.CustomBackgroundBottomTabsView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.elmerio.R;

/**
 * View holder for the main tabs screen, with the header and footer stubs wrapped in
 * ViewStubProxy.
 */
public abstract class AbstractMainTabsBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;
    public final BottomNavigationView bottomNavigation;
    public final CustomBackgroundBottomTabsView bottomTabsView;
    public final ElmerioIcons cartIcon;
    public final ElmerioIcons fabButton;
    public final FrameLayout contentFrame;
    public final ConstraintLayout contentLayout;
    public final ElmerioIcons homeIcon;
    public final ElmerioIcons searchIcon;
    /**
     * This stays a proxy until the stub is inflated, and its getBinding returns null before then,
     * which MainTabsBinding checks.
     */
    public final ViewStubProxy footerStub;
    public final ViewStubProxy headerStub;
    /**
     * This is not the binding's root view; it is filled from a separate slot.
     */
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView titleView;
    public final ConstraintLayout toolbarContainer;
    public final MaterialToolbar toolbar;
    /**
     * Arguments are positional and follow a different order from the fields. Three ElmerioIcons and
     * two ConstraintLayout parameters share types, so a swap compiles but wires the wrong view.
     * The 0 passed to the super constructor equals LOCAL_FIELD_COUNT.
     */
    public AbstractMainTabsBinding(DataBindingComponent _bindingComponent, View _root,
        FrameLayout contentFrame, CustomBackgroundBottomTabsView bottomTabsView,
        BottomNavigationView bottomNavigation, ElmerioIcons homeIcon, ElmerioIcons searchIcon,
        ElmerioIcons cartIcon, ElmerioIcons fabButton, ConstraintLayout rootLayout, MaterialToolbar toolbar,
        ConstraintLayout contentLayout, ConstraintLayout toolbarContainer, ElmerioTextView titleView, ViewStubProxy headerStub,
        ViewStubProxy footerStub) {
        super(_bindingComponent, _root, 0);
        this.contentFrame = contentFrame;
        this.bottomTabsView = bottomTabsView;
        this.bottomNavigation = bottomNavigation;
        this.homeIcon = homeIcon;
        this.searchIcon = searchIcon;
        this.cartIcon = cartIcon;
        this.fabButton = fabButton;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.toolbarContainer = toolbarContainer;
        this.titleView = titleView;
        this.headerStub = headerStub;
        this.footerStub = footerStub;
    }

    /**
     * Inflates fragment_host_store under root. With attachToRoot false, the caller adds the
     * returned root view itself.
     */
    public static AbstractMainTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_host_store, root, attachToRoot);
    }

    /**
     * Returns the binding already tied to a view of that layout, or creates one; a view of another
     * layout fails the cast.
     */
    public static AbstractMainTabsBinding bind(View view) {
        return (AbstractMainTabsBinding) DataBindingUtil.bind(view);
    }
}
