/*
 * Builds one of two objects, and the constructor used fixes the kind. The three-provider
 * constructor sets kind 1, so get returns a new DelayedEventDispatcher from an event sink, a
 * Handler and an EventDispatcher, each fetched per call. The InstanceFactory constructor sets kind
 * 0, so get reads an AppDelegate, calls the event sink and ActionQueue providers, and returns a
 * new EmptyStateObserver.
 */
package app.messaging;

import android.os.Handler;

import app.delegate.AppDelegate;
import actions.ActionQueue;
import chat.InstanceFactory;
import menu.pager.Provider;
import menu.pager.Provider2;

public final class DispatcherProvider implements Provider
  {
  public final int kind;
  public final Provider2 handlerProvider;
  public final AppModuleProvider eventSinkProvider;
  public final Provider2 queueProvider;

  public DispatcherProvider( AppModuleProvider eventSinkProvider, Provider2 handlerProvider, Provider2 queueProvider )
    {
    this.kind = 1;
    this.eventSinkProvider = eventSinkProvider;
    this.handlerProvider = handlerProvider;
    this.queueProvider = queueProvider;
    }

  @Override
  public final Object get()
    {
    switch ( this.kind )
      {
      case  0:
        AppDelegate appDelegate = (AppDelegate)( (InstanceFactory)this.queueProvider ).instance;
        this.eventSinkProvider.get();
        ActionQueue actionQueue = (ActionQueue)this.handlerProvider.get();
        EmptyStateObserver emptyStateObserver = new EmptyStateObserver( );

        return emptyStateObserver;

      default:
        DelayedEventDispatcher delayedEventDispatcher = new DelayedEventDispatcher( (EventSink)this.eventSinkProvider.get(), (Handler)this.handlerProvider.get(), (EventDispatcher)this.queueProvider.get() );

        return delayedEventDispatcher;
      }
    }

  /**
   * Field names do not match roles in this form: queueProvider holds the AppDelegate source and
   * handlerProvider the ActionQueue provider.
   */
  public DispatcherProvider(InstanceFactory instanceFactory, AppModuleProvider appModuleProvider, Provider2 provider2)
    {
    this.kind = 0;
    this.queueProvider = instanceFactory;
    this.eventSinkProvider = appModuleProvider;
    this.handlerProvider = provider2;
    }
  }
