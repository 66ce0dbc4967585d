/*
 * Chat event tagged "apply_menu_items" that keeps its varargs events as a fixed-size list; no
 * arguments give an empty list.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public final class ApplyMenuItemsEvent extends ChatEvent
  {
  public final List menuItems;

  public ApplyMenuItemsEvent( ChatEvent... eventArray )
    {
    super("apply_menu_items");
    this.menuItems = Arrays.asList(eventArray);
    }
  }
