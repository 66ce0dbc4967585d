package io.streams;

/**
 * Holds one shared zero-length byte array for callers that need an empty buffer.
 */
public abstract class EmptyArrays {
   public static final byte[] EMPTY = new byte[0];
}
