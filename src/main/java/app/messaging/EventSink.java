/*
 * Single-method receiver for ColorHolder events; ChatStateStore implements it by logging each one.
 */
package app.messaging;

public interface EventSink
  {
  void onEvent( ColorHolder colorHolder );
  }
