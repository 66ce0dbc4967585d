/*
 * Wraps one raw ArrayList created per instance; the reference is final but its contents may
 * change.
 */
package app.log.storage;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items = new ArrayList<>();
}
