/*
 * Six delivery states for a message, from waiting through read, then failed.
 */
package unnamed;

/** Delivery status of one message in the reader, from its stored status string. */
public enum DeliveryState {
  Waiting,
  Sending,
  Sent,
  Delivered,
  Read,
  Failed
}
