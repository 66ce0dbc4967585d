package app.messaging;

import java.util.HashMap;

/**
 * The single instance holds one HashMap, which is not synchronized.
 */
public enum ListenerRegistry
  {
  INSTANCE;

  public final HashMap listeners;

  /** The state handed to the registered listeners. */
  public Object state;

  private ListenerRegistry()
    {
    this.listeners = new HashMap();
    }
  }
