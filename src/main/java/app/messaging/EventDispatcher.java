/*
 * Wraps an ActionQueue; ServiceProvider kind 0 builds one per get.
 */
package app.messaging;

import actions.ActionQueue;

public final class EventDispatcher
  {
  public final ActionQueue buffer;

  public EventDispatcher( ActionQueue queue )
    {
    this.buffer = queue;
    }
  }
