/*
 * Observer that folds one changed value into a ViewState held in a SingleLiveEvent on the view
 * model, with the target field chosen by kind. Kinds 0 to 6 read the current ViewState, copy it
 * through toBuilder, replace one field and set the rebuilt state back, so the other fields keep
 * their values. The fields are, in order, items, agent typing, menu options, connection status,
 * error message, unread count and navigation. Any other kind accepts only null and sets the value
 * of another view model field to null.
 */
package app.messaging;

import app.callbacks2.ClosableResource;
import app.media.DataSourceAdapter;
import java.util.List;
import chat.ViewState;
import lifecycle.Observer;
import app.callbacks3.SingleLiveEvent;
import zendesk.classic.messaging.MessagingViewModel;

public final class ViewStateUpdater implements Observer
  {
  public final int kind;
  public final MessagingViewModel viewModel;

  public ViewStateUpdater( MessagingViewModel viewModel, int index )
    {
    this.kind = index;
    this.viewModel = viewModel;
    }

  @Override
  public final void onChanged( Object obj )
    {
    switch ( this.kind )
      {
      case  0:
        List items = (List)obj;
        SingleLiveEvent liveEvent = this.viewModel.e;

        // Kinds 0 to 6 require the event to already hold a ViewState, because a null value throws
        // NullPointerException at toBuilder. For example, a new items list leaves connection
        // status and error message as they were.
        ClosableResource closableResource = ( (ViewState)liveEvent.getValue() ).toBuilder();
        closableResource.items = items;
        liveEvent.setValue( closableResource.build() );
        break;

      case  1:
        Boolean isTyping = (Boolean)obj;
        SingleLiveEvent liveEvent1 = this.viewModel.e;

        ClosableResource closableResource1 = ( (ViewState)liveEvent1.getValue() ).toBuilder();
        closableResource1.agentTyping = isTyping;
        liveEvent1.setValue( closableResource1.build() );
        break;

      case  2:
        MenuOptionsHolder menuOptions = (MenuOptionsHolder)obj;
        SingleLiveEvent liveEvent2 = this.viewModel.e;

        ClosableResource closableResource2 = ( (ViewState)liveEvent2.getValue() ).toBuilder();
        // MenuOptionsHolder has no fields, so the value acts only as a signal: null throws
        // NullPointerException at getClass, and each signal installs a new DataSourceAdapter(12).
        menuOptions.getClass();
        closableResource2.menuOptions = new DataSourceAdapter( 12 );
        liveEvent2.setValue( closableResource2.build() );
        break;

      case  3:
        ConnectionState connectionStatus = (ConnectionState)obj;
        SingleLiveEvent liveEvent3 = this.viewModel.e;
        ClosableResource closableResource3 = ( (ViewState)liveEvent3.getValue() ).toBuilder();
        // Set even when equal to the current status; MessagingViewObserver's getAndSet check keeps
        // repeats from redrawing the footer.
        closableResource3.connectionStatus = connectionStatus;
        liveEvent3.setValue( closableResource3.build() );
        break;

      case 4:
        String errorMessage = (String)obj;
        SingleLiveEvent liveEvent4 = this.viewModel.e;
        ClosableResource closableResource4 = ( (ViewState)liveEvent4.getValue() ).toBuilder();
        closableResource4.errorMessage = errorMessage;
        liveEvent4.setValue( closableResource4.build() );
        break;

      case  5:
        Integer unreadCount = (Integer)obj;
        SingleLiveEvent liveEvent5 = this.viewModel.e;

        ClosableResource closableResource5 = ( (ViewState)liveEvent5.getValue() ).toBuilder();
        closableResource5.unreadCount = unreadCount;
        liveEvent5.setValue( closableResource5.build() );
        break;

      case  6:
        BaseViewEngine baseviewengine2;
        baseviewengine2 = (BaseViewEngine)obj;
        SingleLiveEvent liveEvent6 = this.viewModel.e;

        ClosableResource closableResource6 = ( (ViewState)liveEvent6.getValue() ).toBuilder();
        closableResource6.navigation = baseviewengine2;
        liveEvent6.setValue( closableResource6.build() );
        break;

      // Kinds 7 and above, and negative kinds, land here; a non-null value throws
      // ClassCastException.
      default:
        if ( obj != null )
          throw new ClassCastException();

        this.viewModel.g.setValue( null );
        break;
      }
    }
  }
