/*
 * Holds one static array of four int values, built once when the class loads and shared by every
 * reader.
 */
package app.messaging;

public abstract class ThemeAttributes
  {
  public static final int[] attributes;

  static
    {
    int attrs[] = {
                           2130968945,
                           2130969694,
                           2130969695,
                           2130970172,
                       };
    attributes = attrs;
    }
  }
