/*
 * Returns one of five objects picked by kind. Case 0 builds a new MediaFileResolver from the
 * module's context on every call. Cases 1 to 3 return the values of the module's navigator, view
 * model and client providers, cast to MessageBuffer, MessagingViewModel and PersistenceStore. Any
 * other kind returns the Resources from the resources provider. Every result goes through a
 * not-null check before it is returned, and each get call reads the ChatModule fields afresh.
 */
package app.messaging;

import android.content.res.Resources;

import storage.PersistenceStore;
import checks.ImageHeaderParserUtils;
import valueproviders.ValueProvider;
import zendesk.classic.messaging.MessagingViewModel;
import zendesk.core.MediaFileResolver;
import zendesk.core.MediaFileResolver_Factory;

public final class AppModuleProvider implements ValueProvider
  {
  public final int kind;
  public final ChatModule module;

  public AppModuleProvider( ChatModule module, int index )
    {
    kind = index;
    this.module = module;
    }

  @Override
  public final Object get()
    {
    switch ( kind )
      {
      case  0:
        {
        MediaFileResolver resolver = MediaFileResolver_Factory.newInstance( this.module.context );
        ImageHeaderParserUtils.checkNotNullFromComponent( resolver );

        return resolver;
        }

      case 1:
        {
        MessageBuffer messageBuffer = (MessageBuffer)this.module.navigatorProvider.get();
        ImageHeaderParserUtils.checkNotNullFromComponent( messageBuffer );

        return messageBuffer;
        }

      case 2:
        {
        MessagingViewModel viewModel = (MessagingViewModel)this.module.viewModelProvider.get();
        ImageHeaderParserUtils.checkNotNullFromComponent( viewModel );

        return viewModel;
        }

      case 3:
        {
        PersistenceStore store = (PersistenceStore)this.module.clientProvider.get();
        ImageHeaderParserUtils.checkNotNullFromComponent( store );

        return store;
        }

      // Covers kind 4 and any value outside 0 to 3, such as -1.
      default:
        Resources resources = (Resources)this.module.resourcesProvider.get();
        ImageHeaderParserUtils.checkNotNullFromComponent( resources );

        return resources;
      }
    }
  }
