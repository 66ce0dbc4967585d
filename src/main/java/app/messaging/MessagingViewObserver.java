/*
 * Observer bound to a MessagingActivity, with behaviour chosen by kind. Kind 0 applies a ViewState
 * to the activity's messaging view. It maps the state's items to rows and passes them to
 * submitList, and posts a delayed CancelCallback on the progress bar. It also redraws the
 * connection footer when the status has changed and installs a new MessageClickListener. Any other
 * kind invalidates the activity's options menu.
 */
package app.messaging;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.T_2;

import app.binding.utils.DeviceUtils;
import runnables.CancelCallback;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import chat.FooterHolder;
import chat.MessageClickListener;
import chat.MessageItem;
import chat.MessageMapper;
import chat.MessageRow;
import chat.MessageStyles;
import chat.ViewState;
import lifecycle.Observer;

import zendesk.classic.messaging.MessagingActivity;
import zendesk.classic.messaging.MessagingViewModel;
import zendesk.classic.messaging.ui.MessagingView;
import zendesk.commonui.AlmostRealProgressBar;

public final class MessagingViewObserver implements Observer
  {
  public final int kind;
  public final MessagingActivity activity;

  public MessagingViewObserver( MessagingActivity activity, int index )
    {
    this.kind = index;
    this.activity = activity;
    }

  @Override
  public final void onChanged( Object obj )
    {
    switch ( this.kind )
      {
      case  0:
        {
        ViewState viewState = (ViewState)obj;
        MessagingActivity messagingActivity = this.activity;
        MessagingView messagingView = messagingActivity.I;
        MessageMapper messageMapper = messagingActivity.B;
        MessagingViewModel messagingViewModel = messagingActivity.A;
        EventDispatcher eventDispatcher = messagingActivity.C;

        FooterHolder footer = messagingView.E;
        // A null ViewState skips every step, including the footer listener.
        if ( viewState != null )
          {
          T_2 messageAdapter = messagingView.D;
          List items = viewState.items;

          messageMapper.getClass();
          String tag = MessageMapper.TAG;
          List rows;

          // A null items field maps to an empty list; an empty non-null list also ends as an empty
          // result after the copy and style steps.
          if ( items == null )
            {
            rows = Collections.EMPTY_LIST;
            }
          else
            {
            ArrayList itemsCopy = DeviceUtils.copyList( items );
            MessageStyles messageStyles = messageMapper.styles;

            messageStyles.getClass();
            List rowStyles;

            if ( DeviceUtils.isEmpty( itemsCopy ) )
              {
              rowStyles = Collections.EMPTY_LIST;
              }
            else
              {
              ArrayList styledRows = new ArrayList( itemsCopy.size() );
              int i = 0;

              // Builds one style row per item, in order: MessageRow(0, rowStyle, 4) when
              // MessageStyles.typeOf returns 1 for the item, otherwise third argument 0. For
              // example, types 1, 2, 1 give 4, 0, 4. Because i is increased before the lookahead
              // check, neighbour reads stay in range: with 3 items the previous item is read for
              // the second and third, and the next item for the first and second.
              while ( i < itemsCopy.size() )
                {
                if ( i > 0 )
                  {
                  MessageItem previousItem = (MessageItem)itemsCopy.get( i - 1 );
                  }

                MessageItem messageItem = (MessageItem)itemsCopy.get( i );
                i++;

                if ( i < itemsCopy.size() )
                  {
                  MessageItem nextItem = (MessageItem)itemsCopy.get( i );
                  }

                styledRows.add( new MessageRow( 0, messageStyles.rowStyle, MessageStyles.typeOf( messageItem ) == 1 ? 4 : 0 ) );
                }

              rowStyles = styledRows;
              }

            ArrayList mappedRows = new ArrayList( itemsCopy.size() );

            // Reads items and style rows together by index; rowStyles has one entry per item, so
            // both reads stay in range.
            for ( int i = 0; i < itemsCopy.size(); i++ )
              {
              MessageItem messageItem = (MessageItem)itemsCopy.get( i );
              MessageRow messageRow = (MessageRow)rowStyles.get( i );

              // any non-null item ends the mapping with a NullPointerException
              if ( messageItem instanceof MessageItem )
                throw null;
              }

            rows = mappedRows;
            }

          messageAdapter.submitList( rows );

          AlmostRealProgressBar progressBar = messagingView.C;
          Handler handler = progressBar.g;

          // A new CancelCallback is stored and posted with a 200 ms delay only while the bar's
          // callback field is null, so later states do not post again while one is set.
          if ( progressBar.h == null )
            handler.postDelayed( progressBar.h = new CancelCallback( progressBar, 27 ), 200L );

          ConnectionState connectionStatus = viewState.connectionStatus;
          View indicatorView = footer.indicatorView;
          TextView statusText = footer.statusText;

          // getAndSet stores the new status and returns the old one, so the footer is redrawn only
          // when the status differs from the last one stored.
          if ( footer.lastStatus.getAndSet( connectionStatus ) != connectionStatus )
            {
            // Ordinals follow ConnectionState order. CONNECTING, CONNECTED and DISCONNECTED hide
            // the footer. RECONNECTING shows one message with the indicator GONE (8). FAILED shows
            // another message with the indicator VISIBLE (0), and UNREACHABLE shows that same
            // message with the indicator GONE.
            switch ( connectionStatus.ordinal() )
              {
              case 0:
              case 1:
                footer.hide();
                break;
              case 5:
                statusText.setText( 2132083886 );
                indicatorView.setVisibility( 8 );
                footer.show();
                break;
              case 3:
                statusText.setText( 2132083886 );
                indicatorView.setVisibility( 0 );
                footer.show();
                break;
              case 4:
                footer.hide();
                break;
              case 2:
                statusText.setText( 2132083885 );
                indicatorView.setVisibility( 8 );
                footer.show();
              default:
              }
            }

          // Rebuilt on every non-null state from the view model and dispatcher the activity holds
          // at that moment.
          footer.clickListener = new MessageClickListener( messagingViewModel, eventDispatcher );
          }

        return;
        }

      default:
        {
        // Reached for any kind other than 0: the value must be a List or null for the cast to
        // pass, and invalidating the options menu makes Android rebuild it.
        List agentTyping = (List)obj;
        this.activity.invalidateOptionsMenu();

        return;
        }
      }
    }
  }
