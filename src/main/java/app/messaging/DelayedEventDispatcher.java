/*
 * Keeps what a delayed dispatch needs: the event sink, a Handler, an EventDispatcher, and a
 * DispatchRunnable built over them with argument 4. It also has a scheduled flag that starts
 * false. DELAY_MS is 3 seconds, that is 3000 ms.
 */
package app.messaging;

import android.os.Handler;

import tasks.DispatchRunnable;
import java.util.concurrent.TimeUnit;

public final class DelayedEventDispatcher
  {
  public static final long DELAY_MS;
  public final DispatchRunnable dispatchTask;
  public final Handler handler;
  public final EventSink eventSink;
  public final EventDispatcher queue;
  public boolean scheduled;

  public DelayedEventDispatcher( EventSink eventSink, Handler handler, EventDispatcher queue )
    {
    this.eventSink = eventSink;
    this.handler = handler;
    this.queue = queue;
    this.dispatchTask = new DispatchRunnable( this, eventSink, queue, 4 );
    this.scheduled = false;
    }

  static
    {
    DELAY_MS = TimeUnit.SECONDS.toMillis(3L);
    }
  }
