/*
 * Connects BlogArticleFragment to its dependency component when it attaches. The host context is
 * wrapped once, a FragmentComponentManager is created lazily behind a lock, and inject copies
 * values from the app component and the component container into subclass fields.
 * initComponentManager runs before inject in both onAttach overloads. fragmentInjected makes the
 * copy happen once, even though both overloads call inject. getContext and onGetLayoutInflater
 * return the wrapper, and the default view model factory is passed through ShortcutUtils.
 */
package com.elmerio.features.store.blogArticle;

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

import blog.BlogComponent;

import components.GeneratedComponentProvider;

import app.userstore.IdsRepository;
import app.userstore.FavoriteIdsStore;
import app.userstore.UserPreferencesRepository;
import app.userstore.SchemaRepository;
import app.userstore.SettingsRepository;

import app.util4.StoreSettingsReader;
import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;


public abstract class Hilt_BlogArticleFragment<VB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
    /**
     * Built on first call to initComponentManager and kept. Its null check is also what stops
     * initComponentManager from running twice.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unsynchronized read in generatedComponent is a safe publication check under
     * the Java memory model.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Filled from CampaignUtils alongside the wrapper; read by getContext when the base context is
     * null.
     */
    public boolean injected;
    public final Object componentManagerLock;
    /**
     * Guards inject; it becomes true before the first provider call.
     */
    public boolean fragmentInjected;

    public Hilt_BlogArticleFragment() {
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
        // After detach, super.getContext() returns null, so the result depends on injected. False
        // gives null; true gives the wrapper already stored by initComponentManager.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Whatever ShortcutUtils builds from the base factory becomes the factory for view models
        // scoped to this fragment.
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
            // Requires the component to implement BlogComponent and ComponentContainer, and this
            // to be a BlogArticleFragment, or the casts throw ClassCastException.
            BlogComponent blogComponent = (BlogComponent) generatedComponent();
            BlogArticleFragment blogArticleFragment = (BlogArticleFragment) this;
            ComponentContainer componentContainer = (ComponentContainer) blogComponent;
            AppComponentImpl appComponentImpl = componentContainer.appComponent;
            blogArticleFragment.languageWords = appComponentImpl.loadLanguageWords();
            // analyticsEvents is the only field produced by create() on the container's
            // eventsProvider. The other fields use the app component's loadLanguageWords or get()
            // on its providers.
            blogArticleFragment.analyticsEvents = componentContainer.eventsProvider.create();
            blogArticleFragment.likedBlogsDataStore = (IdsRepository) appComponentImpl.appSettingsDataStore.get();
            blogArticleFragment.shareHelper = (FavoriteIdsStore) appComponentImpl.tokenDataStore.get();
            blogArticleFragment.navigationHelper = (UserPreferencesRepository) appComponentImpl.userDataStore.get();
            SettingsRepository settingsRepository = (SettingsRepository) appComponentImpl.settingsRepository.get();
            blogArticleFragment.sessionHelper = (SchemaRepository) appComponentImpl.currentLanguage.get();
            blogArticleFragment.settingsManager = (StoreSettingsReader) appComponentImpl.settingsManager.get();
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
        // The clone shares the base inflater's configuration but carries the wrapper context into
        // every view it inflates.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = false;
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means nothing has been attached yet, so the check passes. Otherwise the
        // wrapper must resolve to the exact activity instance passed in.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        CardEventProperties.checkCondition(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
