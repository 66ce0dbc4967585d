/*
 * Observer whose behaviour is fixed by the constructor used. The SingleLiveEvent form forwards a
 * change to the wrapped observer only when the event's AtomicBoolean state flips from true to
 * false. As a result, observers sharing one event get each pending value at most once between
 * resets. The HintResources form applies a ViewState to an InputBox, setting hint, enabled flag
 * and input type, and clears the attachments indicator listener.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

import android.text.TextUtils;
import chat.HintResources;
import chat.ViewState;
import views.ViewBinder;
import androidx.lifecycle.Observer;
import app.callbacks3.SingleLiveEvent;
import zendesk.classic.messaging.ui.InputBox;

public final class InputBoxObserver implements Observer
  {
  public final int kind;
  public final Object source;
  public final Object target;

  public InputBoxObserver( SingleLiveEvent singleLiveEvent, Observer observer )
    {
    this.kind = 0;
    this.source = singleLiveEvent;
    this.target = observer;
    }

  @Override
  public final void onChanged( Object obj )
    {
    switch ( this.kind )
      {
      case  0:

        // compareAndSet tests and clears the flag in one atomic step; when the state is already
        // false, the change is dropped.
        if ( ( (AtomicBoolean)( (SingleLiveEvent)this.source ).state ).compareAndSet( true, false ) )
          {
          ( (Observer)this.target ).onChanged( obj );
          break;
          }
        else
          {
          break;
          }

      default:
        ViewState viewState;

        viewState = (ViewState)obj;
        HintResources hint = (HintResources)this.source;
        InputBox inputBox = (InputBox)this.target;
        hint.getClass();

        // A null ViewState leaves the input box as it is.
        if ( viewState != null )
          {
          String viewHint;

          viewHint = viewState.hint;
          // A non-empty state hint is passed through as is; a null or empty hint shows the
          // resource string.
          inputBox.setHint( TextUtils.isEmpty( viewHint ) ? hint.resources.getString( 2132083877 ) : viewHint );
          inputBox.setEnabled( viewState.inputEnabled );
          inputBox.setInputType( viewState.inputType );
          inputBox.setAttachmentsIndicatorClickListener( null );
          }
      }
    }

  public InputBoxObserver( HintResources hint, InputBox box, ViewBinder viewBinder )
    {
    this.kind = 1;
    this.source = hint;
    this.target = box;
    }
  }
