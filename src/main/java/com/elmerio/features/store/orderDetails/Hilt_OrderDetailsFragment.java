/*
 * Gives OrderDetailsFragment its injected fields and a context and layout inflater wrapped around
 * this fragment. inject reads the lazily created fragment component as a ComponentContainer. From
 * it, inject fills languageWords and appData from the app component, settingsManager from the app
 * component's storeSettingsReaderProvider, and analyticsEvents from the parent component. Both
 * onAttach overloads build the context wrapper first and then call inject, which runs its body
 * once per instance.
 */
package com.elmerio.features.store.orderDetails;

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

import orderdetails.OrderDetailsFragmentComponent;

import components.GeneratedComponentProvider;

import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import app.util4.StoreSettingsReader;

public abstract class Hilt_OrderDetailsFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    /**
     * Created at most once, under componentManagerLock, by generatedComponent; volatile so the
     * unlocked null check sees a fully built manager.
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
            // Wraps the base context as it is at the first call; later calls keep this wrapper,
            // since nothing in this class resets it to null.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjectable = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and contextInjectable is still false,
        // so null comes back and no wrapper is built; after attach the wrapper is built and
        // returned.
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
        // Builds the wrapper before inject, so from the end of attach onward getContext returns
        // the wrapper instead of the base context.
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        CardEventProperties.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            OrderDetailsFragmentComponent component = (OrderDetailsFragmentComponent) generatedComponent();
            OrderDetailsFragment fragment = (OrderDetailsFragment) this;
            ComponentContainer container = (ComponentContainer) component;
            AppComponentImpl appComponent = container.appComponent;
            fragment.languageWords = appComponent.commonDependency();
            fragment.appData = appComponent.auxiliaryDependency();
            // The provider's result is cast to StoreSettingsReader, so a provider yielding another
            // type fails here with ClassCastException.
            fragment.settingsManager = (StoreSettingsReader) appComponent.storeSettingsReaderProvider.get();
            fragment.analyticsEvents = container.parentComponent.provideDependency();
        }
    }
}
