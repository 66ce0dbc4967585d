/*
 * Observer that accepts only null; any non-null value throws ClassCastException.
 */
package app.messaging;

import androidx.lifecycle.Observer;

public final class EmptyStateObserver implements Observer
  {
  @Override
  public final void onChanged( Object obj )
    {
    if ( obj != null )
      throw new ClassCastException();
    }
  }
