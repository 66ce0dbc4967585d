/*
 * Gives OrderProductOptionsSheetFragment, a bottom-sheet fragment, its languageWords field and a
 * context and layout inflater wrapped around this fragment. generatedComponent lazily creates one
 * FragmentComponentManager per instance. Each onAttach overload builds the context wrapper. Then,
 * while injected is false, it reads the component as a ComponentContainer, stores the app
 * component's commonDependency in languageWords and calls its auxiliaryDependency. The injected
 * flag decides which overload does this work, so the two copies of the block never both run on one
 * instance.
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

import orders.OrderProductOptionsSheetFragmentComponent;

import components.GeneratedComponentProvider;

import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;

public abstract class Hilt_OrderProductOptionsSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked check in generatedComponent never sees a partly built manager;
     * componentManagerLock guards creation.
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
            // Built from super.getContext(), not getContext(), since getContext itself calls this
            // method and returns the wrapper.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjectable = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: called before attach with contextInjectable false, this returns null without
        // building a wrapper; called after onAttach, it returns the wrapper built there.
        if (super.getContext() == null && !contextInjectable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Whatever ShortcutUtils.createDebuggerPresenter returns for this fragment and the
        // superclass factory becomes the default ViewModel factory.
        return ShortcutUtils.createDebuggerPresenter(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Set before the component is read, so a throw during injection is not retried on a
            // later attach.
            injected = true;
            OrderProductOptionsSheetFragmentComponent component = (OrderProductOptionsSheetFragmentComponent) generatedComponent();
            OrderProductOptionsSheetFragment fragment = (OrderProductOptionsSheetFragment) this;
            AppComponentImpl appComponent = ((ComponentContainer) component).appComponent;
            fragment.languageWords = appComponent.commonDependency();
            appComponent.auxiliaryDependency();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is never cleared, so this passes only for the first activity the instance
        // attaches to or for a repeat attach to that same activity.
        CardEventProperties.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            OrderProductOptionsSheetFragmentComponent component = (OrderProductOptionsSheetFragmentComponent) generatedComponent();
            OrderProductOptionsSheetFragment fragment = (OrderProductOptionsSheetFragment) this;
            AppComponentImpl appComponent = ((ComponentContainer) component).appComponent;
            fragment.languageWords = appComponent.commonDependency();
            appComponent.auxiliaryDependency();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
