package app.messaging;

import java.util.HashMap;

/**
 * The single instance holds one HashMap, which is not synchronized.
 */
public enum ListenerRegistry
  {
  INSTANCE;

  public final HashMap listeners;

  private ListenerRegistry()
    {
    this.listeners = new HashMap();
    }
  }
