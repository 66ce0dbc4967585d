// Stand-in for Firebase In-App Messaging's A/B-testing bridge, which no registry serves: the helper that
// reports a campaign's experiment to Firebase A/B Testing as the active one (app/callbacks2/SwitchRunnable,
// kind 4, runs that report).
package comparators

import app.analytics.ExperimentEvent
import com.google.firebase.abt.AbtException

class ExperimentHandler(@JvmField val publisher: Publisher) {

    /** Firebase A/B Testing's side: takes an experiment as the active one. */
    fun interface Publisher {
        @Throws(AbtException::class)
        fun publish(experiment: ExperimentEvent)
    }
}
