/*
 * Prepares the product-option bottom sheet. It wraps its context for Hilt and fills seven fields
 * from the app-level component: languageWords, priceFormatter, cartRequestHandler,
 * cartUpdateHandler, settingsManager and productOptionsHandler. The component comes from a
 * FragmentComponentManager that is created once behind a volatile field and a lock. Both onAttach
 * overloads first build the context wrapper and then call inject, which runs its body only once
 * per instance. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * getDefaultViewModelProviderFactory routes the superclass factory through a helper. The fields
 * are filled only after attach, so subclass code must not read them before then.
 */
package com.elmerio.features.store.productOptions;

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

import components.GeneratedComponentProvider;

import productoptions.ProductOptionSheetComponent;

import app.userstore.UserPreferencesRepository;
import app.userstore.CartRepository;
import app.userstore.CurrencyRepository;

import app.util4.StoreSettingsReader;
import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;

public abstract class Hilt_ProductOptionSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    /**
     * Created lazily from the base context and never replaced once set.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Volatile so a thread that sees it non-null also sees a fully built manager, which lets
     * generatedComponent skip the lock on later calls.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Only assigned inside initializeComponentContext, so it changes at most once, together with
     * the wrapper.
     */
    public boolean contextCreated = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    // Fills the fragment's dependencies from the generated component, only once.
    public final void inject() {
        // Returns early on the second attach callback, so the providers below are asked once per
        // fragment instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component must be castable to both ProductOptionSheetComponent and
        // ComponentContainer; otherwise the cast throws before any field is set.
        ProductOptionSheetComponent componentProvider = (ProductOptionSheetComponent) generatedComponent();
        ProductOptionSheetFragment productOptionSheetFragment = (ProductOptionSheetFragment) this;
        ComponentContainer componentContainer = (ComponentContainer) componentProvider;
        AppComponentImpl appComponentImpl = componentContainer.appComponent;
        productOptionSheetFragment.languageWords = appComponentImpl.loadLanguageWords();
        appComponentImpl.loadAppData();
        // Each provider's get() result is cast to the field's declared type, so a provider bound
        // to a different type would fail here with ClassCastException.
        productOptionSheetFragment.priceFormatter = (UserPreferencesRepository) appComponentImpl.userDataStore.get();
        // Unlike the other fields, this one comes from componentContainer.componentBuilder, not
        // from appComponent.
        productOptionSheetFragment.cartRequestHandler = componentContainer.componentBuilder.createProvider();
        productOptionSheetFragment.cartUpdateHandler = (CurrencyRepository) appComponentImpl.currencyDataStore.get();
        productOptionSheetFragment.settingsManager = (StoreSettingsReader) appComponentImpl.settingsManager.get();
        productOptionSheetFragment.productOptionsHandler = (CartRepository) appComponentImpl.cartDataStore.get();
    }

    @Override
    public final Object generatedComponent() {
        // First check without the lock keeps the common path cheap; the locked re-check prevents
        // two managers when two threads arrive together.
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
        // Null is returned only when there is no base context and no wrapper was ever created; in
        // every other case the wrapper is returned, building it first if needed.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment and its superclass factory both go to the helper, and its result is what
        // ViewModel lookups here will use.
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // The wrapper is built from the superclass context; since this runs only while
            // componentContext is null, repeated attaches keep the first wrapper.
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first so super.getContext() is available for the wrapper, then the
        // wrapper is built, then fields are injected from the component.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this sheet get the cloned inflater, so their context is a wrapper
        // linked to this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewModelDelegate = this.componentContext;
        // Passes when this is the first attach or the same activity again; a stored wrapper that
        // resolves to another activity makes the check fail with this message.
        CardEventProperties.checkState(viewModelDelegate == null || FragmentComponentManager.findActivity(viewModelDelegate) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
