/*
 * Ties this fragment to its own Hilt component and hands out a wrapped context in place of the
 * host's. generatedComponent lazily creates a single FragmentComponentManager under a lock.
 * initializeComponentContext wraps the host context on first use and records whether getContext
 * may keep answering after detach. Both onAttach overloads build that wrapper and then inject
 * behind the injected flag; here injection only fetches the ExternalLinksComponent and checks it
 * for null. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory give callers
 * the wrapper, a cloned inflater or a wrapped factory.
 */
package com.elmerio.features.store.externalLinks;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;




import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import externallinks.ExternalLinksComponent;

import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import components.GeneratedComponentProvider;

public abstract class Hilt_ExternalLinksWebViewFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    /**
     * Built once by initializeComponentContext. getContext returns it in place of the raw host
     * context, and onAttach(Activity) compares its activity with the new one.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set only when the wrapper is first made. While true, getContext keeps returning the wrapper
     * even after the host context has gone null.
     */
    public boolean disableGetContextFallback = false;
    public final Object componentLock = new Object();
    /**
     * Lets both onAttach overloads call the injection step while it runs only once. The flag is
     * set before the work starts and is never cleared here.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. If the flag is false this returns
        // null; if it is true, the wrapper cached from the earlier attach is returned.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed with this fragment to
        // ShortcutUtils.createDebuggerPresenter, and its result replaces the default for view
        // model lookups.
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection, so getContext already returns it while injection
        // runs.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ExternalLinksComponent component = (ExternalLinksComponent) generatedComponent();
            ExternalLinksWebViewFragment fragment = (ExternalLinksWebViewFragment) this;
            // Nothing is injected here; getClass() only checks the component for null.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper made from it and this fragment, so views inflated
        // through the clone receive that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Only the first call does any work. The flag is read from the host context at that moment and
     * is not refreshed on later attaches.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // True on the first attach, when there is no wrapper yet, or when the wrapper's activity
        // is this same activity. Attaching to a different activity makes the condition false.
        CardEventProperties.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ExternalLinksComponent component = (ExternalLinksComponent) generatedComponent();
            ExternalLinksWebViewFragment fragment = (ExternalLinksWebViewFragment) this;
            // Nothing is injected here; getClass() only checks the component for null.
            component.getClass();
        }
    }
}
