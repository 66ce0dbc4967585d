/*
 * Abstract base for AppPreviewQrCodeFragment that ties it to its own FragmentComponentManager and
 * injects its language words once. Both onAttach overloads first build the wrapped context through
 * initializeComponentContext. Then, if the injected flag is still false, they pass
 * fragmentDependency from the app component to setLanguageWords. getContext and
 * onGetLayoutInflater hand out contexts wrapped around this fragment. The component manager is
 * created lazily on the first generatedComponent call and then kept.
 */
package com.elmerio.features.appPreviewQrCode;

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

import components.GeneratedComponentProvider;

import app.util4.ComponentContainer;

import app.preview.coroutines.AppPreviewQrCodeEntryPoint;

public abstract class Hilt_AppPreviewQrCodeFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentProvider {
  /**
   * Built once from the base context by initializeComponentContext, and returned by getContext
   * from then on.
   */
  public FragmentContextWrapper contextWrapper = null;

  /**
   * Volatile, so the unlocked null check in generatedComponent sees a manager that another thread
   * has fully published.
   */
  public volatile FragmentComponentManager componentManager = null;

  /**
   * Read once from CampaignUtils.shouldDisableFragmentContextFix when the wrapper is built. When
   * it is true, getContext returns the stored wrapper instead of null for a detached fragment.
   */
  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before the dependencies are fetched, so a later onAttach through either overload
   * skips injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The outer check avoids the lock once the manager exists. The inner check stops two racing
    // threads from each creating a manager.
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
    // A detached fragment gets null unless the flag turned this check off.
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
    // Inject the fragment's fields once from its component.
    if (!injected) {
      injected = true;
      AppPreviewQrCodeEntryPoint entryPoint = (AppPreviewQrCodeEntryPoint) generatedComponent();
      ((AppPreviewQrCodeFragment) this).setLanguageWords(((ComponentContainer) entryPoint).appComponent.fragmentDependency());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped around this fragment, so views inflated through
    // it can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // Only the first call does work. Later calls, including those from getContext, keep the first
    // wrapper and flag.
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.contextWrapper;
    // The condition holds only when no wrapper exists yet or the wrapper belongs to this same
    // activity. It goes to CardEventProperties.checkArgument together with the message.
    CardEventProperties.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      AppPreviewQrCodeEntryPoint entryPoint = (AppPreviewQrCodeEntryPoint) generatedComponent();
      ((AppPreviewQrCodeFragment) this).setLanguageWords(((ComponentContainer) entryPoint).appComponent.fragmentDependency());
    }
  }
}
