/*
 * Abstract base for CreateAccountLaverneFragment that attaches it to a lazily created
 * FragmentComponentManager and fills two of its fields. On attach, initializeComponentContext
 * builds a context wrapper around this fragment. Then injectIfNecessary copies the language words
 * and a StoreSettingsReader from the app component into the fragment, once. getContext and
 * onGetLayoutInflater return contexts wrapped around this fragment, and the view model factory
 * comes from ShortcutUtils.createDebuggerPresenter applied to the default one.
 */
package com.elmerio.features.authentication.createAccountLaverne;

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

import views.CreateAccountLaverneEntryPoint;

import components.GeneratedComponentProvider;

import app.util4.StoreSettingsReader;
import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;

public abstract class Hilt_CreateAccountLaverneFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
  public FragmentContextWrapper contextWrapper = null;

  /**
   * Volatile so that the double-checked read in generatedComponent never sees a half-built manager
   * from another thread.
   */
  public volatile FragmentComponentManager componentManager = null;

  /**
   * When true, getContext no longer returns null after the base context goes away and keeps
   * returning the stored wrapper.
   */
  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectIfNecessary so the fields are assigned at most once per fragment instance.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // A second null check inside the lock keeps two threads from both constructing a manager.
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
    // Returns null for a detached fragment unless disableGetContextFix was set when the wrapper
    // was built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads end here, and the injected flag keeps the second one from assigning
    // fields again.
    injectIfNecessary();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater clone gets a fresh wrapper around this fragment, so inflated views resolve the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // The wrapper and the flag are fixed by the first call and never rebuilt, even if the base
    // context changes.
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Holds when this is the first attach, or when the earlier wrapper belongs to the same
    // activity. A retained fragment reattached elsewhere fails it.
    CardEventProperties.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  /**
   * The flag is set before the component is used, so a failure part-way through is not retried on
   * the next attach.
   */
  public final void injectIfNecessary() {
    if (!injected) {
      injected = true;
      CreateAccountLaverneEntryPoint entryPoint = (CreateAccountLaverneEntryPoint) generatedComponent();
      CreateAccountLaverneFragment fragment = (CreateAccountLaverneFragment) this;
      AppComponentImpl appComponent = ((ComponentContainer) entryPoint).appComponent;
      // The settings reader comes from a provider on the app component, so it is fetched here at
      // attach time rather than when the fragment is created.
      fragment.languageWords = appComponent.fragmentDependency();
      fragment.settingsManager = (StoreSettingsReader) appComponent.storeSettingsReaderProvider.get();
    }
  }
}
