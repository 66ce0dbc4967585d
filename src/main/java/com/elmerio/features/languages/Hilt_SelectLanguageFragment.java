/*
 * Injects SelectLanguageFragment's fields and supplies it with a Hilt-wrapped context via
 * FragmentComponentManager. Each onAttach overload first calls ensureComponentManager, which
 * creates the FragmentContextWrapper and reads the context flag once. It then calls injectFields,
 * which pulls language words, the schema store, and the current-language repository from the app
 * component behind the fragment component. The fragment component is created lazily on first
 * request and shared by every later call.
 */
package com.elmerio.features.languages;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;



import app.language2.SelectLanguageFragmentEntryPoint;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import components.GeneratedComponentProvider;

import app.userstore.AppSchemaRepository;
import app.userstore.SchemaRepository;
import app.userstore.UserPreferencesRepository;

import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;

public abstract class Hilt_SelectLanguageFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper contextWrapper;
    public boolean needsContextFix = false;
    /**
     * Read without the lock in generatedComponent; volatile keeps that read from seeing a partly
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards against double injection, since both onAttach overloads can run for one attach and
     * each calls injectFields.
     */
    public boolean injected = false;


    public final void injectFields() {
        if (!injected) {
            injected = true;
            // Requesting the component here builds the manager if nothing has asked for it yet.
            SelectLanguageFragmentEntryPoint uncheckedEntryPoint = (SelectLanguageFragmentEntryPoint) generatedComponent();
            // Requires the concrete object to be a SelectLanguageFragment, or the cast throws.
            SelectLanguageFragment selectLanguageFragment = ((SelectLanguageFragment) this);
            AppComponentImpl appComponent = ((ComponentContainer) uncheckedEntryPoint).appComponent;
            selectLanguageFragment.languageWords = appComponent.loadLanguageWords();
            // Provider results are cast to the field types; a provider bound to another type fails
            // here at runtime.
            selectLanguageFragment.appSchemaRepository = (AppSchemaRepository) appComponent.schemaDataStore.get();
            // The provider is resolved, but its value is not stored.
            UserPreferencesRepository userPreferencesRepository = (UserPreferencesRepository) appComponent.userPreferences.get();
            // The currentLanguage provider supplies the value stored as schemaRepository.
            selectLanguageFragment.schemaRepository = (SchemaRepository) appComponent.currentLanguage.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked inside the lock so only the first thread that gets the lock creates
                // the manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and the flag is false; with the flag
        // true the stored wrapper keeps being served after detach.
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
        // Creating the wrapper before injection means getContext no longer depends on the base
        // context check once attached.
        ensureComponentManager();
        injectFields();
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the inflater's settings but swaps in a fragment-scoped wrapper, so
        // inflated views resolve against this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            // The null check makes this a one-time setup: repeat attaches reuse the first wrapper
            // and flag.
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes only if no wrapper exists yet or the existing wrapper's activity is the one now
        // attaching; a retained fragment moved to a new activity hits the message.
        CardEventProperties.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFields();
    }
}
