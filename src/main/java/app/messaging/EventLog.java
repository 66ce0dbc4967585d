/*
 * Holds the list that ChatStateStore.onEvent appends each received event to.
 */
package app.messaging;

import java.util.ArrayList;

public final class EventLog
  {
  public final ArrayList events;

  public EventLog()
    {
    ArrayList chatLog = new ArrayList();
    this.events = new ArrayList();
    }
  }
