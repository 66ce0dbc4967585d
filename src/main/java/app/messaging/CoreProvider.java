/*
 * Creates a new object on every get, chosen by kind: 0 gives a MessageBuffer, 1 an ActionQueue and
 * 2 a Handler on the main looper. Any other kind gives a scheduled executor of 5 core threads from
 * NamedThreadFactory(3), checked for null. ChatEvent keeps one instance per kind 0 to 3.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;

import app.callbacks2.NamedThreadFactory;
import dagger.internal.Preconditions;
import actions.ActionQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

public final class CoreProvider implements Provider
  {
  public final int kind;

  public CoreProvider( int index )
    {
    this.kind = index;
    }

  @Override
  public final Object get()
    {
    switch ( this.kind )
      {
      case 1:
        ActionQueue actionQueue = new ActionQueue();

        return actionQueue;

      case  2:
        Handler handler = new Handler( Looper.getMainLooper() );

        return handler;

      // Label order does not change matching: kind 0 still reaches its own case below.
      default:
        ScheduledExecutorService
        scheduledExecutorService;
        scheduledExecutorService = Executors.newScheduledThreadPool( 5, new NamedThreadFactory(3) );
        Preconditions.checkNotNull( scheduledExecutorService );

        return scheduledExecutorService;

      case  0:
        MessageBuffer messageBuffer = new MessageBuffer();

        return messageBuffer;
      }
    }
  }
