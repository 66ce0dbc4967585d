/*
 * Keeps one static MenuItem slot shared across the whole process; it stays null until some code
 * assigns it.
 */
package app.ralbeza;

import android.view.MenuItem;

public abstract class NavMenuHolder {

    public static MenuItem lastSelectedItem;


}
