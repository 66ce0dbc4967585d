/*
 * Abstract ColorHolder subtype; its protected constructor always hands null to ColorHolder's
 * constructor.
 */
package app.messaging;

public abstract class ActionEvent extends ColorHolder
  {
  protected ActionEvent()
    {
    super( null );
    }
  }
