/*
 * Chat settings taken from a ChatConfigBuilder: theme, title and avatar resource ids, the
 * builder's configuration list and an app id. getConfigurations returns a new list holding those
 * sources. It appends this config unless an element is already an instance of this object's
 * runtime class. botProfile is the one non-final field, and ChatStateStore fills it when it is
 * null.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import config.ConfigurationSource;
import builders.ChatConfigBuilder;

public final class ChatConfig implements ConfigurationSource
  {
  public final String appId;
  public final List configurations;
  public BotProfile botProfile;
  public final int avatarResId;
  public final int titleResId;
  public final  int themeResId;

  public ChatConfig(ChatConfigBuilder chatConfigBuilder, String str)
    {
    this.configurations = (List) chatConfigBuilder.configurations;
    this.appId = str;
    this.themeResId = chatConfigBuilder.themeResId;
    this.titleResId = chatConfigBuilder.titleResId;
    this.avatarResId = chatConfigBuilder.avatarResId;
    }

  @Override
  public final List getConfigurations()
    {
    ArrayList arrayList;
    Class c;
    Iterator it;
    boolean addListener;

    arrayList = new ArrayList( this.configurations);

    c = getClass();
    addListener = true;

    it = this.configurations.iterator();

    while ( it.hasNext() )
      {
      ConfigurationSource configurationSource = (ConfigurationSource)it.next();
      // For example, a list holding another ChatConfig returns a plain copy, while a list of other
      // types returns one extra element, this.
      if ( c.isInstance( configurationSource ) )
        {
        addListener = false;
        break;
        }
      }

    if ( addListener )
      arrayList.add( this );

    return arrayList;
    }
  }
