package app.util4

import android.net.Uri
import androidx.fragment.app.Fragment
import app.callbacks.CoroutineTasks
import coroutines.CoroutineLauncher
import lifecycle.LifecycleScopes

class FragmentLoader(val fragment: Fragment) {
    companion object {
        /**
         * Both tasks run on the fragment's lifecycle scope and write into results. The list is
         * returned right after launching, so its contents depend on when they run. An empty
         * schedule or null trigger skips that task.
         */
        fun load(
            loader: FragmentLoader,
            schedule: List<Any>? = null,
            triggerPoint: Uri? = null
        ): ArrayList<Any> {
            val fragment = loader.fragment
            val results = ArrayList<Any>()

            if (!schedule.isNullOrEmpty()) {
                CoroutineLauncher.launch(
                    LifecycleScopes.lifecycleScope(fragment),
                    null,
                    null,
                    CoroutineTasks(schedule, loader, results, null, 14),
                    3
                )
            }

            if (triggerPoint != null) {
                CoroutineLauncher.launch(
                    LifecycleScopes.lifecycleScope(fragment),
                    null,
                    null,
                    CoroutineTasks(triggerPoint, loader, results, null, 15),
                    3
                )
            }

            return results
        }
    }
}
