/*
 * Gives CancelOrderSheetFragment, a bottom-sheet fragment, its languageWords field and a context
 * and layout inflater wrapped around this fragment. generatedComponent creates the
 * FragmentComponentManager on first use and returns its component. Each onAttach overload builds
 * the context wrapper. Then, while injected is false, it sets the flag and copies commonDependency
 * from the component's app component into languageWords, so only the first overload to run does
 * the injection.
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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import components.GeneratedComponentProvider;

import orders.CancelOrderSheetFragmentComponent;

import app.util4.ComponentContainer;

public abstract class Hilt_CancelOrderSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    /**
     * Null until initContextWrapper first runs, which happens on attach or on a getContext call
     * that gets past the null check.
     */
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays false until the first wrapper is built; getContext depends on it only when the base
     * context is null.
     */
    public boolean contextInjectable = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjectable = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjectable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed over together with this fragment, and whatever factory
        // comes back is what this fragment reports as its default.
        return ShortcutUtils.createDebuggerPresenter(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            CancelOrderSheetFragmentComponent component = (CancelOrderSheetFragmentComponent) generatedComponent();
            ((CancelOrderSheetFragment) this).languageWords = ((ComponentContainer) component).appComponent.commonDependency();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper has been built or when the wrapper's activity is this same
        // activity; a second attach to another activity fails it, since contextWrapper is never
        // replaced.
        CardEventProperties.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The component must be a ComponentContainer and this must be a
            // CancelOrderSheetFragment; otherwise the casts below throw ClassCastException.
            CancelOrderSheetFragmentComponent component = (CancelOrderSheetFragmentComponent) generatedComponent();
            ((CancelOrderSheetFragment) this).languageWords = ((ComponentContainer) component).appComponent.commonDependency();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
