/*
 * Wraps the host context for the fragment, creates a FragmentComponentManager on first use, and
 * copies dependencies from that component into VerificationFragment fields. ensureContext runs
 * before injectMembers in both onAttach overloads, so the wrapper exists before the component is
 * requested. Five fields come from the app component inside the entry point's container, and one
 * comes from the container itself. getContext and onGetLayoutInflater give callers wrappers bound
 * to this fragment, and generatedComponent builds its manager once under componentLock.
 */
package com.elmerio.features.authentication.verification;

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

import app.userstore.UserPreferencesRepository;
import app.userstore.AppSchemaRepository;

import app.tracking2.OneSignalUserSync;

import app.util4.StoreSettingsReader;
import app.util4.ComponentContainer;
import app.util4.AppComponentImpl;

import app.auth4.VerificationEntryPoint;

/**
 * Attaches a Hilt fragment component and fills six VerificationFragment fields once per instance;
 * other subclasses fail the cast in injectMembers.
 */
public abstract class Hilt_VerificationFragment<VB extends ViewDataBinding, VM extends BaseViewModel>
  extends BaseFragment<VB, VM>
  implements GeneratedComponentProvider
{
  public FragmentContextWrapper fragmentContext;
  public volatile FragmentComponentManager componentManager;
  /**
   * Set when the wrapper is created; if true, getContext returns the wrapper even with no base
   * context.
   */
  public boolean contextAttached = false;
  public final Object componentLock = new Object();
  public boolean injected = false;
  
  /**
   * Reads super.getContext, because getContext calls this method and calling it here would
   * recurse.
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
   * Guarded by the injected flag, set before any lookup, so a second onAttach from either overload
   * does nothing here.
   */
  public final void injectMembers()
  {
    if (!injected)
    {
      injected = true;
      VerificationEntryPoint entryPoint = (VerificationEntryPoint) generatedComponent();
      VerificationFragment fragment = (VerificationFragment) this;
      // The entry point doubles as the ComponentContainer; analyticsEvents is the one value taken
      // from the container directly rather than from its app component.
      ComponentContainer container = (ComponentContainer) entryPoint;
      AppComponentImpl appComponent = container.appComponent;
      fragment.languageWords = appComponent.loadLanguageWords();
      fragment.userDataStore = ((UserPreferencesRepository) appComponent.userDataStore.get());
      fragment.analyticsEvents = container.analyticsEventsProvider.create();
      fragment.oneSignalTracker = ((OneSignalUserSync) appComponent.viewEventTracker.get());
      fragment.settingsManager = ((StoreSettingsReader) appComponent.settingsManager.get());
      fragment.appRepository = ((AppSchemaRepository) appComponent.schemaDataStore.get());
    }
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    FragmentContextWrapper wrappedContext = fragmentContext;
    // Holds only if no wrapper exists yet or the wrapper's activity is this same activity; a
    // different activity signals reattachment.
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
    // Double-checked locking on the volatile field: the first check skips the lock once built, and
    // the second prevents duplicate managers.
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
    // Detached and the flag false gives null; in every other case a wrapper is built if needed and
    // returned.
    if ((super.getContext() == null) && (!contextAttached)) {
      return null;
    }
    ensureContext();
    return fragmentContext;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    // The default ViewModel factory is what ShortcutUtils.createDebuggerPresenter returns for this
    // fragment and the inherited factory.
    return ShortcutUtils.createDebuggerPresenter(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a wrapper tied to this fragment and so reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
