/*
 * Reads a Context from its provider. For kind 0 it returns that context's Resources after a
 * not-null check, and for any other kind a new PushHandler(12). ChatModule uses kind 0 for its
 * resources provider and kind 1 as DependencyProvider's second provider.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import app.push.receiver.PushHandler;
import checks.ImageHeaderParserUtils;
import chat.InstanceFactory;
import valueproviders.ValueProvider;
import menu.pager.Provider;

public final class ResourcesProvider implements Provider
  {
  public final int kind;

  public final ValueProvider contextProvider;

  public ResourcesProvider( InstanceFactory instanceFactory, int kind )
    {
    this.kind = kind;
    this.contextProvider = instanceFactory;
    }

  @Override
  public final Object get()
    {
    switch ( kind )
      {
      case  0:
        Resources resources = ( (Context)this.contextProvider.get() ).getResources();
        ImageHeaderParserUtils.checkNotNull( resources );

        return resources;

      default:
        Context context = (Context)this.contextProvider.get();
        PushHandler pushHandler = new PushHandler(12);

        return pushHandler;
      }
    }
  }
