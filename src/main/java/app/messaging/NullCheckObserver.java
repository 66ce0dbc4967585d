/*
 * Observer that accepts only null: under every kind, a non-null value throws ClassCastException
 * and null returns with no effect.
 */
package app.messaging;

import androidx.lifecycle.Observer;

public final class NullCheckObserver implements Observer
  {
  public final int kind;

  public NullCheckObserver( int index )
    {
    this.kind = index;
    }

  @Override
  public final void onChanged( Object obj )
    {
    switch ( this.kind )
      {
      case  0:
        if ( obj != null )
          throw new ClassCastException();
        break;
      default:
        if ( obj != null )
          throw new ClassCastException();
      }

    }
  }
