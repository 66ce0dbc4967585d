/*
 * Serializable bot description with final fields: display title, avatar resource as a nullable
 * Integer, bot id and an enabled flag.
 */
package app.messaging;

import java.io.Serializable;

public final class BotProfile implements Serializable
  {
  public final Integer avatarRes;
  public final String botId;
  public final boolean enabled;
  public final String title;

  public BotProfile( String title, Integer avatarRes, String botId, boolean enabled )
    {
    this.title = title;
    this.botId = botId;
    this.enabled = enabled;
    this.avatarRes = avatarRes;
    }
  }
