/*
 * Delivery states of a message, from pending to failed without retry.
 */
package app.messaging;

public enum DeliveryStatus
  {
  PENDING,
  DELIVERED,
  FAILED,
  FAILED_NO_RETRY;
  }
