/*
 * Abstract base for chat events; the tag argument is not stored. The four shared CoreProviders
 * cover kinds 0 to 3: MessageBuffer, ActionQueue, main-looper Handler and scheduled executor.
 */
package app.messaging;

public abstract class ChatEvent
  {
  public static final CoreProvider messageBufferProvider = new CoreProvider( 0 );

  public static final CoreProvider eventBufferProvider = new CoreProvider(  1 );

  public static final CoreProvider mainHandlerProvider = new CoreProvider( 2 );

  public static final CoreProvider schedulerProvider = new CoreProvider(  3 );

  public ChatEvent( String tag )
    {
    }
  }
