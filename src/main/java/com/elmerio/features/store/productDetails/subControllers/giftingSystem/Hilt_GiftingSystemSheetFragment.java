/*
 * Dependency-injection base for GiftingSystemSheetFragment. It lazily builds a fragment component,
 * wraps the fragment's Context and LayoutInflater, and on attach fills three subclass fields:
 * storeSettings, languageWords and currencyHelper. Both onAttach overloads first make sure the
 * context wrapper exists and then call injectFragmentMembers. That method's injected flag lets
 * only the first call assign fields. Injection casts this to GiftingSystemSheetFragment, so that
 * must be the concrete class.
 */
package com.elmerio.features.store.productDetails.subControllers.giftingSystem;

import app.binding.utils.CardEventProperties;
import app.sdk.util.CampaignUtils;
import app.shortcut.util.ShortcutUtils;

import gifting.GiftingSystemSheetFragmentEntryPoint;
import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.ViewDataBinding;




import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.userstore.SchemaRepository;
import app.userstore.UserPreferencesRepository;

import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;

import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import components.GeneratedComponentProvider;

public abstract class Hilt_GiftingSystemSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {

    /**
     * Context wrapper created once by ensureViewComponentManager and returned by getContext in
     * place of the raw context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Read once, when the wrapper is created. While false, getContext reports null for a fragment
     * whose raw context is null.
     */
    public boolean disableGetContextFix;
    public boolean injected;
    /**
     * Set before the fields are assigned, so repeated attaches do not re-inject.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * volatile lets generatedComponent read it without the lock and still see a completely
     * constructed manager.
     */
    public final Object componentManagerLock;

    public Hilt_GiftingSystemSheetFragment() {
        componentManagerLock = new Object();
        injected = false;
        disableGetContextFix = false;
    }

    public final void ensureViewComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    /**
     * Shared by both onAttach overloads. storeSettings comes from currentLanguage.get() cast to
     * SchemaRepository, and currencyHelper comes from userDataStore.get() cast to
     * UserPreferencesRepository, both reached through the ComponentContainer's appComponent.
     */
    public final void injectFragmentMembers() {
        if (!injected) {
            injected = true;
            GiftingSystemSheetFragmentEntryPoint entryPoint = (GiftingSystemSheetFragmentEntryPoint) generatedComponent();
            GiftingSystemSheetFragment fragment = (GiftingSystemSheetFragment) (Hilt_GiftingSystemSheetFragment<VB, VM>) this;
            AppComponentImpl appComponentImpl = ((ComponentContainer) entryPoint).appComponent;
            fragment.storeSettings = (SchemaRepository) appComponentImpl.currentLanguage.get();
            fragment.languageWords = appComponentImpl.loadLanguageWords();
            fragment.currencyHelper = (UserPreferencesRepository) appComponentImpl.userDataStore.get();
        }
    }

    /**
     * The first caller finds the field null, locks, re-checks so concurrent callers create a
     * single manager, and stores it. Every later call takes the unlocked branch.
     */
    @Override
    public final Object generatedComponent() {
        FragmentComponentManager result;
        if (this.fragmentComponentManager != null) {
            result = this.fragmentComponentManager;
        } else {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
                result = this.fragmentComponentManager;
            }
        }
        return result.generatedComponent();
    }

    /**
     * Returns null only when the raw context is null and the flag is false. Otherwise it returns
     * the wrapper, creating it first if needed.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureViewComponentManager();
        return this.componentManager;
    }

    /**
     * Returns whatever ShortcutUtils.createDebuggerPresenter produces from this fragment and the
     * superclass default factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureViewComponentManager();
        injectFragmentMembers();
    }

    /**
     * Views inflated through the cloned inflater see a wrapper around the original inflater's
     * context, tied to this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager = this.componentManager;
        // Checked before ensureViewComponentManager, which would keep an old wrapper. A reattach
        // to another activity fails this condition, while a first attach, with a null wrapper,
        // passes.
        CardEventProperties.checkState(viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureViewComponentManager();
        injectFragmentMembers();
    }
}
