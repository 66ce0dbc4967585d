/*
 * Combines two providers into one object chosen by kind. Kind 0 builds a NotificationLogAction
 * from an event sink and an EventDispatcher. Kind 1 builds MediaUploadDependencies from a
 * MediaFileResolver and an ExecutorService. Any other kind reads a Context, runs a
 * ResourcesProvider and returns a new DefaultConfig; ChatModule uses this path as kind 2 with a
 * ResourcesProvider of kind 1.
 */
package app.messaging;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import menu.pager.Provider;
import menu.pager.Provider2;
import valueproviders.ValueProvider;
import zendesk.core.MediaFileResolver;

public final class DependencyProvider implements Provider
  {
  public final int kind;
  public final ValueProvider firstProvider;
  public final Provider2 secondProvider;

  public DependencyProvider( ValueProvider firstProvider, Provider2 secondProvider, int index )
    {
    this.kind = index;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    }

  @Override
  public final Object get()
    {
    switch ( this.kind )
      {
      case  0:
        EventSink eventSink;

        // Kinds 0 and 1 need firstProvider to be an AppModuleProvider; any other ValueProvider
        // throws ClassCastException here.
        eventSink = (EventSink)( (AppModuleProvider)this.firstProvider ).get();
        EventDispatcher dispatcher = (EventDispatcher)this.secondProvider.get();

        return new NotificationLogAction( eventSink, dispatcher );

      case  1:
        MediaFileResolver mediaFileResolver;
        mediaFileResolver = (MediaFileResolver)( (AppModuleProvider)this.firstProvider ).get();
        ExecutorService executorService = (ExecutorService)this.secondProvider.get();

        return new MediaUploadDependencies( mediaFileResolver, executorService );

      default:
        Context context = (Context)this.firstProvider.get();
        ( (ResourcesProvider)this.secondProvider ).get();

        return new DefaultConfig();
      }
    }
  }
