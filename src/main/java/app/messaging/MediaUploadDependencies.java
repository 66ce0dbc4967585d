/*
 * Pairs a MediaFileResolver with an ExecutorService; DependencyProvider kind 1 builds one per get.
 */
package app.messaging;

import java.util.concurrent.ExecutorService;

import zendesk.core.MediaFileResolver;

public final class MediaUploadDependencies
  {
  public final ExecutorService executor;
  public final MediaFileResolver resolver;

  public MediaUploadDependencies( MediaFileResolver mediaFileResolver, ExecutorService executorService )
    {
    this.resolver = mediaFileResolver;
    this.executor = executorService;
    }
  }
