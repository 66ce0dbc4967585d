/*
 * Chat connection states; MessagingViewObserver switches on their ordinals 0 to 5, in this order.
 */
package app.messaging;

public enum ConnectionState
  {
  CONNECTING,
  CONNECTED,
  RECONNECTING,
  FAILED,
  DISCONNECTED,
  UNREACHABLE;
  }
