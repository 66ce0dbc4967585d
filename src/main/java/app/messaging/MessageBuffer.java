/*
 * Holds a message list that starts empty; CoreProvider kind 0 creates a new one per get.
 */
package app.messaging;

import java.util.ArrayList;

public final class MessageBuffer
  {
  public final ArrayList messages;

  public MessageBuffer()
    {
    this.messages = new ArrayList();
    }
  }
