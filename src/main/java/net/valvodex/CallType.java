/*
 * Three plain constants naming call styles: blocking, future and async.
 */
package net.valvodex;

public enum CallType {
    BLOCKING,
    FUTURE,
    ASYNC
}
