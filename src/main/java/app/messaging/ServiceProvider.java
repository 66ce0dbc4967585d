/*
 * Turns the value of one dependency provider into a service chosen by kind. Kind 0 wraps an
 * ActionQueue in an EventDispatcher, and kind 1 returns the ScheduledExecutorService itself after
 * a not-null check. Kind 2 reads a DefaultConfig and returns a new EventLog. Any other kind wraps
 * a ChatStateStore in a new MessagingViewModel. ChatModule uses kind 2 for the event log and kind
 * 3 for the view model.
 */
package app.messaging;

import java.util.concurrent.ScheduledExecutorService;

import checks.ImageHeaderParserUtils;
import actions.ActionQueue;
import menu.pager.Provider;
import menu.pager.Provider2;
import zendesk.classic.messaging.MessagingViewModel;

public final class ServiceProvider implements Provider
  {
  public final int kind;
  public final Provider2 dependency;

  public ServiceProvider( Provider2 dependency, int index )
    {
    this.kind = index;
    this.dependency = dependency;
    }

  @Override
  public final Object get()
    {
    switch ( this.kind )
      {
      case  0:
        return new EventDispatcher( (ActionQueue)this.dependency.get() );

      case 1:
        ScheduledExecutorService
        scheduledExecutorService;
        scheduledExecutorService = (ScheduledExecutorService)this.dependency.get();
        ImageHeaderParserUtils.checkNotNull( scheduledExecutorService );

        return scheduledExecutorService;

      case  2:
        DefaultConfig defaultConfig = (DefaultConfig)this.dependency.get();
        return new EventLog();

      default:
        ChatStateStore chatStateStore = (ChatStateStore)this.dependency.get();
        return new MessagingViewModel( chatStateStore );
      }
    }
  }
