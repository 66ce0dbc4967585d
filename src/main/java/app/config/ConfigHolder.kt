package app.config

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.models.MapLocation

object ConfigHolder {
    /** The map sheet's arguments: the location it opens at and the text it is given as its title (none: an empty one, as the sheet reads a text). */
    fun createArgs(location: MapLocation, title: String?): Bundle =
        bundleOf("map_location" to location, "title" to title.orEmpty())
}
