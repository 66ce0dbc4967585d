/*
 * Connects the currency-selection bottom sheet to a dependency-injection component and fills
 * fields of SelectCurrencySheetFragment from it. On attach, initContextWrapper wraps the host
 * context once. injectIfNeeded then gets the component through generatedComponent and copies the
 * settings reader, the current-language and currency repositories and the language words.
 * getContext and onGetLayoutInflater return wrapped contexts, so lookups made through them reach
 * the same component. The wrapper, the manager and the injected flag are each set at most once per
 * instance, so injected fields are usable only after the first attach.
 */
package com.elmerio.features.store.selectCurrency;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;




import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import currency.SelectCurrencySheetComponent;

import components.GeneratedComponentProvider;

import app.userstore.AppSchemaRepository;
import app.userstore.CurrencyRepository;
import app.userstore.SchemaRepository;

import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;
import app.util4.StoreSettingsReader;

public abstract class Hilt_SelectCurrencySheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    /**
     * Created lazily in generatedComponent; volatile so a thread that passes the unlocked null
     * check sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Taken from CampaignUtils.shouldDisableFragmentContextFix when the wrapper is first built;
     * while false, getContext returns null whenever the base context is null.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_SelectCurrencySheetFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before the lookups, so when both onAttach overloads run, the second finds
            // nothing left to do.
            this.injected = true;
            // This cast holds only when this object is a SelectCurrencySheetFragment; any other
            // subclass fails here with ClassCastException.
            SelectCurrencySheetFragment selectCurrencySheetFragment = (SelectCurrencySheetFragment) this;
            AppComponentImpl appComponentImpl = ((ComponentContainer) ((SelectCurrencySheetComponent) this.generatedComponent())).component;
            selectCurrencySheetFragment.currencyDataStore = (StoreSettingsReader) appComponentImpl.settingsManager.get();
            AppSchemaRepository appSchemaRepository = (AppSchemaRepository) appComponentImpl.schemaDataStore.get();
            selectCurrencySheetFragment.languageDataStore = (SchemaRepository) appComponentImpl.currentLanguage.get();
            selectCurrencySheetFragment.currencyWordsStore = (CurrencyRepository) appComponentImpl.currencyDataStore.get();
            selectCurrencySheetFragment.languageWords = appComponentImpl.loadLanguageWords();
        }
    }

    @Override 
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second null test inside the lock stops two threads that both saw null from
                // each building a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override 
    public final Context getContext() {
        // Example: before attach the base context is null and the flag is still false, so null is
        // returned and no wrapper is built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }


    @Override 
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Example: a first attach has no wrapper yet and passes. A re-attach to the same activity
        // passes because the stored wrapper still leads back to it. An attach to a different
        // activity hands false to CardEventProperties.require with the retained-fragment message.
        CardEventProperties.require(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
