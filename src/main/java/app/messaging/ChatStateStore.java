/*
 * Holds the chat screen's state channels and receives events as an EventSink. The channels are
 * CameraCallback and SingleLiveEvent fields created in the constructor, plus an event log. The
 * constructor checks the given items, asks the config for its configurations, and gives the config
 * a bot profile when it has none. onEvent appends each event to the log, then handles the
 * "transfer_option_clicked" tag.
 */
package app.messaging;

import android.content.res.Resources;

import app.callbacks.StringUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import lifecycle.CameraCallback;
import app.callbacks3.SingleLiveEvent;

public final class ChatStateStore implements EventSink
  {
  static
    {
    new UpdateInputFieldStateEvent( "", Boolean.TRUE, new BaseViewEngine(), 131073 );
    new ApplyMenuItemsEvent();
    }

  public final CameraCallback attachments;
  public final CameraCallback agentTyping;

  public final ArrayList items;
  public final EventLog eventLog;

  public final CameraCallback scrollEvents;
  public final CameraCallback connectionStatus;
  public final CameraCallback inputState;
  public final CameraCallback menuItems;
  public final CameraCallback errorMessage;
  public final CameraCallback navigation;
  public final SingleLiveEvent viewState;
  public final SingleLiveEvent messageList;
  public final SingleLiveEvent chatUpdates;

  public ChatStateStore( Resources resources, List list, ChatConfig chatConfig, EventLog eventLog )
    {
    int i;

    i = list.size();
    this.items = new ArrayList( i );

    for ( Object item : list )
      {
      // only null entries are accepted here
      if ( item != null )
        throw new ClassCastException();
      }

    this.eventLog = eventLog;
    chatConfig.getConfigurations();

    // Only a missing profile is replaced, so a profile set earlier, even by another store sharing
    // this config, is kept. The default takes its title from titleResId through resources,
    // avatarResId autoboxed to Integer, the id "ANSWER_BOT" and enabled set to true.
    if ( chatConfig.botProfile == null )
      {
      String val;

      val = resources.getString( chatConfig.titleResId );
      chatConfig.botProfile = new BotProfile( val, chatConfig.avatarResId, "ANSWER_BOT", true );
      }

    new LinkedHashMap();

    this.inputState = new CameraCallback();
    this.menuItems = new CameraCallback();
    this.attachments = new CameraCallback();
    this.agentTyping = new CameraCallback();
    this.connectionStatus = new CameraCallback();
    this.errorMessage = new CameraCallback();
    this.scrollEvents = new CameraCallback();
    this.navigation = new CameraCallback();

    this.viewState = new SingleLiveEvent( 1 );
    this.messageList = new SingleLiveEvent( 1 );
    this.chatUpdates = new SingleLiveEvent( 1 );
    }

  @Override
  public final void onEvent( ColorHolder colorHolder )
    {
    // Logged before the tag check, so the event is recorded even when the branch below throws.
    this.eventLog.events.add( colorHolder );

    // backgroundColor must be non-null here; with this tag the event must be an ActionEvent, or
    // the cast throws ClassCastException.
    if ( colorHolder.backgroundColor.equals( "transfer_option_clicked" ) )
      {
      ActionEvent actionevent;

      actionevent = (ActionEvent)colorHolder;
      Iterator iterator = this.items.iterator();

      // A non-empty items list ends the call with the exception from
      // StringUtils.unexpectedElements; an empty one returns normally.
      if ( iterator.hasNext() )
        {
        throw StringUtils.unexpectedElements( iterator );
        }
      }
    }
  }
