package com.elmerio.features.menuTheme.branches;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.util4.AppComponentImpl;
import app.util4.ComponentContainer;

import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseViewModel;

import components.GeneratedComponentProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for EditOrRemoverBranchBottomSheetFragment (an @AndroidEntryPoint) that holds its component
 * and context wrapper, as the other screens' Hilt_ bases do: it assigns the @Inject fields and
 * hands the view model to the ViewModel component's factory.
 * The callbackDispatcher field is no app-wide object: the branch list that opens the sheet sets
 * it.
 */
public abstract class Hilt_EditOrRemoverBranchBottomSheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentProvider {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix = false;

    @Override
    public final Object generatedComponent() {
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
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragmentFields();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        initContextWrapper();
        injectFragmentFields();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragmentFields() {
        if (!this.injected) {
            this.injected = true;
            AppComponentImpl appComponent = ((ComponentContainer) generatedComponent()).appComponent;
            EditOrRemoverBranchBottomSheetFragment fragment = (EditOrRemoverBranchBottomSheetFragment) this;
            fragment.languageWords = appComponent.languageWords();
        }
    }
}
