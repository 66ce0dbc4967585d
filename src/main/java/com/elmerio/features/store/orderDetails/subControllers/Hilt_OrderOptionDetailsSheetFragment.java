/*
 * Gives OrderOptionDetailsSheetFragment, a bottom-sheet fragment, a context and layout inflater
 * wrapped around this fragment, and creates its fragment component on first attach. No field is
 * assigned during attach: the injected block only fetches the component and casts this to
 * OrderOptionDetailsSheetFragment. generatedComponent builds the FragmentComponentManager lazily
 * under a lock, and initContextWrapper builds the context wrapper once and reuses it.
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

import orders.OrderOptionDetailsSheetFragmentComponent;

import components.GeneratedComponentProvider;

public abstract class Hilt_OrderOptionDetailsSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile, paired with componentManagerLock for double-checked creation; once created, reads
     * take no lock.
     */
    public volatile FragmentComponentManager componentManager;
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
            // Computed from the base context at the moment the first wrapper is made and not
            // recomputed afterwards.
            contextInjectable = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first wrapper exists contextInjectable is false, so a null base context
        // always gives null; once the flag is true, the kept wrapper is returned even after the
        // base context goes null.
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
        // Even with nothing stored, the block still calls generatedComponent, so the
        // FragmentComponentManager and its component exist from the first attach onward.
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            OrderOptionDetailsSheetFragmentComponent component = (OrderOptionDetailsSheetFragmentComponent) generatedComponent();
            OrderOptionDetailsSheetFragment fragment = (OrderOptionDetailsSheetFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or the wrapper leads to this same activity; otherwise
        // the instance is being attached to a second activity.
        CardEventProperties.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            OrderOptionDetailsSheetFragmentComponent component = (OrderOptionDetailsSheetFragmentComponent) generatedComponent();
            OrderOptionDetailsSheetFragment fragment = (OrderOptionDetailsSheetFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The base inflater is cloned into a wrapper around itself and this fragment, so views it
        // inflates see that wrapper as their context.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
