package configurators

import app.tracking2.SegmentTracker
import com.segment.analytics.kotlin.core.Configuration

/**
 * The app's changes to a new Segment configuration (kind 19): it runs on the tracker's context.
 */
class SegmentConfigurator(val tracker: SegmentTracker, val kind: Int) : (Configuration) -> Unit {
    override fun invoke(configuration: Configuration) {
        configuration.application = tracker.context
    }
}
