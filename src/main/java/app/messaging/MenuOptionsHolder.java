/*
 * Type with no fields that ViewStateUpdater kind 2 receives as a menu change signal.
 */
package app.messaging;

public final class MenuOptionsHolder
  {
  }
