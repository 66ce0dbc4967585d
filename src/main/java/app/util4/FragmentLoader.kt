/*
 * Starts background collection of files for a fragment. load, which loadAll also calls, launches
 * up to two coroutines in the fragment's lifecycleScope, one for a non-empty schedule and one for
 * a single trigger Uri. Both fill the same results list.
 */
package app.util4

import android.net.Uri
import androidx.fragment.app.Fragment
import app.callbacks.CoroutineTasks
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.io.File

class FragmentLoader(val fragment: Fragment) {
    companion object {
        /**
         * [load] in its defaulted-arguments form: [mask] marks the arguments left to their
         * defaults (bit 0 the schedule, bit 1 the trigger), which callers pass as null.
         */
        fun loadAll(loader: FragmentLoader, schedule: List<Any>?, triggerPoint: Uri?, mask: Int): ArrayList<Any> =
            load(loader, schedule, triggerPoint)

        fun load(
            loader: FragmentLoader,
            schedule: List<Any>? = null,
            triggerPoint: Uri? = null
        ): ArrayList<Any> {
            val fragment = loader.fragment
            val results = ArrayList<Any>()

            // A null or empty schedule launches nothing.
            if (!schedule.isNullOrEmpty()) {
                fragment.lifecycleScope.launch {
                    @Suppress("UNCHECKED_CAST")
                    CoroutineTasks(14, schedule, loader, results).collectItems(schedule as List<Uri>, loader, results as ArrayList<File>)
                }
            }

            if (triggerPoint != null) {
                fragment.lifecycleScope.launch {
                    @Suppress("UNCHECKED_CAST")
                    CoroutineTasks(15, triggerPoint, loader, results).collectSingle(triggerPoint, loader, results as ArrayList<File>)
                }
            }

            // Returned without waiting for the coroutines to finish, so callers may see it empty
            // or partly filled; the coroutines are cancelled when the fragment's lifecycle is
            // destroyed.
            return results
        }
    }
}
