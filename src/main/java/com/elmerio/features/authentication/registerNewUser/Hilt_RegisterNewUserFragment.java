/*
 * Builds a Hilt fragment component for RegisterNewUserFragment on first use and fills its settings
 * and language fields once per instance. Both onAttach overloads make the context wrapper first,
 * then inject through the entry point that generatedComponent returns. getContext and
 * onGetLayoutInflater hand out wrappers bound to this fragment, so code that uses the fragment's
 * context reaches the same component. The wrapper, the component manager and the injected flag are
 * per-instance state that these methods share.
 */
package com.elmerio.features.authentication.registerNewUser;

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

import registration.RegisterNewUserEntryPoint;

import app.util4.StoreSettingsReader;
import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;

public abstract class Hilt_RegisterNewUserFragment<VB extends ViewDataBinding, VM extends BaseViewModel>
  extends BaseFragment<VB, VM>
  implements GeneratedComponentProvider
{
  /**
   * Set at most once, by ensureContext; getContext returns it in place of the host's raw context.
   */
  public FragmentContextWrapper fragmentContext;
  public volatile FragmentComponentManager componentManager;
  /**
   * Holds the CampaignUtils result recorded when the wrapper is made; when true, getContext keeps
   * returning the wrapper even after the base context becomes null.
   */
  public boolean contextAttached = false;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  /**
   * Reads super.getContext rather than the override, because the override calls ensureContext and
   * would recurse.
   */
  public final void ensureContext()
  {
    if (fragmentContext == null)
    {
      fragmentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAttached = CampaignUtils.shouldDisableFragmentContextFix(super.getContext());
    }
  }
  
  /**
   * The flag flips before the lookup, so a second onAttach from either overload skips injection;
   * the cast fails for any instance that is not a RegisterNewUserFragment.
   */
  public final void injectMembers()
  {
    if (!injected)
    {
      injected = true;
      RegisterNewUserEntryPoint entryPoint = (RegisterNewUserEntryPoint) generatedComponent();
      RegisterNewUserFragment fragment = (RegisterNewUserFragment) this;
      AppComponentImpl appComponent = ((ComponentContainer) entryPoint).appComponent;
      fragment.settingsManager = ((StoreSettingsReader) appComponent.settingsManager.get());
      fragment.languageWords = appComponent.loadLanguageWords();
      // Called for its effect only; the returned value is not kept.
      appComponent.loadAppData();
    }
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    FragmentContextWrapper wrappedContext = fragmentContext;
    // Passes true only when no wrapper exists yet or the wrapper's activity is this same activity,
    // so reattaching to a different activity is caught.
    CardEventProperties.checkState((wrappedContext == null) || (FragmentComponentManager.findActivity(wrappedContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectMembers();
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    ensureContext();
    injectMembers();
  }
  
  @Override
  public final Object generatedComponent()
  {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside it stops two threads from each creating one.
    if (componentManager == null)
    {
      Object lock = componentLock;
      synchronized (lock)
      {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  
  @Override
  public final Context getContext()
  {
    // No base context and a false flag means the fragment is detached, so null is returned in
    // place of a stale wrapper.
    if ((super.getContext() == null) && (!contextAttached)) {
      return null;
    }
    ensureContext();
    return fragmentContext;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // Hands this fragment and the inherited factory to ShortcutUtils.createDebuggerPresenter and
    // returns its result as the default ViewModel factory.
    return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper bound to this fragment, so views inflated through it get a
    // context linked to the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
