/*
 * Sets up the option-picker bottom sheet. Its context is wrapped for Hilt, and languageWords and
 * currencyRepository are filled from the app component held by the fragment's
 * FragmentComponentManager. Each onAttach overload attaches the base, builds the wrapper once,
 * then calls inject, whose injected flag limits the work to the first call. The manager is built
 * lazily behind a volatile field and a lock, so concurrent first calls still produce one manager.
 * getContext and onGetLayoutInflater both return wrapped contexts, and the default ViewModel
 * factory is the superclass factory passed through a helper.
 */
package com.elmerio.features.store.productOptions.subControllers;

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

import optionpickers.SelectOptionComponent;

import app.userstore.CurrencyRepository;

import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;

public abstract class Hilt_SelectOptionBottomSheetFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    /**
     * Set on the first initializeComponentContext call and never replaced, so every caller of
     * getContext gets the same wrapper.
     */
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Assigned only when the wrapper is created, from a helper call on the base context;
     * getContext reads it once the base context is gone.
     */
    public boolean contextCreated = false;
    /**
     * Used only as a monitor for building componentManager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    // Fills the fragment's dependencies from the generated component, only once.
    public final void inject() {
        // Both onAttach overloads end in inject, so this check keeps the second one from reloading
        // the fields.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component is expected to be both SelectOptionComponent and ComponentContainer; if it
        // is not, one of the casts below throws before any field is set.
        SelectOptionComponent selectOptionComponent = (SelectOptionComponent) generatedComponent();
        SelectOptionBottomSheetFragment selectOptionBottomSheetFragment = (SelectOptionBottomSheetFragment) this;
        ComponentContainer componentContainer = (ComponentContainer) selectOptionComponent;
        AppComponentImpl appComponentImpl = componentContainer.appComponent;
        selectOptionBottomSheetFragment.languageWords = appComponentImpl.loadLanguageWords();
        // The currency store provider's get() result is cast to CurrencyRepository, the type of
        // the field it fills.
        selectOptionBottomSheetFragment.currencyRepository = (CurrencyRepository) appComponentImpl.currencyDataStore.get();
        appComponentImpl.loadAppData();
    }

    @Override
    public final Object generatedComponent() {
        // The first null test avoids the lock once the manager exists; the second, under the lock,
        // keeps two threads from each creating one.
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
        // Null only in the case of no base context and no wrapper yet; otherwise the wrapper is
        // built if missing and returned.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Whatever the helper returns for this fragment and the superclass factory is used for
        // ViewModels obtained through this fragment.
        return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Built from super.getContext(), so it must run after super.onAttach; the null check
            // makes repeat calls do nothing.
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Order: base attach, then context wrapper, then injection, so inject always runs with the
        // wrapper in place.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapped context, so views inflated here lead back to this
        // fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper viewModelDelegate = this.componentContext;
        // The check passes on a first attach or a repeat attach to the same activity; a wrapper
        // tied to a different activity fails it with this message.
        CardEventProperties.checkState(viewModelDelegate == null || FragmentComponentManager.findActivity(viewModelDelegate) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
