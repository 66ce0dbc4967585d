package app.nudge

/**
 * The log lines of the video widget's load-failure handling (SwitchRunnable's kind 9), chosen by
 * kind: 5 the failure, 7 the failure handled, 8 the handling failed.
 */
internal class ViewTask(val builder: VideoNudgeBuilder, val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        5 -> "${builder.tag2} onVideoLoadFailure() : video could not be loaded"
        7 -> "${builder.tag2} onVideoLoadFailure() : load failure handled"
        else -> "${builder.tag2} onVideoLoadFailure() : "
    }
}

/** The build request of the video widget: the data every widget builder of the in-app shares. */
internal val VideoNudgeBuilder.request: app.inapp.model.ImpressionData
    get() = builderMeta
