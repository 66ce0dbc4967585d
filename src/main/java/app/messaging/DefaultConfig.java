/*
 * Empty type that DependencyProvider returns by default and ServiceProvider kind 2 reads.
 */
package app.messaging;

public final class DefaultConfig
  {
  }
