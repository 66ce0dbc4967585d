/*
 * Builds a new ChatStateStore on every get from four providers read at call time: resources, the
 * item list, the ChatConfig and the EventLog. Each value is cast to the type the store's
 * constructor takes. ChatModule supplies its resources provider, InstanceFactory wrappers of its
 * list and config, and its event log provider.
 */
package app.messaging;

import android.content.res.Resources;

import java.util.List;
import menu.pager.Provider;
import menu.pager.Provider2;
import chat.InstanceFactory;
import valueproviders.ValueProvider;

public final class ChatStateStoreFactory implements Provider
  {
  public final ValueProvider configProvider;
  public final Provider2 eventLogProvider;
  public final ValueProvider itemsProvider;
  public final ValueProvider resourcesProvider;

  public ChatStateStoreFactory( Provider2 provider2, InstanceFactory instanceFactory, InstanceFactory instanceFactory1, Provider2 provider21 )
    {
    this.resourcesProvider = provider2;
    this.itemsProvider = instanceFactory;
    this.configProvider = instanceFactory1;
    this.eventLogProvider = provider21;
    }

  @Override
  public final Object get()
    {
    return new ChatStateStore( (Resources)this.resourcesProvider.get(), (List)this.itemsProvider.get(), (ChatConfig)this.configProvider.get(), (EventLog)this.eventLogProvider.get() );
    }
  }
