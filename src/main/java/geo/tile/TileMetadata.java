/*
 * Declares read access to a tile's points, label, format, bounds and level.
 */
package geo.tile;

import android.graphics.Point;
import android.graphics.Rect;

public interface TileMetadata {
    Point[] getPoints();

    String getLabel();

    int getFormat();

    Rect getBounds();

    int getLevel();
}
