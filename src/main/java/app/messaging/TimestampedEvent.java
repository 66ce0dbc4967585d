/*
 * ColorHolder subtype that passes its backgroundColor string and a Date straight to ColorHolder.
 */
package app.messaging;

import java.util.Date;

public final class TimestampedEvent extends ColorHolder
  {
  public TimestampedEvent( String backgroundColor, Date date )
    {
    super( backgroundColor, date );
    }
  }
