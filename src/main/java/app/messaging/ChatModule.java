/*
 * Wires the chat object graph from a context, an item list and a ChatConfig. Plain values are
 * wrapped in InstanceFactory, and each built provider is wrapped by SingleCheck.provider over an
 * SdkUtils adapter. The chain runs from context to resources, and from context plus a PushHandler
 * to a DefaultConfig, which feeds the EventLog. Resources, list, config and EventLog then build
 * the ChatStateStore, and that store builds the MessagingViewModel. AppModuleProvider reads the
 * public providers.
 */
package app.messaging;

import android.content.Context;

import java.util.List;
import chat.InstanceFactory;
import menu.pager.Provider2;
import menu.pager.SingleCheck;
import app.sdk.util.SdkUtils;

public final class ChatModule
  {
  public final Context context;
  public final Provider2 clientProvider;
  public final InstanceFactory configInstance;
  public final ChatConfig config;
  public final Provider2 navigatorProvider;
  public final Provider2 resourcesProvider;
  public final InstanceFactory contextInstance;
  public final InstanceFactory itemsInstance;
  public final Provider2 viewModelProvider;

  public ChatModule( Context context, List list, ChatConfig config )
    {
    this.config = config;
    this.context = context;
    this.contextInstance = InstanceFactory.of( context );
    this.clientProvider = SingleCheck.provider( SdkUtils.toAdapter( new ConfigProvider( this.contextInstance, 2 ) ) );
    this.resourcesProvider = SingleCheck.provider( SdkUtils.toAdapter( new ResourcesProvider( this.contextInstance, 0 ) ) );
    this.itemsInstance = InstanceFactory.of( list );
    this.configInstance = InstanceFactory.of( config );

    // Left unwrapped because DependencyProvider's default case casts its second provider to
    // ResourcesProvider before calling get.
    ResourcesProvider pushHandlerProvider = new ResourcesProvider( this.contextInstance, 1 );
    Provider2 defaultConfigProvider = SingleCheck.provider( SdkUtils.toAdapter( new DependencyProvider( this.contextInstance, pushHandlerProvider, 2 ) ) );
    Provider2 eventLogProvider = SingleCheck.provider( SdkUtils.toAdapter( new ServiceProvider( defaultConfigProvider, 2 ) ) );

    ChatStateStoreFactory chatStateStoreFactory = new ChatStateStoreFactory( this.resourcesProvider, this.itemsInstance, this.configInstance, eventLogProvider );
    Provider2 chatStateStoreProvider = SingleCheck.provider( SdkUtils.toAdapter( chatStateStoreFactory ) );

    this.viewModelProvider = SingleCheck.provider( SdkUtils.toAdapter( new ServiceProvider( chatStateStoreProvider, 3 ) ) );
    // Backed by the shared ChatEvent provider of kind 0, which makes a MessageBuffer.
    this.navigatorProvider = SingleCheck.provider( SdkUtils.toAdapter( ChatEvent.messageBufferProvider ) );
    }
  }
