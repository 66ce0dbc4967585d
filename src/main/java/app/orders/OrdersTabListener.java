package app.orders;

import lifecycle.LifecycleScopes;

import coroutines.CoroutineLauncher;

import android.view.View;

import app.flow4.SuspendTaskLambda;

import app.ui.binding.ListScreenBinding;

import app.util4.TextViewExtensionsKt;
import app.util4.ViewExtensionsKt;

import com.elmerio.features.store.orders.OrdersFragment;
import com.elmerio.models.appArchitecture.enums.FontTypeface;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Restyles order tabs when the selection changes. Only tabs whose custom view is a ElmerioTextView
 * get new colours and fonts.
 */
public final class OrdersTabListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    public final ListScreenBinding helper;

    public final OrdersFragment fragment;

    public final int selectedColor;

    public OrdersTabListener(OrdersFragment fragment, int selectedColor, ListScreenBinding listScreenBinding) {
        this.fragment = fragment;
        this.selectedColor = selectedColor;
        this.helper = listScreenBinding;
    }

    @Override
    public final void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }

    // Selected tab: bold text in the selected colour.
    @Override
    public final void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
        // A tab without a ElmerioTextView still starts the work below. Only its styling is skipped.
        View actionView = tab.getCustomView();
        ElmerioTextView elmerioTextView = actionView instanceof ElmerioTextView ? (ElmerioTextView) actionView : null;
        if (elmerioTextView != null) {
            elmerioTextView.setTextColor(this.selectedColor);
            TextViewExtensionsKt.setFontTypeface(elmerioTextView, FontTypeface.BOLD);
        }
        OrdersFragment fragment = this.fragment;
        // The follow-up task gets the fragment, the tab and the binding, and runs in the
        // fragment's lifecycle scope.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScopeOf(fragment), null, null, new SuspendTaskLambda(fragment, tab, this.helper, null, 10), 3);
    }

    // Unselected tab: medium text in the unselected colour.
    @Override
    public final void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
        // Unlike the selected path, this one accepts a null tab.
        View actionView = tab != null ? tab.getCustomView() : null;
        ElmerioTextView elmerioTextView = actionView instanceof ElmerioTextView ? (ElmerioTextView) actionView : null;
        if (elmerioTextView != null) {
            // The unselected colour comes from a resource, not from the constructor.
            elmerioTextView.setTextColor(ViewExtensionsKt.resolveColor(elmerioTextView, 2131099791));
            TextViewExtensionsKt.setFontTypeface(elmerioTextView, FontTypeface.MEDIUM);
        }
    }
}
