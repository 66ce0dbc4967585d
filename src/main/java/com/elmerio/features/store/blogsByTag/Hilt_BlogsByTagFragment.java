/*
 * Base class for a fragment that hands out a lazily built Hilt component and wraps its context and
 * layout inflater with Hilt's fragment wrapper. It also fills the languageWords field of
 * BlogsByTagFragment once, on the first attach. Either onAttach overload first builds the context
 * wrapper and then runs the one-time injection, which reaches the component through
 * generatedComponent.
 */
package com.elmerio.features.store.blogsByTag;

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

import components.GeneratedComponentProvider;

import blogs.FragmentEntryPoint;

import app.util4.ComponentContainer;


public abstract class Hilt_BlogsByTagFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that a thread passing the unlocked null check in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix = false;

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null, and the second check inside it
        // stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null unless the flag is set; with the flag set, a wrapper
        // built during an earlier attach is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return ShortcutUtils.createDebuggerPresenter(this, defaultViewModelProviderFactory);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag is set before the lookup, so injection runs at most once even if both onAttach
        // overloads fire, and a lookup that throws is not retried.
        if (!this.injected) {
            this.injected = true;
            // The component must implement both FragmentEntryPoint and ComponentContainer, and
            // this object must be a BlogsByTagFragment, or a cast throws ClassCastException.
            FragmentEntryPoint fragmentEntryPoint = (FragmentEntryPoint) generatedComponent();
            ((BlogsByTagFragment) this).languageWords = ((ComponentContainer) fragmentEntryPoint).appComponent.languageWords();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is computed only here, alongside the first wrapper, so it is never updated
            // on later attaches.
            this.disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewModelDelegate = this.contextWrapper;
        // contextWrapper is read before initContextWrapper runs, so the check compares the
        // activity of an earlier attach with the new one; on the first attach the wrapper is null
        // and the condition holds.
        CardEventProperties.checkState(viewModelDelegate == null || FragmentComponentManager.findActivity(viewModelDelegate) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentEntryPoint fragmentEntryPoint = (FragmentEntryPoint) generatedComponent();
            ((BlogsByTagFragment) this).languageWords = ((ComponentContainer) fragmentEntryPoint).appComponent.languageWords();
        }
    }
}
