/*
 * Sets up dependency injection for the size-guide details fragment. On attach, it wraps the host
 * context in a Hilt FragmentContextWrapper. It then fills the fragment's schemaRepository field
 * once, from a component held by a lazily built FragmentComponentManager. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so views and lookups made through this
 * fragment reach the same component. getDefaultViewModelProviderFactory sends the superclass
 * factory through a helper before returning it. The volatile manager and its lock build the
 * manager at most once across threads. The injected flag and the null check on componentContext
 * stop a repeated attach from redoing either step.
 */
package com.elmerio.features.store.productDetails.subControllers.sizeGuide;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import sizeguide.SizeGuideDetailsComponent;




import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import components.GeneratedComponentProvider;

import app.userstore.SchemaRepository;

import app.util4.ComponentContainer;

public abstract class Hilt_SizeGuideDetailsFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    /**
     * Null until initializeComponentContext first runs, then reused for the life of the fragment;
     * both getContext and the onAttach check read it.
     */
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Only set when the wrapper is built, from a helper call on the base context; when true,
     * getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean contextCreated = false;
    /**
     * Private monitor used only to serialise the one-time construction of componentManager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    // Fills the fragment's dependencies from the generated component, only once.
    public final void inject() {
        // Both onAttach overloads call inject, so this guard makes the second call return without
        // touching any field.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component is cast to the size-guide component type and then to ComponentContainer,
        // whose appComponent holds the provider read below; if the manager yields another type,
        // either cast throws ClassCastException.
        SizeGuideDetailsComponent componentProvider = (SizeGuideDetailsComponent) generatedComponent();
        ComponentContainer componentContainer = (ComponentContainer) componentProvider;
        ((SizeGuideDetailsFragment) this).schemaRepository = (SchemaRepository) componentContainer.appComponent.currentLanguage.get();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the volatile field is set, the unlocked read skips the
        // lock, and the second read inside the lock stops two racing threads from each building a
        // manager.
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
        // With no base context and no wrapper ever built there is nothing to wrap, so null is
        // returned instead of creating a wrapper around null.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads super.getContext() directly, not the override, so the flag reflects the base
            // context that was just wrapped.
            this.contextCreated = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is non-null when the wrapper is built,
        // and the wrapper exists before inject asks for the component.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context gives views inflated for this fragment a
        // context that leads back to it, not only to the activity.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewModelDelegate = this.componentContext;
        // The condition holds when no wrapper exists yet or the wrapper's activity is the one now
        // attaching; attaching to a second, different activity fails the check with this message.
        CardEventProperties.checkState(viewModelDelegate == null || FragmentComponentManager.findActivity(viewModelDelegate) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
