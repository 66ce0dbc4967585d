/*
 * Gives OrderTrackingWebViewFragment a context and layout inflater wrapped around this fragment,
 * and creates its fragment component when it first attaches. The injected block in each onAttach
 * overload assigns no field, and the injected flag means only the first overload to run reaches
 * it. generatedComponent creates the FragmentComponentManager under componentManagerLock, and
 * initContextWrapper builds the context wrapper once for the life of the instance.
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


import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import orders.OrderTrackingWebViewFragmentComponent;

import components.GeneratedComponentProvider;

public abstract class Hilt_OrderTrackingWebViewFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjectable = false;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads; once true it stays true for the instance, so a later
     * attach does not touch the component from onAttach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer null check skips the lock on every call after the first; the inner one, under
        // the lock, keeps two threads from each creating a manager.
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
        // A null base context yields null only while contextInjectable is false; since it starts
        // false and is set only with the first wrapper, any call before that wrapper exists
        // returns null.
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
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            OrderTrackingWebViewFragmentComponent component = (OrderTrackingWebViewFragmentComponent) generatedComponent();
            OrderTrackingWebViewFragment fragment = (OrderTrackingWebViewFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        CardEventProperties.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the activity check, so the wrapper compared there is the one from an earlier
        // attach, if any.
        initContextWrapper();
        if (!injected) {
            injected = true;
            OrderTrackingWebViewFragmentComponent component = (OrderTrackingWebViewFragmentComponent) generatedComponent();
            OrderTrackingWebViewFragment fragment = (OrderTrackingWebViewFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the base inflater's settings while giving views inflated through it a
        // wrapper around this fragment as their context.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
