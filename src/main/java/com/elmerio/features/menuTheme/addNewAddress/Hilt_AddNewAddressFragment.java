/*
 * Injects AddNewAddressFragment and provides it with a Hilt-wrapped context via
 * FragmentComponentManager. Attaching creates the FragmentContextWrapper once in
 * ensureComponentManager, then injectFields resolves the store settings reader, language words and
 * the currentLanguage repository. These come from the app component behind the lazily built
 * fragment component. getContext and onGetLayoutInflater both hand out wrapped contexts, and both
 * onAttach overloads share one injected flag.
 */
package com.elmerio.features.menuTheme.addNewAddress;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;


import app.address.AddressPickerMarker;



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

import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import app.util4.StoreSettingsReader;

public abstract class Hilt_AddNewAddressFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    public boolean needsContextFix = false;
    /**
     * Volatile so the lock-free read in generatedComponent is safe under the Java memory model.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Prevents a second injection pass when both onAttach overloads run for one attach.
     */
    public boolean injected = false;


    public final void injectFields() {
        if (!injected) {
            injected = true;
            // The returned component is cast to AddressPickerMarker and then to
            // ComponentContainer; a mismatch throws ClassCastException.
            AddressPickerMarker uncheckedEntryPoint = (AddressPickerMarker) generatedComponent();
            // The runtime object must be an AddNewAddressFragment for these assignments to compile
            // and run.
            AddNewAddressFragment addNewAddressFragment = ((AddNewAddressFragment) this);
            AppComponentImpl appComponent = ((ComponentContainer) uncheckedEntryPoint).appComponent;
            // Each provider result is cast to the field type, so a binding of another type fails
            // at this point.
            addNewAddressFragment.settingsManager = (StoreSettingsReader) appComponent.settingsManager.get();
            addNewAddressFragment.languageWords = appComponent.loadLanguageWords();
            // mapHelper is filled from the currentLanguage provider as a SchemaRepository.
            addNewAddressFragment.mapHelper = (SchemaRepository) appComponent.currentLanguage.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Created only by the first thread to pass both null checks; every later call
                    // reuses it.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The base context is null before attach and after detach; only the flag decides whether
        // null or the stored wrapper is returned then.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Setting up the wrapper before injectFields keeps getContext answering with the wrapper
        // during injection.
        ensureComponentManager();
        injectFields();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see a fragment-scoped context rather than the inflater's original one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            // Only the first call builds the wrapper; later attaches keep it.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when the fragment was attached before to another activity and still holds that
        // wrapper.
        CardEventProperties.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFields();
    }
}
