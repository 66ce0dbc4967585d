/*
 * Gives OrderOptionsSheetFragment, a bottom-sheet fragment, its commonDependency field and a
 * context and layout inflater built as i_2 instances with this fragment. Each onAttach overload
 * first builds the i_2 context wrapper. Then, if injected is still false, it reads the lazily
 * created fragment component as a ComponentContainer and copies commonDependency from its app
 * component. getContext hands out the same i_2 once it exists.
 */
package com.elmerio.features.store.orderDetails.subControllers;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;




import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.i_2;

import orders.OrderOptionsSheetFragmentComponent;

import components.GeneratedComponentProvider;

import app.util4.ComponentContainer;

public abstract class Hilt_OrderOptionsSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    /**
     * Created once by initContextWrapper from the base context and this fragment; both getContext
     * and the activity check in onAttach(Activity) read it.
     */
    public i_2 contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjectable = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentManagerLock; the volatile field lets the fast path
        // skip the lock once the manager is set.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new i_2(super.getContext(), this);
            contextInjectable = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // contextInjectable is false until the first i_2 is built, so a call before attach returns
        // null and builds nothing.
        if (super.getContext() == null && !contextInjectable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ShortcutUtils.createDebuggerPresenter(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag is set first so that, when both onAttach overloads run in one attach, the later
        // one finds it true and does nothing.
        if (!injected) {
            injected = true;
            OrderOptionsSheetFragmentComponent component = (OrderOptionsSheetFragmentComponent) generatedComponent();
            ((OrderOptionsSheetFragment) this).commonDependency = ((ComponentContainer) component).appComponent.commonDependency();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes while no i_2 exists or when FragmentComponentManager.findActivity on it yields
        // this activity; an instance kept and attached to a new activity fails.
        CardEventProperties.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            OrderOptionsSheetFragmentComponent component = (OrderOptionsSheetFragmentComponent) generatedComponent();
            ((OrderOptionsSheetFragment) this).commonDependency = ((ComponentContainer) component).appComponent.commonDependency();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Unlike contextWrapper, a new i_2 around the base inflater is made on every call.
        return baseLayoutInflater.cloneInContext(
                new i_2(baseLayoutInflater, this));
    }
}
