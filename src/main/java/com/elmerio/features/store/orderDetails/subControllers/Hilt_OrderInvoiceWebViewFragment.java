/*
 * Gives OrderInvoiceWebViewFragment its languageWords field and a context and layout inflater
 * wrapped around this fragment. Each onAttach overload builds the context wrapper and then,
 * guarded by the injected flag, reads the lazily created fragment component as a
 * ComponentContainer. It calls auxiliaryDependency on the app component and stores
 * commonDependency in languageWords. getContext and onGetLayoutInflater both hand out wrappers
 * built with this fragment, while getDefaultViewModelProviderFactory passes the superclass factory
 * through ShortcutUtils.createDebuggerPresenter.
 */
package com.elmerio.features.store.orderDetails.subControllers;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;




import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import orders.OrderInvoiceWebViewFragmentComponent;

import components.GeneratedComponentProvider;

import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;

import android.app.Activity;

public abstract class Hilt_OrderInvoiceWebViewFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjectable = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking on every call once the manager exists; the second, under
        // the lock, stops a racing thread from replacing a manager another thread just created.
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
            // Set only here and only alongside the first wrapper, so its value reflects the base
            // context at that moment.
            contextInjectable = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: a call before the first attach returns null, because contextInjectable cannot
        // be true before any wrapper exists; once the base context is null again, the kept wrapper
        // is returned only if contextInjectable was set true.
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
        // injected turns true before the component is read, so the sibling onAttach overload, when
        // it runs during the same attach, skips this block.
        if (!injected) {
            injected = true;
            OrderInvoiceWebViewFragmentComponent component = (OrderInvoiceWebViewFragmentComponent) generatedComponent();
            OrderInvoiceWebViewFragment fragment = (OrderInvoiceWebViewFragment) this;
            AppComponentImpl appComponent = ((ComponentContainer) component).appComponent;
            appComponent.auxiliaryDependency();
            fragment.languageWords = appComponent.commonDependency();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when contextWrapper is still null or already leads to this activity; because the
        // wrapper is kept for the life of the instance, attaching it to another activity fails.
        CardEventProperties.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            OrderInvoiceWebViewFragmentComponent component = (OrderInvoiceWebViewFragmentComponent) generatedComponent();
            OrderInvoiceWebViewFragment fragment = (OrderInvoiceWebViewFragment) this;
            AppComponentImpl appComponent = ((ComponentContainer) component).appComponent;
            appComponent.auxiliaryDependency();
            fragment.languageWords = appComponent.commonDependency();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
