/*
 * Connects BlogsFragment to its dependency component while the fragment attaches. The host context
 * is wrapped the first time initComponentManager runs, and generatedComponent creates a
 * FragmentComponentManager on demand under a lock. inject fills two subclass fields from loader
 * methods on the app component. Both onAttach overloads call initComponentManager and then inject,
 * and fragmentInjected ensures the loaders run once. getContext, layout inflation and the default
 * view model factory are adjusted to use the wrapper or the ShortcutUtils result.
 */
package com.elmerio.features.store.blogs;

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

import melvelio.MelveLioComponent;

import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;

public abstract class Hilt_BlogsFragment<VB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    /**
     * Assigned once from the base context; later calls to initComponentManager see it non-null and
     * skip.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in generatedComponent does not hand out a manager
     * before its construction finishes.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Stores the CampaignUtils result taken when the wrapper is built and decides getContext's
     * answer once the base context becomes null.
     */
    public boolean injected;
    public final Object componentManagerLock;
    /**
     * Set before the loaders are called, so the second onAttach overload finds it true and does
     * nothing.
     */
    public boolean fragmentInjected;

    public Hilt_BlogsFragment() {
        this.injected = false;
        this.componentManagerLock = new Object();
        this.fragmentInjected = false;
    }

    public final void initComponentManager() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: a detached fragment with injected false gets null here; with injected true it
        // gets the wrapper stored earlier, because injected cannot be true before the wrapper
        // exists.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class's default factory is passed with this fragment to ShortcutUtils, and that
        // result is returned instead.
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager once, guarded by double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            MelveLioComponent melveLioComponent = (MelveLioComponent) generatedComponent();
            // The self-cast throws ClassCastException unless the runtime class is BlogsFragment.
            BlogsFragment blogsFragment = (BlogsFragment) this;
            // The component must be both a MelveLioComponent and a ComponentContainer.
            AppComponentImpl appComponentImpl = ((ComponentContainer) melveLioComponent).appComponent;
            // Both values come from loader methods on the app component rather than from provider
            // get() calls.
            blogsFragment.languageWords = appComponentImpl.loadLanguageWords();
            blogsFragment.appData = appComponentImpl.loadAppData();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone see the fragment wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = false;
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to the same activity passes this test; any other activity, once a wrapper
        // exists, gives false to checkCondition.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        CardEventProperties.checkCondition(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
