/*
 * Fills six fields of RalbeZaFragment from the app component and gives the fragment a Hilt context
 * wrapper. Each onAttach overload first builds the wrapper through initializeFragmentContext, then
 * calls injectRalbeZaFragment, which reaches the component via generatedComponent and assigns app
 * data, language words and four stores. getContext and the layout inflater then expose wrapped
 * contexts, and the default view-model factory passes through ShortcutUtils.
 */
package com.elmerio.features.ralbeZaFragment;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import app.action.EmptyMarker;
import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.ViewDataBinding;




import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import components.GeneratedComponentProvider;

import app.userstore.UserPreferencesRepository;
import app.userstore.UserFavoritesRepository;
import app.userstore.CartRepository;

import app.util4.StoreSettingsReader;
import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;

/**
 * Hilt base for RalbeZaFragment. The casts below only hold when the concrete subclass is
 * RalbeZaFragment.
 */
public abstract class Hilt_RalbeZaFragment<VB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    public FragmentContextWrapper fragmentContextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext = false;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectRalbeZaFragment; it is set before the assignments, so a repeated call returns
     * at once.
     */
    public boolean injected = false;

    public final void injectRalbeZaFragment() {
        if (!injected) {
            injected = true;
            // The object from generatedComponent must be both an EmptyMarker and a
            // ComponentContainer for these casts to succeed.
            EmptyMarker entryPoint = (EmptyMarker) generatedComponent();
            RalbeZaFragment f = (RalbeZaFragment) this;
            AppComponentImpl component = ((ComponentContainer) entryPoint).appComponent;
            f.appData = component.loadAppData();
            f.languageWords = component.loadLanguageWords();
            f.userDataStore = (UserPreferencesRepository)component.userDataStore.get();
            f.cartDataStore = (CartRepository)component.cartDataStore.get();
            f.settingsManager = (StoreSettingsReader)component.settingsManager.get();
            f.storeDataStore = (UserFavoritesRepository)component.likedProductsDataStore.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates one FragmentComponentManager; the volatile field plus the second check
        // under the lock keep racing threads from creating two.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Trace: before attach super.getContext() is null and disableGetContext is false, so null
        // is returned; after attach the lazily built wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeFragmentContext();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory and this fragment go to ShortcutUtils.createDebuggerPresenter, whose
        // result serves view models requested without an explicit factory.
        return ShortcutUtils.createDebuggerPresenter(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeFragmentContext();
        injectRalbeZaFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone receive a wrapper built from this inflater and
        // fragment, not the bare context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeFragmentContext() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Decided once from the base context when the wrapper is first built; getContext
            // consults it only while the base context is null.
            disableGetContext = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Taken before initializeFragmentContext, so it is null on the first attach and the
        // condition holds trivially.
        FragmentContextWrapper delegate = fragmentContextWrapper;
        // A wrapper created earlier must belong to the same activity.
        CardEventProperties.checkState(
                delegate == null || FragmentComponentManager.findActivity(delegate) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeFragmentContext();
        injectRalbeZaFragment();
    }
}
