/*
 * Wires the products-category fragment into Hilt. It builds a fragment component lazily and wraps
 * the fragment's Context and LayoutInflater around that component. It also copies app- and
 * activity-scoped objects into fields of the concrete ProductsCategoryFragment once. Each onAttach
 * overload builds the wrapped context and then injects, and injection reaches the component
 * through generatedComponent. The subclass must be a ProductsCategoryFragment, since injection
 * casts this to that type.
 */
package com.elmerio.features.store.productsCategory;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;




import category.ProductsCategoryEntryPoint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import components.GeneratedComponentProvider;

import app.util4.StoreSettingsReader;
import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;

public abstract class Hilt_ProductsCategoryFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {

    public FragmentContextWrapper componentContext;

    /**
     * Created on the first generatedComponent call under componentManagerLock; volatile so another
     * thread that reads it non-null sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ProductsCategoryFragment() {}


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

    /**
     * Returns null only when there is no base context and disableGetContextFix is false; otherwise
     * it returns the cached wrapper, building it first if absent.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextIfNeeded();
        return componentContext;
    }


    public final void initContextIfNeeded() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    /**
     * The check passes on a first attach, when no wrapper exists yet, or when the cached wrapper
     * still leads to this same Activity; a different Activity fails it because the wrapper and the
     * injected fields belong to the old one.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentContext;
        CardEventProperties.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextIfNeeded();
        inject();
    }

    /**
     * If both overloads run for one attach, the cached wrapper and the injected flag make the
     * second pass do nothing.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        inject();
    }

    // Field injection from the fragment component, done once
    public final void inject() {
        // The flag is set before any lookup, so if a cast or provider fails here, a later attach
        // will not retry.
        if (!injected) {
            injected = true;
            ProductsCategoryEntryPoint entryPoint = (ProductsCategoryEntryPoint) generatedComponent();
            ProductsCategoryFragment fragment = (ProductsCategoryFragment) this;
            // The entry-point object is also the ComponentContainer; its appComponent supplies the
            // app-wide providers and its activityComponent supplies analyticsEvents.
            ComponentContainer component = (ComponentContainer) entryPoint;
            AppComponentImpl appComponent = component.appComponent;
            fragment.currencyRepository = appComponent.currencyRepositoryProvider.get();
            StoreSettingsReader storeSettingsReader = appComponent.storeSettingsReaderProvider.get();
            fragment.listTypeDataStore = appComponent.layoutPreferenceStoreProvider.get();
            fragment.languageWords = appComponent.languageWords();
            fragment.analyticsEvents = component.activityComponent.analyticsEvents();
            fragment.categoriesDataStore = appComponent.categoriesRepositoryProvider.get();
            fragment.currencyDataStore = appComponent.currencyRepositoryProvider.get();
            fragment.appData = appComponent.appData();
        }
    }

    /**
     * Clones the inflater into a context wrapping this fragment, so views inflated through it can
     * reach the fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    /**
     * The superclass default factory is passed through ShortcutUtils.createDebuggerPresenter, and
     * whatever that returns becomes the default view-model factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }
}
