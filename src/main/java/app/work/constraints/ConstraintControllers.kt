/*
 * Keeps one untyped list that, depending on the constructor, is empty, copied from a caller's
 * list, or filled with WorkManager constraint controllers, and scans that list by type. The
 * trackers constructor gives each tracker to its controller. One network state tracker is shared
 * by four controllers, and a controller built on the connectivity manager comes last.
 * applyTrimPaths, hasController, getController and describeControllers each cast every item, so
 * each needs the list to hold only nulls or items of its cast type.
 */
package app.work.constraints

import android.content.Context
import android.graphics.Path
import android.net.ConnectivityManager
import util.PathUtils
import androidx.work.impl.constraints.controllers.BatteryChargingController
import androidx.work.impl.constraints.controllers.BatteryNotLowController
import androidx.work.impl.constraints.controllers.NetworkConnectedController
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController
import androidx.work.impl.constraints.controllers.StorageNotLowController
import androidx.work.impl.constraints.controllers.ConstraintController as ConstraintControllerBase
import androidx.work.impl.constraints.controllers.NetworkMeteredController
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.NetworkRequestConstraintController as NetworkConnectivityController
import com.airbnb.lottie.animation.content.TrimPathContent as TrimPathsData
import com.airbnb.lottie.model.content.ContentModel
import androidx.work.impl.constraints.trackers.Trackers as ViewModelDelegate

class ConstraintControllers {

    val controllers: ArrayList<Any?>

    /**
     * Capacity 5 preallocates room for 20 items; 4 and every other value use the default capacity,
     * so the argument never affects contents.
     */
    constructor(capacity: Int) {
        controllers = when (capacity) {
            4 -> arrayListOf()
            5 -> ArrayList(20)
            else -> arrayListOf()
        }
    }

    /**
     * With flag 2 a null list gives an empty copy; any other flag needs a non-null list and throws
     * NullPointerException on null. The list is copied, so later changes to it do not reach
     * controllers.
     */
    constructor(list: List<Any?>?, intOrEmpty: Int) {
        controllers = when (intOrEmpty) {
            2 -> ArrayList(list ?: emptyList())
            else -> ArrayList(list!!)
        }
    }

    constructor(trackers: ViewModelDelegate) {
        val batteryTracker = trackers.batteryChargingTracker
        val batteryCtl = BatteryChargingController(batteryTracker)
        // battery not low, then storage not low
        val batteryNotLowTracker = trackers.batteryNotLowTracker
        var notLowCtl = BatteryNotLowController(batteryNotLowTracker as BatteryNotLowTracker)
        val chargingTracker = trackers.storageNotLowTracker
        var chargingCtl = StorageNotLowController(chargingTracker)
        val networkTracker = trackers.networkStateTracker
        var networkCtl = NetworkConnectedController(networkTracker)
        var networkCtl2 = NetworkUnmeteredController(networkTracker)
        var meteredCtl = NetworkMeteredController(networkTracker)
        var roamingCtl = NetworkNotRoamingController(networkTracker)
        val context = trackers.context as Context
        val inUse = WorkConstraintsTrackers.defaultValue
        // The connectivity service is cast to a non-null ConnectivityManager, so a null result
        // from the lookup throws here.
        val systemService = context.getSystemService("connectivity")
        val connectivityManager = systemService as ConnectivityManager
        val connCtl = NetworkConnectivityController(connectivityManager)
        // The list keeps this order: charging, battery not low, storage not low, connected,
        // unmetered, metered, not roaming, then the connectivity-request controller.
        val elements = arrayOf<ConstraintControllerBase>(
            batteryCtl,
            notLowCtl,
            chargingCtl,
            networkCtl,
            networkCtl2,
            meteredCtl,
            roamingCtl,
            connCtl
        )
        val list = ArrayList<Any?>(elements.asList())
        controllers = list
    }

    fun applyTrimPaths(path: Path?) {
        // Walks from the last item to the first, so trim paths apply in reverse list order, and it
        // skips null or hidden items. Start and end are percentages divided by 100 and offset is
        // degrees divided by 360, so start 25, end 75 and offset 90 give 0.25, 0.75 and 0.25.
        var i = controllers.size + -1
        while (i >= 0) {
            val item = controllers[i]
            val s = item as TrimPathsData?
            val matrix = PathUtils.matrix
            if (s != null && !s.isHidden) {
                PathUtils.applyTrimPathIfNeeded(
                    path,
                    s.start.value / 100.0f,
                    s.end.value / 100.0f,
                    s.offset.value / 360.0f
                )
            }
            --i
        }
    }

    /**
     * Matches subclasses too through isAssignableFrom, skips null items and returns false for an
     * empty list.
     */
    fun hasController(clazz: Class<out ContentModel>): Boolean {
        for (item in controllers) {
            val cls = (item as ContentModel?)?.javaClass ?: continue
            if (clazz.isAssignableFrom(cls)) {
                return true
            }
        }
        return false
    }

    /**
     * Unlike hasController this needs the exact class, so a subclass instance is not returned; the
     * first match in list order wins.
     */
    fun getController(clazz: Class<out ContentModel>): ContentModel? {
        for (item in controllers) {
            if ((item as ContentModel?)?.javaClass == clazz) {
                return item
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun describeControllers(constraintControllers: ConstraintControllers) {
            // Collects the simple class names of non-null items and joins them with " | ", so two
            // items named A and B give "A | B".
            val names = mutableListOf<String>()
            for (item in constraintControllers.controllers) {
                val simpleName = (item as ContentModel?)?.javaClass?.simpleName ?: continue
                names.add(simpleName)
            }
            names.joinToString(" | ")
        }
    }

}

/** WorkManager's default network-request timeout (a private value of its WorkConstraintsTracker.kt). */
private object WorkConstraintsTrackers {
    /**
     * The value is read by reflection on every access, with the static field made accessible
     * first. Class.forName or getDeclaredField throws if the class or field is absent at runtime.
     */
    val defaultValue: Long
        get() = Class.forName("androidx.work.impl.constraints.WorkConstraintsTrackerKt")
            .getDeclaredField("DefaultNetworkRequestTimeoutMs")
            .also { it.isAccessible = true }
            .getLong(null)
}
