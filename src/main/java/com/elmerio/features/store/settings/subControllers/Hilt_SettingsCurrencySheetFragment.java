/*
 * Connects the settings currency bottom sheet to a dependency-injection component and fills two
 * fields of SettingsCurrencySheetFragment: the language words and the currency repository. Either
 * onAttach overload builds the context wrapper once through initContextWrapper, then calls
 * injectIfNeeded. That method gets the component lazily from generatedComponent. The wrapper and
 * the injected flag are never reset, so a re-attached instance keeps its first wrapper and fields.
 */
package com.elmerio.features.store.settings.subControllers;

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

import sheets.SettingsCurrencySheetComponent;

import components.GeneratedComponentProvider;

import app.userstore.CurrencyRepository;

import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;

public abstract class Hilt_SettingsCurrencySheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock;
    /**
     * Guards injectIfNeeded so the two fields are filled once per instance, even though both
     * onAttach overloads call it.
     */
    public boolean injected;

    public Hilt_SettingsCurrencySheetFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() is used because this class's getContext calls back into this
            // method.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // This cast holds only when this object is a SettingsCurrencySheetFragment; otherwise
            // it throws ClassCastException.
            SettingsCurrencySheetFragment settingsCurrencySheetFragment = (SettingsCurrencySheetFragment) this;
            AppComponentImpl appComponentImpl = ((ComponentContainer) ((SettingsCurrencySheetComponent) this.generatedComponent())).component;
            settingsCurrencySheetFragment.languageWords = appComponentImpl.loadLanguageWords();
            settingsCurrencySheetFragment.currencyDataStore = (CurrencyRepository) appComponentImpl.currencyDataStore.get();
        }
    }

    @Override 
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again inside the lock so that two threads that both saw null do not each
                // create a manager.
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
        // This fragment and the base class's factory go to ShortcutUtils.createDebuggerPresenter,
        // and its result becomes the default factory.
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
        // Passes on a first attach or a re-attach to the same activity; a different activity hands
        // false to CardEventProperties.require with the retained-fragment message.
        CardEventProperties.require(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
