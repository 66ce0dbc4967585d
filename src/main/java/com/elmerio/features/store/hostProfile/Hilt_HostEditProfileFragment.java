/*
 * Attaches the host profile editing fragment to its own Hilt component and gives callers a wrapped
 * context in place of the host's. generatedComponent lazily creates one FragmentComponentManager
 * under a lock. initializeComponentContext wraps the host context on first use and records whether
 * getContext may keep answering after detach. Each onAttach overload builds the wrapper and then,
 * guarded by the injected flag, fetches the component and calls unscopedDependency on its
 * appComponent. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory give
 * callers the wrapper, a cloned inflater or a wrapped factory.
 */
package com.elmerio.features.store.hostProfile;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;

import components.GeneratedComponentProvider;

import app.util4.ComponentContainer;

import hostprofile.HostEditProfileComponent;

public abstract class Hilt_HostEditProfileFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    /**
     * Made once by initializeComponentContext. getContext hands it out, and onAttach(Activity)
     * compares its activity with the new one.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that the lock-free read in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays false until the wrapper is first built. When true, getContext keeps returning the
     * wrapper once the host context is null.
     */
    public boolean disableGetContextFallback = false;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so their injection blocks run once between them. It is
     * never cleared here.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The lock is taken only while the manager is still null, and the
        // inner check keeps a second thread from building another one.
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
        // Example: after detach, super.getContext() is null. With the flag false the result is
        // null; with it true, the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed with this fragment to
        // ShortcutUtils.createDebuggerPresenter, whose result is used for view model lookups.
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper before the injection block, so getContext already returns it there.
        initializeComponentContext();
        if (!this.injected) {
            // The flag is set before the component is fetched. A later attach through the other
            // overload skips this block.
            this.injected = true;
            HostEditProfileComponent component = (HostEditProfileComponent) generatedComponent();
            HostEditProfileFragment fragment = (HostEditProfileFragment) this;
            // The result is not stored on the fragment.
            ((ComponentContainer) component).appComponent.unscopedDependency();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a wrapper built from the original inflater and this
        // fragment as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Later calls do nothing, so the wrapper and the flag stay as they were on the first
        // attach.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet or when the wrapper's activity is the one now
        // attaching. It fails for a different activity.
        CardEventProperties.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            HostEditProfileComponent component = (HostEditProfileComponent) generatedComponent();
            HostEditProfileFragment fragment = (HostEditProfileFragment) this;
            // The result is not stored on the fragment.
            ((ComponentContainer) component).appComponent.unscopedDependency();
        }
    }
}
