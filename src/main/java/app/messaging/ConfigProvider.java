/*
 * Produces a value from one InstanceFactory, chosen by kind. Kind 0 reads the instance as a
 * ChatModule, reads its config, then returns Boolean.FALSE. Kind 1 wraps the instance, as an
 * AppDelegate, in a new ConfigHolder. Any other kind treats the instance as a Context and returns
 * what a new TimerTemplateBuilder builds.
 */
package app.messaging;

import android.content.Context;

import app.delegate.AppDelegate;
import inapp.sync.TimerTemplateBuilder;
import chat.InstanceFactory;
import views.ConfigHolder;
import menu.pager.Provider;

public final class ConfigProvider implements Provider
  {
  public final int kind;
  public final InstanceFactory dependency;

  public ConfigProvider( InstanceFactory dependency, int index )
    {
    this.kind = index;
    this.dependency = dependency;
    }

  @Override
  public final Object get()
    {
    switch ( this.kind )
      {
      case  0:
        ChatConfig chatConfig = ((ChatModule)this.dependency.instance).config;

        return Boolean.FALSE;

      case  1:

        return new ConfigHolder((AppDelegate)this.dependency.instance);

      default:
        Context context = (Context)this.dependency.instance;

        return new TimerTemplateBuilder( context ).build();
      }
    }
  }
